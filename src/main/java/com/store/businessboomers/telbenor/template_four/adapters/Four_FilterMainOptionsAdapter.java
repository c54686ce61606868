/*
 * Lists filter options as collapsible rows, each with a nested list of option values rendered by
 * Three_AdvancedFilterSubAdapter. A row with more than 15 values first shows indexes 0–14 and a
 * read-more link. Each tap on the link appends up to 15 more values to a list owned by that bind,
 * and the final partial block hides the link. A header tap switches the nested container between
 * visible and gone and changes the arrow icon to match. Paging restarts from 15 whenever the row
 * is bound again, because the list is created anew on each bind.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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
import com.store.businessboomers.telbenor.databinding.FourOptionsAttributesParentItemBinding;
import com.store.businessboomers.telbenor.template_three.adapters.Three_AdvancedFilterSubAdapter;

import java.util.ArrayList;
import java.util.List;

public class Four_FilterMainOptionsAdapter extends RecyclerView.Adapter<Four_FilterMainOptionsAdapter.ViewHolder> {

    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses ;
    private Context context ;
    /**
     * Shared by all rows: each bind sets it back to 0. Each read-more tap pages from the size of
     * its own row's list.
     */
    int lastIndex = 0 ;
    public Four_FilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses ;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourOptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_options_attributes_parent_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // After this reset, the += 15 below always gives 15, so the first page of any long row is
        // indexes 0–14.
        lastIndex = 0 ;
        String name = optionsResponses.get(position).getName() ;
        holder.binding.name.setText(name);
        boolean isViewAsThumbnail = optionsResponses.get(position).getViewAsThumbnail() ;

        // The icon tracks the container: ic_arrow_up when it becomes gone and ic_arrow_down when
        // it becomes visible.
        holder.itemView.setOnClickListener(v -> {
            if (holder.binding.listItemContainer.getVisibility() == View.VISIBLE) {
                holder.binding.listItemContainer.setVisibility(View.GONE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
            } else {
                holder.binding.listItemContainer.setVisibility(View.VISIBLE);
                holder.binding.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
            }
        });
        holder.binding.catRv.setHasFixedSize(true);

        // The layout manager is replaced on every bind, including when a recycled holder is bound
        // again.
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));

        // When getOptionValues() is null, this bind creates no nested list and attaches no
        // read-more handler.
        if (optionsResponses.get(position).getOptionValues() != null) {
            // The read-more handler captures this list and uses its size as the index to resume
            // from, so it holds the paging state for this bind.
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> list = new ArrayList<>();
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    list.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(list, context, holder.binding.catRv,isViewAsThumbnail);
            } else {
                // With 15 or fewer values, the model's list itself goes to the sub-adapter without
                // copying, and no read-more link is shown.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv,isViewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            holder.binding.readMoreTv.setOnClickListener(view -> {
                // Append a full block of 15 while that many remain, else append the remainder and
                // hide the link. For example, 35 values: first tap adds 15–29 (30 shown);
                // second tap adds 30–34 and hides it. With exactly 45, the link stays visible
                // after 30–44 are added, and one more tap adds nothing and hides it.
                int shown = list.size();
                if (optionsResponses.get(position).getOptionValues().size() >= shown + 15) {
                    for (int i = shown; i < shown + 15; i++) {
                        list.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(list, context, holder.binding.catRv,isViewAsThumbnail);
                } else {
                    for (int i = shown; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        list.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(list, context, holder.binding.catRv,isViewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });

        }

    }
    /**
     * A new sub-adapter replaces the previous one on each call. The arguments are list, context,
     * true and isThumbnail, in that order, whereas the attributes adapter passes context first and
     * false.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionValues, Context context, RecyclerView rv , boolean isThumbnail) {
        rv.setAdapter(new Three_AdvancedFilterSubAdapter(optionValues, context, true , isThumbnail));
    }
    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourOptionsAttributesParentItemBinding binding;

        ViewHolder(FourOptionsAttributesParentItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
