/*
 * Draws the tracking card for one order. The constructor wraps the given ItemsBean in a
 * one-element list, so the adapter shows a single row. That row shows delivery time, number, date,
 * the formatted total with the channel currency from preferences, the item count and the shipping
 * state as text. It then colours a three-stage track (picked, shipping, delivered) to match that
 * state and fills a nested list of the order's items through FourOrderImagesAdapter.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.ListItemOrderTrackingBinding;
import com.store.businessboomers.telbenor.template_four.adapters.FourOrderImagesAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderTrackingAdapter extends RecyclerView.Adapter<OrderTrackingAdapter.ViewHolder> {
    private List<CustomerOrdersV2.TrackingStatesBean> statesBeans;
    private Context context;
    private CustomerOrdersV2.ItemsBean itemsBean;
    private List<CustomerOrdersV2.ItemsBean> items;

    public OrderTrackingAdapter(List<CustomerOrdersV2.TrackingStatesBean> statesBeans, CustomerOrdersV2.ItemsBean itemsBean, Context context) {
        this.statesBeans = statesBeans;
        this.context = context;
        this.itemsBean = itemsBean;
        items = new ArrayList<>();
        // items is private and changes nowhere after this line, so getItemCount returns 1 and
        // position is 0 in every bind.
        items.add(itemsBean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListItemOrderTrackingBinding quantityItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_order_tracking, parent, false);
        return new ViewHolder(quantityItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The currency suffix comes from the saved channel currency, not from the order itself.
        PreferenceHelper sharedPref = new PreferenceHelper(context);
        // Each null field keeps whatever text the layout already holds instead of clearing it.
        if (items.get(position).getDeliveryTime() != null) {
            holder.binding.deliveryDay.setText(items.get(position).getDeliveryTime());
        }
        if (items.get(position).getNumber() != null) {
            holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        }
        if (items.get(position).getCheckoutCompletedAt() != null) {
            holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        }
        // getTotal goes through Utils.PriceFormat before the currency is appended.
        holder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(position).getTotal()) + " " + sharedPref.getchannelCurrency());
        // getOrderItems must not be null; its size is the item count, and the nested list below
        // shows the same list.
        holder.binding.items.setText(String.valueOf(items.get(position).getOrderItems().size()));

        // A null shipping value leaves the status text and the whole track as the layout draws
        // them.
        if (items.get(position).getShipping() != null) {
            // The raw state string is shown as it comes, e.g. "shipped". A value matching none of
            // the cases below gets only this text, with the track left as in the layout.
            holder.binding.tvOrderStatus.setText(items.get(position).getShipping());

            //cancelled
            if (items.get(position).getShipping().equals("cancelled")) {
                // Cancelled colours the status red and hides the whole track, so no stage
                // colouring is needed.
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                holder.binding.deliveryTrack.setVisibility(View.GONE);
            }
            //pending
            else if (items.get(position).getShipping().equals("pending")) {
                // Nothing has moved yet: all three stages get the undelivred background and gray
                // text with their normal labels.
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
            }
            //ready
            else if (items.get(position).getShipping().equals("ready")) {
                // Ready draws the same track as pending.
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            }
            //picked
            else if (items.get(position).getShipping().equals("picked")) {

                //color of receieved
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                // Picked makes the first stage the current one, with the shipped background and
                // black text; the later two stay undelivred and gray.
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.black));
                //color of shipping
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                //color of delivred
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            }
            //shipped
            else if (items.get(position).getShipping().equals("shipped")) {

                //color of receieved
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                // Shipped turns the first stage into a finished one (recived, gray) and makes
                // shipping current (shipped, black). The pattern across states is that finished
                // stages use recived with gray text, the current stage its own drawable with black
                // text, and later stages undelivred with gray text.
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                //color of shipping
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.black));
                //color of delivred
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            }
            //delivred
            else if (items.get(position).getShipping().equals("delivered")) {

                // Delivered also colours the status text, then marks picked and shipping as
                // finished and gives the last stage the delivered background with black text.
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.delivered));

                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                //color of shipping
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                //color of delivred
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.delivered));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
            }

            //undelivered
            else if (items.get(position).getShipping().equals("undelivered")) {
                //color of receieved
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                // Undelivered draws picked and shipping as finished but keeps the last stage on
                // undelivred, relabelled with the undelivered string in black.
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                //color of shipping
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                //color of delivred
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.undelivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        // The nested list is set up only when the order has items; LinearLayoutManager(context)
        // lays it out vertically.
        if (items.get(position).getOrderItems().size() > 0) {
            holder.binding.rvOrderImages.setLayoutManager(new LinearLayoutManager(context));
            FourOrderImagesAdapter socialIconsAdapters = new FourOrderImagesAdapter(context, items.get(position).getOrderItems(), true);
            holder.binding.rvOrderImages.setAdapter(socialIconsAdapters);
            socialIconsAdapters.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemOrderTrackingBinding binding;

        public ViewHolder(ListItemOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
