/*
 * Fills each cart adjustment row using the list and context given to the constructor, which are
 * its only state. onCreateViewHolder inflates the list_adjustments row through data binding and
 * keeps the binding in the holder. onBindViewHolder then picks a label from the adjustment type
 * and the stored language, and fills the currency and price texts from preferences and the model.
 * getItemCount always reads the list's current size, so the caller must notify the adapter after
 * changing that list.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

import telbenor.Constant;

/**
 * Lists the cart's price adjustments, each with its label, the channel currency and the formatted
 * amount.
 */
public class Four_AdjustmentsAdapter extends RecyclerView.Adapter<Four_AdjustmentsAdapter.ViewHolder> {

    private Context context;
    /**
     * Only a reference to the caller's list is stored, so later changes to that list appear after
     * the adapter is notified.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public Four_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> item, Context context) {
        this.context = context;
        this.items = item;
    }

    @Override
    public Four_AdjustmentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the binding goes
        // into the holder so later binds reach the views directly.
        ListAdjustmentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_adjustments, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(Four_AdjustmentsAdapter.ViewHolder holder, final int position) {
        // The language and currency are looked up here on every bind rather than once in the
        // constructor.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name ="";
        // Only shipping promotions get a translated label. Any other adjustment shows its raw type
        // string.
        if (items.get(position).getType().equals("order_shipping_promotion")){
             // This empty value is replaced in both switch branches.
             name ="";
             switch (preferenceHelper.getlanguage()){
                 // For ar_EG the label reads "discount shipping". For every other language it
                 // reads "shipping discount".
                 case "ar_EG":
                     name = context.getString(R.string.discount)+" "+context.getString(R.string.shipping);
                     break;
                 default:
                     name = context.getString(R.string.shipping)+" "+context.getString(R.string.discount);
                     break;
             }
        }else {
            name = items.get(position).getType();
        }
        // The text is set before the b84 check, so the layout type changes only the colors, never
        // the label.
        holder.binding.adjustmentName.setText(name);
        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        // The amount is passed to PriceFormat exactly as getAmount returns it.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));

        // The b84 layout type draws all three texts in white. Other types keep the colors from the
        // layout.
        if (Constant.type == ConstantEnum.Type.b84){
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the rows in the stored list, so an empty list shows no rows.
        return items.size();
    }

    /**
     * Loads slide_from_bottom from the stored context and starts it on the given view.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(anim);
    }

    /**
     * Holds the row binding that onBindViewHolder writes into.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdjustmentsBinding binding;
        ViewHolder(ListAdjustmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
