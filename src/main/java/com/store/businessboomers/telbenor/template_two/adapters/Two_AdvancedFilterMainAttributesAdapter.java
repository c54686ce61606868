/*
 * Renders one collapsible row per filter attribute, each with a nested RecyclerView of its values
 * shown through Two_AdvancedFilterSubAdapter with the option flag set to false. Value lists longer
 * than 15 are shown 15 at a time, and a read-more button appends the next page. Tapping the row
 * header toggles the nested container and swaps the arrow icon.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterMainRowBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Two_AdvancedFilterMainAttributesAdapter.ViewHolder> {
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    private Context context;

    /**
     * Page size holder shared by all rows; each bind resets it to 0 and, for long lists, sets it
     * to 15 before copying the first page.
     */
    int lastIndex;

    public Two_AdvancedFilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses) {
        this.context = context;
        this.attributeResponses = attributeResponses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_advanced_filter_main_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * True only for a non-null object that contains the key.
     */
    private boolean hasKey(JSONObject jObject, String key) {
        return jObject != null && jObject.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        lastIndex = 0;
        Gson gson = new Gson();


        // Passed on to the nested adapter so it can choose how to show each value.
        boolean view_as_thumbnail = attributeResponses.get(position).getViewAsThumbnail();


        String name;
        name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);
        // Toggle: a visible container is hidden and shows the up arrow; otherwise it is shown and
        // gets the down arrow.
        holder.itemView.setOnClickListener(view -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        // A new LinearLayoutManager is set on every bind, including rows that are being recycled.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        if (attributeResponses.get(position).getValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> subCatList = new ArrayList<>();
            // More than 15 values: the first 15 are copied into subCatList and read-more is shown,
            // e.g. 40 values show items 0 to 14 first.
            if (attributeResponses.get(position).getValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    subCatList.add(attributeResponses.get(position).getValues().get(i));
                }
                setItemAdapter(subCatList, context, holder.binding.catRv, view_as_thumbnail);
            } else {
                // 15 or fewer values: the original list is handed over directly and subCatList
                // stays empty.
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv, view_as_thumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            // Each click starts from the current size. If at least 15 more remain, exactly 15 are
            // added and the button stays visible; otherwise the rest are added and it is hidden.
            // With 40 values: 15 becomes 30 (40 is at least 30), then 30 becomes 40 and the button
            // hides. With exactly 30 values, the second page fills the list but the button stays
            // visible; the next click adds nothing and hides it.
            holder.binding.readMoreTv.setOnClickListener(view -> {
                int shown = subCatList.size();
                if (attributeResponses.get(position).getValues().size() >= (shown + 15)) {
                    for (int i = shown; i < shown + 15; i++) {
                        subCatList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(subCatList, context, holder.binding.catRv, view_as_thumbnail);
                } else {
                    for (int i = shown; i < attributeResponses.get(position).getValues().size(); i++) {
                        subCatList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(subCatList, context, holder.binding.catRv, view_as_thumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A new sub adapter replaces the old one on each call, so the nested list redraws from the
     * full growing list; false is the attribute-mode flag.
     */
    void setItemAdapter(final List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses,
                        Context context, RecyclerView rvList, boolean view_as_thumbnail) {
        Two_AdvancedFilterSubAdapter mRvFilterListAdapter = new Two_AdvancedFilterSubAdapter(context, attributeResponses,
                false, view_as_thumbnail);
        rvList.setAdapter(mRvFilterListAdapter);

    }

    /**
     * Holds the row binding, including the nested list and the read-more button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterMainRowBinding binding;

        ViewHolder(TwoListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }
}
