/*
 * Shows a tappable list of page names and reports the tapped page to a Four_FrMoreView. Each row
 * is bound from the items of the first response in the list. The row's name comes from
 * Utility.getTranslations, which is given the item's translations serialized to JSON. A tap passes
 * the item's code and that name to OnItemClick, unless it comes within 500 ms of the last accepted
 * tap.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_FrMoreView;

import java.util.ArrayList;

public class Four_StaticPagesAdapter extends RecyclerView.Adapter<Four_StaticPagesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaticPagesResponse> list;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime, shared by every row, so a
     * quick second tap on any row is dropped.
     */
    private long mLastClickTime = 0;
    private Four_FrMoreView four_view;

    public Four_StaticPagesAdapter(Context activity, ArrayList<StaticPagesResponse> Data, Four_FrMoreView interfaces)
    {
        this.context = activity;
        this.list = Data;
        this.four_view = interfaces;
    }

    @NonNull
    @Override
    public Four_StaticPagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_static_page_item, parent, false);
        return new Four_StaticPagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_StaticPagesAdapter.ViewHolder holder, int position) {

        holder.pageName.setTextColor(context.getResources().getColor(R.color.black));
        Gson gson = new Gson();
        // Only list index 0 is read and position indexes that response's items; the translations
        // go through Gson because getTranslations takes a JSON string.
        String PageName = Utility.getTranslations(gson.toJson((list.get(0).getItems().get(position).getTranslations())), context).getName();
        holder.pageName.setText(PageName);

        holder.itemView.setOnClickListener(v -> {
            // Debounce, e.g. last accepted tap at 10000 ms and this one at 10300 ms gives 300 <
            // 500, so the tap is ignored.
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // PageName is captured from this bind, so the callback receives exactly the name the
            // row shows.
            four_view.OnItemClick(list.get(0).getItems().get(position).getCode(), PageName);
        });

    }


    @Override
    public int getItemCount() {
        // Counts entries of the outer list, giving zero when the list is null.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;
        public ViewHolder(View view) {
            super(view);
            pageName = view.findViewById(R.id.category_name);

        }
    }

}
