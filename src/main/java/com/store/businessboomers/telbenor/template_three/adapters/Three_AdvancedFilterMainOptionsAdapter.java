/*
 * Builds the option section of an advanced filter in the same way as the attributes section: one
 * collapsible parent row per option, each with a nested RecyclerView of option values drawn by
 * Three_AdvancedFilterSubAdapter. More than 15 values start at 15 and grow by 15 per read-more
 * tap, and each step installs a new sub adapter over the grown list. Options whose values are null
 * get their nested adapter and read-more listener cleared, so a recycled holder cannot show or
 * page another option's values. The sub adapter is built with true as its flag, unlike the
 * attributes section.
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

import org.json.JSONObject;

public class Three_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Three_AdvancedFilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;
    /**
     * Counts the option values first shown. It lives on the adapter, so every row's read-more
     * button pages from the size of its own row's list instead.
     */
    int lastIndex;


    public Three_AdvancedFilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.options_attributes_parent_item,
                parent, false);
        return new ViewHolder(binding);
    }

  private boolean hasKey(JSONObject optionsObject, String key) {
    if (optionsObject != null) {
      if (optionsObject.has(key)) {
        return true;
      }
    }

    return false;
  }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reset on every bind. A later read-more tap continues from the count its own row shows.
        lastIndex = 0;

        String name = optionsResponses.get(position).getName();
        holder.binding.name.setText(name);
        // Forwarded to each sub adapter built for this row.
        boolean viewAsThumbnail = optionsResponses.get(position).getViewAsThumbnail();

        // Toggles only the container's visibility and the arrow image, leaving the nested list as
        // it is.
        holder.itemView.setOnClickListener(v -> {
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


        if (optionsResponses.get(position).getOptionValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> subItemList = new ArrayList<>();
            // Exactly 15 values take the else branch and are shown whole, with no read-more
            // button.
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                // lastIndex is always 15 here after the reset, so values 0 to 14 are copied.
                for (int i = 0; i < lastIndex; i++)
                    subItemList.add(optionsResponses.get(position).getOptionValues().get(i));
                setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
            } else {
                // The full list is handed over as is, without a copy.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, viewAsThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            holder.binding.readMoreTv.setOnClickListener(v -> {
                // With exactly 30 values, the first tap sees 15 shown and 30 >= 30, so it adds
                // values 15 to 29 but leaves the button visible. The next tap sees 30 shown and 30
                // < 45, so the loop adds nothing and only hides the button.
                int shown = subItemList.size();
                if (optionsResponses.get(position).getOptionValues().size() >= (shown + 15)) {
                    for (int i = shown; i < (shown + 15); i++)
                        subItemList.add(optionsResponses.get(position).getOptionValues().get(i));
                    setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
                } else {
                    for (int i = shown; i < optionsResponses.get(position).getOptionValues().size(); i++)
                        subItemList.add(optionsResponses.get(position).getOptionValues().get(i));
                    setItemAdapter(subItemList, context, holder.binding.catRv, viewAsThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        } else {
            // Clears the nested list, the button and its listener so a recycled holder keeps no
            // state from an earlier option.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }
    }

    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> subItemList, Context context, RecyclerView catRv, boolean viewAsThumbnail) {
        // Passes the list before the context and true as the third argument, the reverse order and
        // flag of the attributes adapter's call.
        Three_AdvancedFilterSubAdapter filterSubAdapter = new Three_AdvancedFilterSubAdapter(subItemList, context, true, viewAsThumbnail);
        catRv.setAdapter(filterSubAdapter);
    }

    @Override
    public int getItemCount() {
        // One parent row per option, including options whose values are null.
        return optionsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final OptionsAttributesParentItemBinding binding;

        ViewHolder(OptionsAttributesParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
