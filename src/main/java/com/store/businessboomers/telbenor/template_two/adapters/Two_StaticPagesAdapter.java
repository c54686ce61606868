/*
 * Lists static pages as tappable text rows. Each row shows a name taken from an item's
 * translations, and a tap sends that item's code to the hosting Two_MainActivityView. Items come
 * from the first StaticPagesResponse in the list, indexed by row position, while the row count is
 * the size of the outer list.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Two_StaticPagesAdapter extends RecyclerView.Adapter<Two_StaticPagesAdapter.ViewHolder> {
    private ArrayList<StaticPagesResponse> list;
    /**
     * One timestamp shared by all rows for the 500 ms tap guard.
     */
    private  long  mLastClickTime = 0;

    private Context context;
    private Two_MainActivityView activityView;

    public Two_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list,Two_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_pages_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Colours are reset on every bind, so recycled rows show black text on white.
            holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        // Requires list to hold at least one response whose items reach this position.
        String taxonName = Utility.getTranslations(new Gson().toJson(list.get(0).getItems().get(position).getTranslations()), context).getName();

        holder.pageName.setText(taxonName);


        holder.itemView.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Only the item code is passed on; what happens next is up to activityView.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode());

        });




    }
    /**
     * true only for a non-null object that contains key.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        LinearLayout linear ;


        /**
         * Views are found once per holder and reused when the row is recycled.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);
            linear = itemView.findViewById(R.id.linear);


        }
    }
}
