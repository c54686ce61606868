/*
 * Lists advanced-filter options by name in the same layout used for attribute rows. Each name
 * comes from the option's translations, or from its raw name when Utility reports the default
 * should be used. The highlighted row follows the static row_index_option in
 * Four_FrListProductOfCategoryView, which is shared with that class and outlives any adapter
 * instance. A tap broadcasts an "update_filter" intent that carries list type "option", the
 * position and the thumbnail flag. It then toggles the option's selected flag, records the
 * position as the highlighted index and redraws.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterMainRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Four_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Four_AdvancedFilterMainOptionsAdapter.ViewHolder> {

    private Context context;
    private List<AdvancedFilterOptionsResponse> optionsResponses;

    public Four_AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> optionsResponses, Context context) {
        this.context = context;
        this.optionsResponses = optionsResponses;
    }

    @NonNull
    @Override
    public Four_AdvancedFilterMainOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_advanced_filter_main_row, parent, false);
        return new Four_AdvancedFilterMainOptionsAdapter.ViewHolder(binding);
    }

    /**
     * Gives true only for a non-null object that has the key, so a null object gives false instead
     * of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_AdvancedFilterMainOptionsAdapter.ViewHolder holder, final int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();

        // Highlighting depends only on the static option index, so at most one row is white after
        // a redraw, whatever the selected flags hold.
        if (Four_FrListProductOfCategoryView.row_index_option == position) {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The translations go through Gson to JSON before Utility.getTranslations reads them; the
        // else branch parses them a second time.
        String json = gson.toJson(optionsResponses.get(position).getTranslations());
        String name = "";
        // When the default is set and the raw name is null, the empty string is shown.
        if(Utility.getTranslations(json, context).isSetDefault() ){
            if(optionsResponses.get(position).getName()!=null)
                name= optionsResponses.get(position).getName();
        }else {
            name= Utility.getTranslations(json, context).getName();
        }
        holder.binding.name.setText(name);

            // The captured thumbnail flag is the value at bind time.
            final boolean thumbnail = optionsResponses.get(position).isThumbnail();
            holder.itemView.setOnClickListener(v -> {
                Intent intent =new Intent("update_filter");
                // Receivers tell option taps from attribute taps by this "list_type" value.
                intent.putExtra("list_type","option");
                // The position travels as a string, for example "0" for the first option.
                intent.putExtra("pos",String.valueOf(position));
                intent.putExtra("isThumbnail",thumbnail);
                // The broadcast is sent before the selection flag or the colors change.
                BroadcastHelper.sendInform(context,"filter_method_updatetamaralebanesebistro",intent);
                // The toggle updates the item's flag, but the colors set here are replaced by the
                // refresh below, which highlights the tapped row from the static index.
                if(optionsResponses.get(position).isSelected()){
                    optionsResponses.get(position).setSelected(false);
                    holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                    holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
                }
                else {
                    optionsResponses.get(position).setSelected(true);
                    holder.binding.name.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.binding.name.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
                // Storing the position is what moves the highlight to this row on the next bind of
                // every row.
                Four_FrListProductOfCategoryView.row_index_option = position;
                notifyDataSetChanged();

            });



    }

    @Override
    public int getItemCount() {
        // The row count follows the options list passed to the constructor.
        return optionsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so onBindViewHolder reaches the name view directly.
         */
        final ListAdvancedFilterMainRowBinding binding;


        ViewHolder(ListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
