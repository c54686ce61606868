/*
 * Binds a CustomerOrdersV2 order list into rows showing date, number, total and a shipping
 * tracker. When each holder is created, it records the tracker steps' original backgrounds and the
 * visibility of the cancel and delivered rows. Every bind first restores those values, then marks
 * the one step that matches the order's shipping state with the track_active drawable. Tapping
 * "view details" hands the order at that position to the fragment's getOrderInformation, with a
 * 500 ms debounce.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInMyOrdersBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.my_orders.Fr_EG_FrListOfOrdersView;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_MyOrdersAdapter extends RecyclerView.Adapter<Fr_EG_MyOrdersAdapter.MyOrdersViewHolder> {

    public Context context;
    /**
     * Response whose items list is cached in items and read again through this field on click.
     */
    CustomerOrdersV2 ordersV2Objects;
    private List<CustomerOrdersV2.ItemsBean> items;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private boolean isBlue;
    Fr_EG_FrListOfOrdersView fragment;
    /**
     * Elapsed realtime of the last accepted tap, shared across all rows.
     */
    private long mLastClickTime = 0;

    public Fr_EG_MyOrdersAdapter(final Context context, final Fr_EG_FrListOfOrdersView fragment,
                               final CustomerOrdersV2 ordersV2Object) {
        this.context = context;
        this.fragment = fragment;
        this.ordersV2Objects = ordersV2Object;
        // The adapter keeps the list instance taken here, so later rows come from this same list.
        this.items = ordersV2Object.getItems();
        this.orderTrackingLog = new ArrayList<>();

    }




    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemInMyOrdersBinding itemInMyordersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_my_orders, parent, false);
        return new MyOrdersViewHolder(itemInMyordersBinding);
    }

    @Override
    public void onBindViewHolder(final MyOrdersViewHolder holder, final int position) {

        holder.binding.tvOrderDate.setText(items.get(position).getCheckoutCompletedAt());
        holder.binding.tvOrderNum.setText(items.get(position).getNumber());
        // The total is shown as it comes (as template four's list shows it), followed by the order's currency code.
        holder.binding.totalAmount.setText(String.valueOf(items.get(position).getTotal()) + " " + items.get(position).getCurrency());
        // Restore the saved defaults before applying the state, because a recycled holder may
        // still carry another order's highlight or its cancel/delivered row.
        holder.binding.pending.setBackground(holder.pendingBg);
        holder.binding.ready.setBackground(holder.readyBg);
        holder.binding.picked.setBackground(holder.pickedBg);
        holder.binding.shipped.setBackground(holder.shippedBg);
        holder.binding.delever.setBackground(holder.deleverBg);
        holder.binding.cancel.setBackground(holder.cancelBg);
        holder.binding.cancelLinear.setVisibility(holder.cancelVisibility);
        holder.binding.deliveredLinear.setVisibility(holder.deliveredVisibility);
        // The shipping value is matched exactly and case-sensitively, so an unknown value leaves
        // every step at its default; "delivered" highlights its step, hides the cancel row and
        // shows the delivered row, and "cancelled" does the reverse.
        if (items.get(position).getShipping() != null) {
            if (items.get(position).getShipping().toString() != null) {
                if (items.get(position).getShipping().equals("pending")) {
                    holder.binding.pending.setBackground(context.getDrawable(R.drawable.track_active));
                }else if(items.get(position).getShipping().equals("ready")){
                    holder.binding.ready.setBackground(context.getDrawable(R.drawable.track_active));
                }else if(items.get(position).getShipping().equals("picked")){
                    holder.binding.picked.setBackground(context.getDrawable(R.drawable.track_active));
                }else if(items.get(position).getShipping().equals("shipped")){
                    holder.binding.shipped.setBackground(context.getDrawable(R.drawable.track_active));
                }else if(items.get(position).getShipping().equals("delivered")){
                    holder.binding.delever.setBackground(context.getDrawable(R.drawable.track_active));
                    holder.binding.cancelLinear.setVisibility(View.GONE);
                    holder.binding.deliveredLinear.setVisibility(View.VISIBLE);
                }else if(items.get(position).getShipping().equals("cancelled")){
                    holder.binding.cancel.setBackground(context.getDrawable(R.drawable.track_active));
                    holder.binding.cancelLinear.setVisibility(View.VISIBLE);
                    holder.binding.deliveredLinear.setVisibility(View.GONE);
                }
            }
        }


        holder.binding.viewDetails.setOnClickListener(v -> {
            // A tap within 500 ms of the last accepted tap on any row is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Reads the order through ordersV2Objects, the same list the constructor stored in
            // items.
            fragment.getOrderInformation(ordersV2Objects.getItems().get(position));
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A response without items yields an empty list.
        return items == null ? 0 : items.size();

    }

    /**
     * Holds the row binding together with the baseline look of the tracker, captured once per
     * inflated view.
     */
    static class MyOrdersViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemInMyOrdersBinding binding;
        /**
         * Backgrounds exactly as inflated from the layout, taken before any bind changes them, so
         * each bind can undo an earlier highlight.
         */
        final Drawable pendingBg, readyBg, pickedBg, shippedBg, deleverBg, cancelBg;
        /**
         * Initial visibility of the cancel and delivered rows, restored on every bind for the same
         * reason.
         */
        final int cancelVisibility, deliveredVisibility;

        MyOrdersViewHolder(FrEgListItemInMyOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            pendingBg = binding.pending.getBackground();
            readyBg = binding.ready.getBackground();
            pickedBg = binding.picked.getBackground();
            shippedBg = binding.shipped.getBackground();
            deleverBg = binding.delever.getBackground();
            cancelBg = binding.cancel.getBackground();
            cancelVisibility = binding.cancelLinear.getVisibility();
            deliveredVisibility = binding.deliveredLinear.getVisibility();
        }
    }

}
