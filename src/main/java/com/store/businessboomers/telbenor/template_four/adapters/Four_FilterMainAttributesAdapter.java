/*
 * Shows one collapsible row per filter attribute, each holding a nested list of that attribute's
 * values rendered by Three_AdvancedFilterSubAdapter. A row with more than 15 values starts with
 * indexes 0–14 and a read-more link, and each tap on the link appends further values in blocks of
 * 15. The values shown for a row live in a list that is local to one bind and captured by the
 * read-more handler, so rebinding a row starts it over at 15. Tapping the row header toggles the
 * nested list's visibility and swaps the arrow icon.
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

public class Four_FilterMainAttributesAdapter extends RecyclerView.Adapter<Four_FilterMainAttributesAdapter.ViewHolder> {

    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses ;
    private Context context ;
    /**
     * A single counter for the whole adapter, not one per row. Every bind resets it to 0. Each
     * read-more tap pages from the size of its own row's list.
     */
    int lastIndex = 0 ;
    public Four_FilterMainAttributesAdapter(Context context , List<ProductAndFilterListModel.FilterDTO.AttributeDTO> attributeResponses) {
        this.context = context;
        this.attributeResponses = attributeResponses ;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourOptionsAttributesParentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_options_attributes_parent_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Because of this reset, lastIndex is always 15 inside the branch for more than 15 values,
        // so every row opens with indexes 0–14.
        lastIndex = 0;
        boolean isThumbnail = attributeResponses.get(position).getViewAsThumbnail();
        String name = attributeResponses.get(position).getName();
        holder.binding.name.setText(name);
        // The arrow is ic_arrow_up while the container is hidden and ic_arrow_down while it is
        // visible. The container's visibility before the first tap comes from the layout.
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
        // A new LinearLayoutManager is set on every bind and replaces the one left by the holder's
        // previous item.
        holder.binding.catRv.setLayoutManager(new LinearLayoutManager(context));
        // When values is null, this bind sets up no nested list and no read-more handler.
        if (attributeResponses.get(position).getValues() != null) {
            // This list is the only record of how many values the row shows; the read-more handler
            // reads its size to find where to continue.
            List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> list = new ArrayList<>();
            if (attributeResponses.get(position).getValues().size() > 15) {
                lastIndex += 15;
                holder.binding.readMoreTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < lastIndex; i++) {
                    list.add(attributeResponses.get(position).getValues().get(i));
                }
                setItemAdapter(list, context, holder.binding.catRv, isThumbnail);
            } else {
                // With 15 or fewer values, the model's own list is handed to the sub-adapter
                // instead of a copy, and the link is hidden.
                setItemAdapter(attributeResponses.get(position).getValues(), context, holder.binding.catRv, isThumbnail);
                holder.binding.readMoreTv.setVisibility(View.GONE);
            }

            holder.binding.readMoreTv.setOnClickListener(view -> {
                // If at least 15 more values remain, the next 15 are appended; otherwise the rest
                // are appended and the link is hidden. With 40 values, the first tap adds indexes
                // 15–29 (30 shown), and the second adds 30–39 and hides the link. With exactly
                // 30 values, the first tap adds 15–29 and leaves the link visible; the next tap
                // adds nothing and hides it.
                int shown = list.size();
                if (attributeResponses.get(position).getValues().size() >= shown + 15) {
                    for (int i = shown; i < shown + 15; i++) {
                        list.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(list, context, holder.binding.catRv, isThumbnail);
                } else {
                    for (int i = shown; i < attributeResponses.get(position).getValues().size(); i++) {
                        list.add(attributeResponses.get(position).getValues().get(i));
                    }
                    setItemAdapter(list, context, holder.binding.catRv, isThumbnail);
                    holder.binding.readMoreTv.setVisibility(View.GONE);
                }
            });
        }
    }
    /**
     * Each call builds a new Three_AdvancedFilterSubAdapter over the given list and sets it on the
     * RecyclerView, so after a read-more tap the whole nested list is rebuilt from the larger
     * list. The arguments are context, list, false and isThumbnail; the options adapter passes the
     * list first and true instead.
     */
    void setItemAdapter(List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> list, Context context,
                        RecyclerView rv , boolean isThumbnail) {
        rv.setAdapter(new Three_AdvancedFilterSubAdapter(context, list ,false ,isThumbnail));

    }
    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourOptionsAttributesParentItemBinding binding;

        ViewHolder(FourOptionsAttributesParentItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
