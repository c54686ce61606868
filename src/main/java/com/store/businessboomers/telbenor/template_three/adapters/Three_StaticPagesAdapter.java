/*
 * Lists static pages in a RecyclerView and reports taps to the main activity view. Each row shows
 * one page's name in the current translation: the item's translations are turned into JSON with
 * Gson, and Utility.getTranslations picks the name from that JSON. Rows read their item from the
 * items of the first StaticPagesResponse, using the row position as the index. A tap passes that
 * item's code and translated name to Three_MainActivityView.OnItemClick.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Three_StaticPagesAdapter extends RecyclerView.Adapter<Three_StaticPagesAdapter.ViewHolder> {

    private ArrayList<StaticPagesResponse> list;
    private Context context;
    private Three_MainActivityView activityView;

    public Three_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, Three_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pages_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Time of the last accepted row tap, shared by all rows; taps within 500 ms of it are ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colours are reset on every bind because recycled rows keep whatever was set on them
        // before.
        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        holder.linear.setBackgroundColor(context.getResources().getColor(R.color.white));
        // The row position indexes list.get(0).getItems(), not list itself.
        String json = new Gson().toJson(list.get(0).getItems().get(position).getTranslations());
        String name = Utility.getTranslations(json, context).getName();

        holder.pageName.setText(name);

        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The name passed here is the translated one computed at bind time and captured by the
            // lambda.
            activityView.OnItemClick(list.get(0).getItems().get(position).getCode(), name);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows; otherwise the count is the number of responses in list.
        return (list == null) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        LinearLayout linear;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);
            linear = itemView.findViewById(R.id.linear);
        }
    }


    private boolean hasKey(final JSONObject jsonObject, final String pKey) {
        return jsonObject != null && (jsonObject.has(pKey));
    }
}
