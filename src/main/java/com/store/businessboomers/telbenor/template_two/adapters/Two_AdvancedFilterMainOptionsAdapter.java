/*
 * Renders one collapsible row per filter option, each with a nested RecyclerView of its option
 * values shown through Two_AdvancedFilterSubAdapter with the option flag set to true. Lists longer
 * than 15 values start with the first 15, and each read-more tap appends up to 15 more until all
 * are shown. Tapping the row header toggles the nested container and swaps the arrow icon.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterMainRowBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Two_AdvancedFilterMainOptionsAdapter.ViewHolder> {
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses;
    private Context context;
    /**
     * Shared by all rows and reset to 0 on each bind; for long lists it is set to 15 to size the
     * first page.
     */
    int lastIndex;


    public Two_AdvancedFilterMainOptionsAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses;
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
        // Reset here so the first page is always 15 values, no matter which row was bound before.
        lastIndex = 0;
        String name = optionsResponses.get(position).getName();
        holder.binding.name.setText(name);
        boolean view_as_thumbnail = optionsResponses.get(position).getViewAsThumbnail();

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
        // Every bind sets the nested list's layout manager again, because recycled rows reuse the
        // same nested RecyclerView.
        holder.binding.catRv.setHasFixedSize(true);
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        // With null option values, the nested list is cleared and the read-more button is hidden.
        if (optionsResponses.get(position).getOptionValues() != null) {
            List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionValuesDTOList = new ArrayList<>();
            // More than 15 values: the first 15 are copied and read-more is shown, e.g. 20 values
            // show items 0 to 14.
            if (optionsResponses.get(position).getOptionValues().size() > 15) {
                lastIndex = lastIndex + 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                }
                setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, view_as_thumbnail);
            } else {
                // 15 or fewer: the original option list is passed straight through and read-more
                // is hidden.
                setItemAdapter(optionsResponses.get(position).getOptionValues(), context, holder.binding.catRv, view_as_thumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }
            // Starts from the current count. With 20 values, 20 is less than 30, so items 15 to 19
            // are appended and the button hides. With 45 values, each click adds 15 while at least
            // 15 remain: 15, then 30, then 45.
            holder.binding.readMoreTv.setOnClickListener(view -> {
                int shown = optionValuesDTOList.size();
                if (optionsResponses.get(position).getOptionValues().size() >= (shown + 15)) {
                    for (int i = shown; i < shown + 15; i++) {
                        optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, view_as_thumbnail);
                } else {
                    for (int i = shown; i < optionsResponses.get(position).getOptionValues().size(); i++) {
                        optionValuesDTOList.add(optionsResponses.get(position).getOptionValues().get(i));
                    }
                    setItemAdapter(optionValuesDTOList, context, holder.binding.catRv, view_as_thumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        } else {
            // Detaching the adapter and the click listener stops a recycled row from showing, or
            // paging through, the values left from its previous binding.
            holder.binding.catRv.setAdapter(null);
            holder.binding.readMoreTv.setVisibility(View.GONE);
            holder.binding.readMoreTv.setOnClickListener(null);
        }
    }

    /**
     * A new sub adapter replaces the previous one each time; this constructor takes the list
     * before the context and passes true as the option-mode flag.
     */
    private void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionValues,
                                Context context, RecyclerView rvList, boolean view_as_thumbnail) {
        Two_AdvancedFilterSubAdapter mRvFilterListAdapter = new Two_AdvancedFilterSubAdapter(optionValues, context,
                true, view_as_thumbnail);
        rvList.setAdapter(mRvFilterListAdapter);

    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }

    /**
     * Holds the row binding shared with the attribute adapter's row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterMainRowBinding binding;

        ViewHolder(TwoListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
