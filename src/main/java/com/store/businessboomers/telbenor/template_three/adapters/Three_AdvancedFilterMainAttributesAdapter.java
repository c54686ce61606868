/*
 * Builds the attribute section of an advanced filter: one collapsible parent row per attribute,
 * each holding a nested RecyclerView of that attribute's values drawn by
 * Three_AdvancedFilterSubAdapter. An attribute with more than 15 values starts with its first 15
 * and shows 15 more on each read-more tap, hiding the button once the rest fit. Shorter lists are
 * shown whole. Each reveal builds a new sub adapter over the grown list instead of notifying the
 * old one. Tapping the parent row toggles the values container and swaps the arrow icon.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.OptionsAttributesParentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class Three_AdvancedFilterMainAttributesAdapter extends RecyclerView.Adapter<Three_AdvancedFilterMainAttributesAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    /**
     * Counts how many values the nested list first shows. It belongs to the adapter, not the
     * holder, so read-more pages from the size of its own row's list instead.
     */
    int lastIndex;

    public Three_AdvancedFilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses) {
        this.context = context;
        this.attributeResponses = attributeResponses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.options_attributes_parent_item,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reset on every bind. A read-more tap counts from the values already shown in its own row.
        lastIndex = 0;
        // The thumbnail flag is passed to every sub adapter built for this row.
        boolean viewAsThumbnail = attributeResponses.get(position).getViewAsThumbnail();

        String name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);

        // Toggles only visibility and the arrow icon. The nested list and its contents stay as
        // they are.
        holder.itemView.setOnClickListener(v -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
            }
        });

        // A new LinearLayoutManager is set on each bind, replacing the one from an earlier bind of
        // this holder.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));

        if (attributeResponses.get(position).getValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> subItemList = new ArrayList<>();
            // Exactly 15 values take the else branch and are shown whole, with no read-more
            // button.
            if (attributeResponses.get(position).getValues().size() > 15) {
                // Because lastIndex was just reset to 0, this always makes it 15, so the loop
                // copies values 0 to 14.
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++)
                    subItemList.add(attributeResponses.get(position).getValues().get(i));
                setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
            } else {
                // The full values list is passed directly, with no copy into subItemList.
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv, viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            holder.binding.readMoreTv.setOnClickListener(v -> {
                // With 40 values, the first tap sees 15 shown and 40 >= 30, so it adds values 15
                // to 29. The next tap sees 30 shown and 40 < 45, so it adds values 30 to 39 and
                // hides the button.
                int shown = subItemList.size();
                if (attributeResponses.get(position).getValues().size() >= (shown + 15)) {
                    for (int i = shown; i < (shown + 15); i++)
                        subItemList.add(attributeResponses.get(position).getValues().get(i));
                    setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
                } else {
                    for (int i = shown; i < attributeResponses.get(position).getValues().size(); i++)
                        subItemList.add(attributeResponses.get(position).getValues().get(i));
                    setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Passes false as the third argument, while the options adapter passes true. The list and
     * context also come in the opposite order from that adapter's call. A new sub adapter replaces
     * the nested list's adapter on every call.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> subItemList, Context context, RecyclerView catRv, boolean viewAsThumbnail) {
        Three_AdvancedFilterSubAdapter filterSubAdapter = new Three_AdvancedFilterSubAdapter(context, subItemList, false, viewAsThumbnail);
        catRv.setAdapter(filterSubAdapter);
    }

    @Override
    public int getItemCount() {
        // One parent row per attribute, whether or not that attribute has values.
        return attributeResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
