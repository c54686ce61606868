/*
 * Renders the advanced-filter attribute names as a column of rows. The row whose position equals
 * the static FrListProductOfCategoryView.row_index_attribute gets a white background with
 * primary-coloured text; the other rows get dark gray with white text. A tap broadcasts an
 * "update_filter" intent through BroadcastHelper, toggles the item's selected flag, stores the
 * tapped position as the highlighted index and rebinds all rows. Names come from the item's
 * translations: Gson serializes them to JSON, and Utility.getTranslations resolves them.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterAttributeResponse;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterMainAttributesAdapter
        extends RecyclerView.Adapter<AdvancedFilterMainAttributesAdapter.ViewHolder> {


    private Context context;
    private List<AdvancedFilterAttributeResponse> attributeResponses;


    public AdvancedFilterMainAttributesAdapter(Context context, List<AdvancedFilterAttributeResponse> attributeResponses) {
        this.context = context;
        this.attributeResponses = attributeResponses;
    }

    @Override
    public AdvancedFilterMainAttributesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        ListAdvancedFilterMainRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_advanced_filter_main_row, viewGroup, false);
        return new AdvancedFilterMainAttributesAdapter.ViewHolder(itemBinding);

    }


    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(final AdvancedFilterMainAttributesAdapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();

        // The highlight follows the static index, not isSelected. For example, with
        // row_index_attribute 2, only row 2 is white.
        if (FrListProductOfCategoryView.row_index_attribute == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

        }

        // The translations are turned into a JSON string because Utility.getTranslations takes a
        // string.
        String translationsStr = gson.toJson(attributeResponses.get(position).getTranslations());

        // When the resolved translation reports isSetDefault, the item's own name is shown, or ""
        // if it is null. Otherwise the translated name is shown. getTranslations runs twice on the
        // same input.
        String name = Utility.getTranslations(translationsStr, context).isSetDefault() ? attributeResponses.get(position).getName() != null ?
                attributeResponses.get(position).getName() : "" : Utility.getTranslations(translationsStr, context).getName();
        holder.binding.name.setText(name);
        // Read at bind time and captured by the listener, so the broadcast carries the value as of
        // the last bind.
        boolean thumbnail = attributeResponses.get(position).isThumbnail();
        holder.itemView.setOnClickListener((View v) -> {
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "attribute");
            // The position travels as a String, so the receiver must parse it.
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", thumbnail);
            // The broadcast goes out before the selected flag toggles. It carries the list type,
            // position and thumbnail flag, but not the selection state.
            BroadcastHelper.sendInform(context, "filter_method_updatetamaralebanesebistro", intent);
            // The colours set in this branch are replaced by the rebind below, which colours by
            // row_index_attribute. So if row 1 is selected and tapped, isSelected becomes false,
            // yet row 1 still ends up white.
            if (attributeResponses.get(position).isSelected()) {
                attributeResponses.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                attributeResponses.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
            // A static index, shared with FrListProductOfCategoryView and with any other instance
            // of this adapter.
            FrListProductOfCategoryView.row_index_attribute = position;
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return attributeResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListAdvancedFilterMainRowBinding binding;

        ViewHolder(ListAdvancedFilterMainRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }
}
