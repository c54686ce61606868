/*
 * Lists the filter attribute groups, one row per group, showing the group's name above a
 * horizontal nested list of that group's values. Each row hands the whole shared attribute list
 * and its own position to One_AdvancedFilterSubAdapter in attribute mode. The sub-adapter reads
 * the group's values from that list and flips their selected flags in place, so the selections end
 * up in the list the caller owns.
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
import com.store.businessboomers.telbenor.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterMainRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<One_AdvancedFilterMainAttributesAdapter.ViewHolder>{
    private Context context;
    /**
     * Shared with every nested sub-adapter, which writes value selections straight into these
     * models.
     */
    private List<FilterAttributeSelectionModel> attributeResponses;

    public One_AdvancedFilterMainAttributesAdapter(Context context, List<FilterAttributeSelectionModel> attributeResponses) {
        this.context = context;
        this.attributeResponses = attributeResponses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the layout file
        OneListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_advanced_filter_main_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Returns true only for a non-null object that contains the key.
     */
    private boolean hasKey(JSONObject obj, String str) {
        return obj != null && obj.has(str);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);

        boolean thumbnail = attributeResponses.get(position).isThumbnail();
        // Each bind builds a new horizontal LinearLayoutManager and a new sub-adapter, replacing
        // whatever a recycled holder showed for an earlier group.
        holder.binding.subRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.subRecycler.setLayoutManager(layoutManager);
        // false selects attribute mode, position picks which group's getValues() the nested list
        // shows, and the group's thumbnail flag decides whether value images may appear.
        One_AdvancedFilterSubAdapter filterSubAdapter=new One_AdvancedFilterSubAdapter(context,attributeResponses,false,position,attributeResponses.get(position).isThumbnail());
        holder.binding.subRecycler.setAdapter(filterSubAdapter);



    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListAdvancedFilterMainRowBinding binding;
        ViewHolder(OneListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
