/*
 * Lists option filters by translated name and lets a tap choose one. Binding resets the name to
 * normal weight, shows the indicator view from isClicked and picks the name through
 * Utility.getTranslations. A tap bolds the name, broadcasts an update_filter intent carrying list
 * type "option", the position as a string and the thumbnail flag, flips isSelected, stores the
 * position in FrListProductOfCategoryView.row_index_option and rebinds every row.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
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
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterMainRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrListProductOfCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_AdvancedFilterMainOptionsAdapter extends RecyclerView.Adapter<Fr_EG_AdvancedFilterMainOptionsAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; taps change isSelected on its elements in place.
     */
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    /**
     * The list comes first and the context second, the reverse of the attribute adapter's
     * constructor.
     */
    public Fr_EG_AdvancedFilterMainOptionsAdapter(List<AdvancedFilterOptionsResponse> filterMainResponse, Context context) {
        this.context = context;
        this.optionsResponses = filterMainResponse;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final FrEgListAdvancedFilterMainRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_advanced_filter_main_row, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * True only for a non-null object that contains the key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        new PreferenceHelper(context);
        Gson g = new Gson();
        // Resetting to NORMAL on every bind clears the bold set by a tap once notifyDataSetChanged
        // rebinds the row.
        holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.NORMAL);


        // The indicator follows isClicked, which this adapter reads but does not change.
        if (optionsResponses.get(position).isClicked()) {
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.view.setVisibility(View.GONE);

        }

        // The translations are serialized with Gson so Utility.getTranslations can read them as
        // JSON text.
        String jsonText = g.toJson(optionsResponses.get(position).getTranslations());

        String trans = "";
        // When isSetDefault is true, the option's own name is shown, or an empty string if it is
        // null; otherwise getTranslations runs again and its translated name is used.
        if (Utility.getTranslations(jsonText, context).isSetDefault())
            trans = optionsResponses.get(position).getName()!=null? optionsResponses.get(position).getName() :"";
        else
            trans = Utility.getTranslations(jsonText, context).getName();
        holder.binding.name.setText(trans);
        // Read at bind time, so the tap sends the value for this row.
        boolean isThumbnail = optionsResponses.get(position).isThumbnail();


        holder.itemView.setOnClickListener(v -> {

            holder.binding.name.setTypeface(holder.binding.name.getTypeface(), Typeface.BOLD);
            Intent intent = new Intent("update_filter");
            intent.putExtra("list_type", "option");
            intent.putExtra("pos", String.valueOf(position));
            intent.putExtra("isThumbnail", isThumbnail);
            // The position travels as a string and has to be parsed back by a receiver.
            BroadcastHelper.sendInform(context, "filter_method_updatetamaralebanesebistro", intent);

            // The visibility set here lasts only until the rebind below, which sets it again from
            // isClicked.
            if (optionsResponses.get(position).isSelected()) {

                optionsResponses.get(position).setSelected(false);
                holder.binding.view.setVisibility(View.GONE);

            } else {
                holder.binding.view.setVisibility(View.VISIBLE);
                optionsResponses.get(position).setSelected(true);

            }

            // A static field, so the last tapped option position can be read without a reference
            // to this adapter.
            FrListProductOfCategoryView.row_index_option = position;

            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        return optionsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListAdvancedFilterMainRowBinding binding;

        ViewHolder(@NonNull FrEgListAdvancedFilterMainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
