/*
 * Shows each filter attribute as a collapsible group, with its values in a nested list backed by
 * Three_AdvancedFilterSubAdapter. A group with more than 15 values starts with the first 15 and a
 * read-more link; each tap on the link appends up to 15 more until all are shown. Smaller groups
 * show every value and hide the link. Each paging step installs a new nested adapter over a
 * per-row list that the click listener captures.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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
import com.store.businessboomers.telbenor.template_three.adapters.Three_AdvancedFilterSubAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterMainAttributesAdapter extends RecyclerView.Adapter<FilterMainAttributesAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses;
    /**
     * A single value for the whole adapter. It is reset to 0 on every bind. Each read-more
     * listener pages from the size of its own row's list.
     */
    int lastIndex;

    public FilterMainAttributesAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses) {

        this.context = context;
        this.attributeResponses = attributeResponses;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OptionsAttributesParentItemBinding itemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.options_attributes_parent_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        lastIndex = 0;
        // The thumbnail flag is read once per bind and passed to every nested adapter this row
        // creates.
        boolean viewAsThumbnail = attributeResponses.get(position).getViewAsThumbnail();
        String catName = attributeResponses.get(position).getName();
        holder.binding.name.setText(catName);

        // Tapping the header toggles listItemContainer. The arrow shows arrow_up_white while the
        // group is collapsed and arrow_white_down while it is expanded.
        holder.itemView.setOnClickListener(view -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
            }
        });

        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        // With null values nothing below runs, so the nested list and the read-more link keep
        // whatever state the view last had.
        if (attributeResponses.get(position).getValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> itemList = new ArrayList<>();
            // lastIndex is 0 here after the reset above, so the loop copies exactly values 0 to
            // 14.
            if (attributeResponses.get(position).getValues().size() > 15) {
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    itemList.add(attributeResponses.get(position).getValues().get(i));
                }
                setItemAdapter(itemList, context, holder.binding.catRv,viewAsThumbnail);
            } else {
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv,viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            // Paging reads the size of this row's own itemList, not lastIndex. For 40 values the
            // bind shows 15, the first tap adds 15 to make 30, and the second tap finds 40 < 45,
            // adds the last 10 and hides the link. With exactly 30 values, the second tap adds
            // nothing and only hides the link.
            holder.binding.readMoreTv.setOnClickListener(View -> {
                int shown = itemList.size();
                if (attributeResponses.get(position).getValues().size() >= shown + 15) {
                    for (int i = shown; i < shown + 15; i++) {
                        itemList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(itemList, context, holder.binding.catRv,viewAsThumbnail);
                } else {
                    for (int i = shown; i < attributeResponses.get(position).getValues().size(); i++) {
                        itemList.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(itemList, context, holder.binding.catRv,viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Replaces the nested adapter outright instead of notifying the old one, so each page rebuilds
     * the nested list. This call passes false where the options adapter passes true.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> responseDTOList, Context context, RecyclerView recyclerView,boolean value) {
        Three_AdvancedFilterSubAdapter home_category_adapter = new Three_AdvancedFilterSubAdapter(context, responseDTOList,false,value);
        recyclerView.setAdapter(home_category_adapter);
    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }

}
