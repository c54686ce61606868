/*
 * Does for product options what the attributes filter adapter does for attributes: each option is
 * a collapsible group whose option values sit in a nested Three_AdvancedFilterSubAdapter list. An
 * option with more than 15 values starts with 15 shown and a read-more link; each tap adds up to
 * 15 more, and the link hides itself once the rest are in. Options with 15 or fewer values show
 * them all at once. What grows between taps is the per-row itemList captured by the listener.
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

public class FilterMainOptionsAdapter extends RecyclerView.Adapter<FilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;
    /**
     * Shared by all rows: set back to 0 on each bind. Each read-more listener pages from the
     * size of its own row's list.
     */
    int lastIndex;

    public FilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses, Context context) {

        this.context = context;
        this.optionsResponses = optionsResponses;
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
        String catName = optionsResponses.get(position).getName();
        holder.binding.name.setText(catName);
        // Read once per bind and forwarded to each nested adapter built for this row.
        boolean viewAsThumbnail = optionsResponses.get(position).getViewAsThumbnail();
        // A header tap switches listItemContainer between shown and hidden and swaps the arrow to
        // match: up while hidden, down while shown.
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
        // Null option values skip both the nested list and the listener setup, leaving whatever
        // the recycled view last held.
        if (optionsResponses.get(position).getOptionValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> itemList = new ArrayList<>();
            // Exactly 15 values take the else branch and are shown in full. 16 values take this
            // branch, show 15 and leave one for the first read-more tap.
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    itemList.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(itemList, context, holder.binding.catRv,viewAsThumbnail);
            } else {
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv,viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            // Each tap starts from the current itemList size. For 20 values, 20 < 30, so indices
            // 15 to 19 are added and the link is hidden. For 45 values, taps reach 30 and then 45
            // with the link still visible, and one more tap adds nothing and hides it.
            holder.binding.readMoreTv.setOnClickListener(View -> {
                int shown = itemList.size();
                if (optionsResponses.get(position).getOptionValues().size() >= shown + 15) {
                    for (int i = shown; i < shown + 15; i++) {
                        itemList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(itemList, context, holder.binding.catRv,viewAsThumbnail);
                } else {
                    for (int i = shown; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        itemList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(itemList, context, holder.binding.catRv, viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Swaps in a fresh adapter each time. This constructor takes the list before the context and
     * passes true, unlike the attributes adapter.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionValuesDTOS, Context context, RecyclerView recyclerView,boolean viewAsImage) {
        Three_AdvancedFilterSubAdapter three_advancedFilterSubAdapter = new Three_AdvancedFilterSubAdapter(optionValuesDTOS,context,true,viewAsImage);
        recyclerView.setAdapter(three_advancedFilterSubAdapter);

    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }

}
