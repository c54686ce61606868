/*
 * Turns each order item of a CustomerOrdersV2 response into a data-bound row showing its number,
 * dates, total, item count, status text, three tracking steps and a nested grid of thumbnails. The
 * constructor captures the item list once, and onBindViewHolder reads every field of a row from it
 * by position. Each bind also reloads the tracking-state list stored under "orderTrackingStatus"
 * in preferences. Tapping the track label finds this order's shipping code in that list, saves its
 * index as "orderTrackingPosition", passes the order to the fragment and broadcasts its JSON. The
 * debounce timestamp and the tracking list are fields shared by every row.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FourItemInMyOrdersBinding;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's orders with a step indicator driven by each item's shipping state. Rows
 * open order details through the fragment and a broadcast.
 */
public class Four_MyOrdersAdapter extends RecyclerView.Adapter<Four_MyOrdersAdapter.MyOrdersViewHolder> {

    /**
     * A recycled holder keeps whatever a previous bind set, so the layout's own status colours and
     * track label are captured once at creation. Binding restores them before a new state is
     * applied.
     */
    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {

        final FourItemInMyOrdersBinding binding;
        final ColorStateList defaultStatusColors;
        final CharSequence defaultTrackText;

        MyOrdersViewHolder(@NonNull FourItemInMyOrdersBinding myOrdersBinding) {
            super(myOrdersBinding.getRoot());
            binding = myOrdersBinding;
            // Read straight after inflation, before any bind changes the colour, so this is the
            // layout's colour.
            defaultStatusColors = myOrdersBinding.tvOrderStatus.getTextColors();
            // Recorded because the delivered state replaces this label with the view-details
            // string.
            defaultTrackText = myOrdersBinding.track.getText();
        }
    }

    /**
     * Reassigned on every bind, and the click listeners read this field when tapped rather than at
     * bind. Each tap therefore uses the list from the most recent bind, which comes from the same
     * preference key for all rows.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private long mLastClickTime = 0;

    /**
     * Serves resource lookups, both PreferenceHelper instances, the child image adapter and the
     * broadcast.
     */
    public Context context;
    private List<CustomerOrdersV2.ItemsBean> items;
    Four_FrListOfOrdersView fragment;
    CustomerOrdersV2 ordersV2Objects;

    /**
     * ordersV2Objects is dereferenced at once, so it must not be null. The click path later reads
     * its items again by the same index.
     */
    public Four_MyOrdersAdapter(Context context, Four_FrListOfOrdersView frMyOrdersFragment, CustomerOrdersV2 ordersV2Objects) {
        this.context = context;
        this.fragment = frMyOrdersFragment;
        this.ordersV2Objects = ordersV2Objects;
        // The item list is taken once here, and getItemCount treats a null list as empty.
        this.items = ordersV2Objects.getItems();
    }


    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        FourItemInMyOrdersBinding myOrdersBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.four_item_in_my_orders, viewGroup, false);
        return new MyOrdersViewHolder(myOrdersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyOrdersViewHolder holder, final int i) {
        // This one helper is used for the currency, to read the stored tracking states, and inside
        // the click listener to save the tracking position.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Number, date and delivery time are written when non-null. A null clears the text.
        if (items.get(i).getNumber() != null) {
            holder.binding.tvOrderNum.setText(items.get(i).getNumber());
        } else {
            holder.binding.tvOrderNum.setText("");
        }

        if (items.get(i).getCheckoutCompletedAt() != null) {
            holder.binding.tvOrderDate.setText(items.get(i).getCheckoutCompletedAt());
        } else {
            holder.binding.tvOrderDate.setText("");
        }

        // The formatted total is followed by a space and the channel currency from preferences.
        holder.binding.tvOrderPrice.setText(Utils.PriceFormat(items.get(i).getTotal()) + " " + preferenceHelper.getchannelCurrency());

        if (items.get(i).getDeliveryTime() != null) {
            holder.binding.deliveryDate.setText(items.get(i).getDeliveryTime());
        } else {
            holder.binding.deliveryDate.setText("");
        }

        // getOrderItems() is used here and below without a null check, so every item must carry a
        // list. An empty one shows "0".
        holder.binding.items.setText(String.valueOf(items.get(i).getOrderItems().size()));

        // Shipping states map onto three steps (picked, shipping, delivered), each with its own
        // background, label and colour, with black marking the current step. A null or
        // unrecognised state changes none of them.
        holder.binding.deliveryTrack.setVisibility(View.VISIBLE);
        // These resets make a recycled row that was cancelled (red) or delivered (delivered
        // colour, view-details label) show the defaults again when its new order is in another
        // state.
        holder.binding.tvOrderStatus.setTextColor(holder.defaultStatusColors);
        holder.binding.track.setText(holder.defaultTrackText);
        if (items.get(i).getShipping() != null) {
            // The raw shipping string is shown as the status, for example "shipped", whatever
            // branch follows.
            holder.binding.tvOrderStatus.setText(items.get(i).getShipping());
            // Cancelled orders turn the status red and hide the tracking strip instead of styling
            // the steps.
            if (items.get(i).getShipping().equals("cancelled")) {
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red_400));
                holder.binding.deliveryTrack.setVisibility(View.GONE);
            } else if (items.get(i).getShipping().equals("pending")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
            } else if (items.get(i).getShipping().equals("ready")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            } else if (items.get(i).getShipping().equals("picked")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.black));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            } else if (items.get(i).getShipping().equals("shipped")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.shipped));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.black));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.gray));
            } else if (items.get(i).getShipping().equals("delivered")) {
                holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.delivered));
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.delivered));
                holder.binding.delivered.setText(context.getResources().getString(R.string.delivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
                holder.binding.track.setText(context.getResources().getString(R.string.viewDetails));

            } else if (items.get(i).getShipping().equals("undelivered")) {
                holder.binding.layoutReceive.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.receive.setText(context.getResources().getString(R.string.picked));
                holder.binding.receive.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutShipping.setBackground(context.getResources().getDrawable(R.drawable.recived));
                holder.binding.shipping.setText(context.getResources().getString(R.string.shipping));
                holder.binding.shipping.setTextColor(context.getResources().getColor(R.color.gray));
                holder.binding.layoutComplete.setBackground(context.getResources().getDrawable(R.drawable.undelivred));
                // This is the only branch that changes the third label's text away from delivered.
                holder.binding.delivered.setText(context.getResources().getString(R.string.undelivered));
                holder.binding.delivered.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        if (items.get(i).getOrderItems().size() > 0) {
            // The span count equals the number of order items, so all thumbnails share one row; 3
            // items give 3 columns. The size check keeps the span count above zero, which
            // GridLayoutManager requires.
            holder.binding.rvOrderImages.setLayoutManager(new GridLayoutManager(context, items.get(i).getOrderItems().size()));
            // A new child adapter is built on every bind from this order's item list, so rows
            // never share one.
            FourOrderImagesAdapter orderImagesAdapter = new FourOrderImagesAdapter(context, items.get(i).getOrderItems(), false);
            holder.binding.rvOrderImages.setAdapter(orderImagesAdapter);
            orderImagesAdapter.notifyDataSetChanged();
        } else {
            // Clearing the adapter stops a recycled row from showing the thumbnails of the order
            // it last held.
            holder.binding.rvOrderImages.setAdapter(null);
        }


        Gson gson = new Gson();
        // The tracking-state list is reloaded from preferences on every bind, into a field shared
        // by all rows. A missing entry leaves an empty list.
        orderTrackingLog = new ArrayList<>();
        // getData is called twice with the same key, once for the null test and once to parse.
        // Gson's fromJson can return null, for example for an empty string, and the listener's
        // null check covers that case.
        if (preferenceHelper.getData("orderTrackingStatus") != null) {
            orderTrackingLog = gson.fromJson(preferenceHelper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }

        // The lambda captures the bind position i, so the tap acts on the order that was bound
        // when the listener was set.
        holder.binding.track.setOnClickListener(v -> {
            // The 500 ms debounce is shared across all rows, so a tap at 1000 ms blocks taps on
            // any row until 1500 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // This stores the index of the first tracking state whose code equals this order's
            // shipping value. With no match, the previously stored position is left unchanged.
            if (orderTrackingLog != null) {
                // Example: with stored codes [pending, ready, picked, shipped] and shipping
                // "picked", the loop stops at index 2 and saves 2.
                for (int i1 = 0; i1 < orderTrackingLog.size(); i1++) {
                    // A null shipping value never matches, so nothing is saved for it.
                    if (items.get(i).getShipping() != null && items.get(i).getShipping().equals(orderTrackingLog.get(i1).getCode())) {
                        preferenceHelper.addData("orderTrackingPosition", i1);
                        break;
                    }
                }
            }
            // The fragment is told first. Then the order is serialised to JSON and broadcast as
            // "openOrderDetails".
            fragment.getOrderInformation(ordersV2Objects.getItems().get(i));
            // The same order is sent both ways: as an object to the fragment and as a JSON string
            // in the broadcast.
            String orderInfo = new Gson().toJson(ordersV2Objects.getItems().get(i));
            BroadcastHelper.sendInform(context, "openOrderDetails", orderInfo);
        });

        // The row's bound values are applied now, before RecyclerView lays the row out.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // onBindViewHolder is only called for positions below this count, so a null list is never
        // indexed.
        return items == null ? 0 : items.size();
    }
}
