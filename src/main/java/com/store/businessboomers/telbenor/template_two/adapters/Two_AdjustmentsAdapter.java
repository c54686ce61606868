/*
 * Lists the cart's price adjustments, one row each with the adjustment type, the channel currency
 * and the amount formatted by Utils.PriceFormat. When the global Constant.type is
 * ConstantEnum.Type.b84, all three texts are painted white.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.TwoListAdjustmentsBinding;

import java.util.ArrayList;

import telbenor.Constant;

public class Two_AdjustmentsAdapter extends RecyclerView.Adapter<Two_AdjustmentsAdapter.ViewHolder> {

    /**
     * Adjustment beans shown in order; the adapter reads them and never changes the list.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    private Context context;

    public Two_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdjustmentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_adjustments, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new PreferenceHelper is made on each bind just to read the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        // The amount goes to Utils.PriceFormat as is, with no int-to-double conversion step.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));

        // Constant.type is a global value, so this colour choice is the same for every row.
        if (Constant.type == ConstantEnum.Type.b84) {

            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListAdjustmentsBinding binding;

        ViewHolder(TwoListAdjustmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Plays the slide_from_bottom animation on the given view.
     */
    private void setAnimation(View viewToAnimate, int position) {
        viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom));
    }
}
