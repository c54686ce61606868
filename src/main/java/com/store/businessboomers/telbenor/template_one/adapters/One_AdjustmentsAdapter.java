/*
 * Lists the cart's price adjustments as rows showing a label, the channel currency and a formatted
 * amount. Each row reads one item of the list passed to the constructor. The adapter only reads
 * that list, so changes to it appear once its owner notifies the adapter. Labels follow the
 * language stored in preferences, and text colours follow the global Constant.type, both read at
 * bind time.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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

public class One_AdjustmentsAdapter extends RecyclerView.Adapter<One_AdjustmentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public One_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public One_AdjustmentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        ListAdjustmentsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_adjustments, parent, false);
        return new One_AdjustmentsAdapter.ViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(One_AdjustmentsAdapter.ViewHolder holder, int position) {

        // Language and currency are fetched on every bind instead of being kept in a field.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Only the shipping-promotion type gets a translated label, and every other type shows its
        // raw type string. getType() must be non-null, since equals is called on it.
        if (items.get(position).getType().equals("order_shipping_promotion")) {
            // Listing default first does not change matching, so "ar_EG" still goes to its case
            // and gets discount before shipping. Every other language gets shipping before
            // discount.
            switch (preferenceHelper.getlanguage()) {
                default:
                    holder.binding.adjustmentName.setText(context.getString(R.string.shipping) + " " + context.getString(R.string.discount));
                    break;
                case "ar_EG":
                    holder.binding.adjustmentName.setText(context.getString(R.string.discount) + " " + context.getString(R.string.shipping));
                    break;
            }
        } else
            holder.binding.adjustmentName.setText(items.get(position).getType());
        // Currency and amount are set on every bind, so a recycled row never keeps another
        // adjustment's values.
        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));


        // Constant.type is global, so every row in a run of the app gets the same colours. In b84
        // stores all three texts turn white, and other store types keep the layout's colours.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListAdjustmentsBinding binding;

        ViewHolder(ListAdjustmentsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }

    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }

}
