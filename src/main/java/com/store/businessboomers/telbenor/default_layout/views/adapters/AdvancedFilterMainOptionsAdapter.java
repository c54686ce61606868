/*
 * Renders the advanced-filter option names as a column of rows. Only the row at the static
 * FrListProductOfCategoryView.row_index_option is highlighted, with a white background and
 * primary-coloured text; the others show dark gray with white text. A tap broadcasts an
 * "update_filter" intent with list type "option", toggles the option's selected flag, moves the
 * highlighted index to the tapped row and rebinds every row. Each name comes from the option's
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
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<AdvancedFilterMainOptionsAdapter.ViewHolder> {


    private Context context;
    private List<AdvancedFilterOptionsResponse> optionsResponses;


    /**
     * The list comes first and the context second, the reverse of the attributes adapter.
     */
    public AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses;
    }

    @Override
    public AdvancedFilterMainOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListAdvancedFilterMainRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_advanced_filter_main_row, viewGroup, false);
        return new AdvancedFilterMainOptionsAdapter.ViewHolder(itemBinding);

    }


    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(final AdvancedFilterMainOptionsAdapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();

        // The highlight depends only on the static index. With row_index_option 0, row 0 is white
        // and every other row is gray.
        if (FrListProductOfCategoryView.row_index_option == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Utility.getTranslations takes a JSON string, so the translations object is serialized
        // first.
        String translationsStr = gson.toJson(optionsResponses.get(position).getTranslations());

        // If isSetDefault is true, the option's own name is shown, or "" when it is null.
        // Otherwise the translated name is shown. The lookup is computed twice.
        String name = Utility.getTranslations(translationsStr, context).isSetDefault() ? optionsResponses.get(position).getName() != null ?
                optionsResponses.get(position).getName() : "" : Utility.getTranslations(translationsStr, context).getName();
        holder.binding.name.setText(name);
        // Captured at bind time; the intent sends this value, not one re-read at tap time.
        boolean thumbnail = optionsResponses.get(position).isThumbnail();
        holder.itemView.setOnClickListener((View v) -> {
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "option");
            // Sent as a String, so receivers must parse the position.
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", thumbnail);
            // The broadcast is sent before the toggle, so it does not carry the new selected
            // state.
            BroadcastHelper.sendInform(context, "filter_method_updatetamaralebanesebistro", intent);
            // These colours are immediate feedback only. notifyDataSetChanged rebinds by
            // row_index_option, so the tapped row ends highlighted even when its flag has just
            // turned false.
            if (optionsResponses.get(position).isSelected()) {
                optionsResponses.get(position).setSelected(false);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                optionsResponses.get(position).setSelected(true);
                holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
            // Static, so the index is shared with FrListProductOfCategoryView and with other
            // instances of this adapter.
            FrListProductOfCategoryView.row_index_option = position;
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListAdvancedFilterMainRowBinding binding;

        ViewHolder(ListAdvancedFilterMainRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }
}
