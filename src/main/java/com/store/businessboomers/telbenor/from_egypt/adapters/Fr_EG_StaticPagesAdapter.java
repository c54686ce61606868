/*
 * Lists static pages as rows with translated names, each drawn black on white. A tap passes the
 * page's code and its shown name to the main activity view's OnItemClick, with a 500 ms debounce.
 * Rows read the items of the first response in the list, indexed by row position.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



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
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Fr_EG_StaticPagesAdapter extends RecyclerView.Adapter<Fr_EG_StaticPagesAdapter.ViewHolder> {
    private Context context;
    private ArrayList<StaticPagesResponse> list;
    private Fr_EG_MainActivityView activityView;
    private long mLastClickTime=0;

    public Fr_EG_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Fr_EG_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }

    @NonNull
    @Override
    public Fr_EG_StaticPagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_pages_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colors are set on every bind so recycled rows always look the same.
        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));

        Gson gson = new Gson();

        // Every row reads from list.get(0)'s items, so the list must hold at least one response;
        // the serialized translations let Utility.getTranslations pick the current locale's name.
        String json = gson.toJson(list.get(0).getItems().get(position).getTranslations());

        String name = Utility.getTranslations(json, context).getName();

        holder.pageName.setText(name);


        holder.itemView.setOnClickListener(view -> {
            // A tap within 500 ms of the last accepted tap on any row is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The name captured at bind time is passed along, so the receiver gets the same text
            // the row shows.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode(), name);
        });

    }

    private boolean hasKey(final JSONObject jObj, String key) {
        return jObj != null && jObj.has(key);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        LinearLayout linear;


        /**
         * Looks up the name view by the category_name id and the row container by the linear id.
         */
        public ViewHolder(View view) {
            super(view);

            pageName = view.findViewById(R.id.category_name);
            linear = view.findViewById(R.id.linear);

        }
    }
}
