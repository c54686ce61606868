/*
 * Lists the filter option groups, one row per group, showing the group's name above a horizontal
 * nested list of that group's option values. It reuses the same row layout as the attribute
 * version and hands the shared option list and the row position to One_AdvancedFilterSubAdapter in
 * option mode. The sub-adapter toggles the selected flags on those values in place, so the
 * caller's list holds the user's choices.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterMainRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<One_AdvancedFilterMainOptionsAdapter.ViewHolder>{
    private Context context;
    /**
     * Shared with the nested sub-adapters, which set the selected flags on these groups' option
     * values.
     */
    private List<FilterOptionSelectionModel> optionsResponses;

    public One_AdvancedFilterMainOptionsAdapter(List<FilterOptionSelectionModel> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the layout file
        OneListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_advanced_filter_main_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Returns true only when the object is non-null and contains the key.
     */
    private boolean hasKey(JSONObject obj, String str) {
        return obj != null && obj.has(str);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = optionsResponses.get(position).getName();
        holder.binding.name.setText(name);

        boolean thumbnail = optionsResponses.get(position).isThumbnail();
        // A fresh horizontal layout manager and sub-adapter are attached on every bind, so a
        // recycled row never keeps the previous group's values.
        holder.binding.subRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.subRecycler.setLayoutManager(layoutManager);
        // true selects option mode, and position tells the sub-adapter which group's
        // getOption_values() to read and count.
        One_AdvancedFilterSubAdapter filterSubAdapter=new One_AdvancedFilterSubAdapter(optionsResponses, context, true, position,thumbnail);
        holder.binding.subRecycler.setAdapter(filterSubAdapter);



    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListAdvancedFilterMainRowBinding binding;
        ViewHolder(OneListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
