/*
 * Lists the adjustments of an online cart. Each row shows the adjustment's type, the channel
 * currency from PreferenceHelper and the amount formatted by Utils.PriceFormat, with all three
 * texts coloured white.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

public class Three_AdjustmentsAdapter extends RecyclerView.Adapter<Three_AdjustmentsAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is kept by reference, so getItemCount follows any later changes the caller makes to
     * it.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public Three_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListAdjustmentsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_adjustments,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh PreferenceHelper is built on every bind, only to read the currency symbol.
        PreferenceHelper sharedHelper = new PreferenceHelper(context);

        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(sharedHelper.getchannelCurrency());
        // The amount goes straight to Utils.PriceFormat with no check for null or zero.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));

        // The colour is applied on every bind, so every recycled row ends up with white text too.
        holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
        holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
        holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        

    }

    @Override
    public int getItemCount() {
        // One row per adjustment, so an empty list shows nothing.
        return items.size();
    }

    private void setAnimation(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        view.startAnimation(animation);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListAdjustmentsBinding binding;

        ViewHolder(ListAdjustmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
