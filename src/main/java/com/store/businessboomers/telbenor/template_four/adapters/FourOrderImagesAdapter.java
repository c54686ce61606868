/*
 * Shows the items of one customer order. Each row shows the item's image, loaded from the image
 * base URL plus the image path, along with its name and the order's item count; the details view
 * is made visible only for tracked orders.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.OrderImageItemBinding;

import java.util.List;

public class FourOrderImagesAdapter extends RecyclerView.Adapter<FourOrderImagesAdapter.ViewHolder> {

    private Context context;
    private boolean isTracked;
    private List<CustomerOrdersV2.ItemsBean.OrderItemsBean> orderItems;

    public FourOrderImagesAdapter(Context context, List<CustomerOrdersV2.ItemsBean.OrderItemsBean> orderItems, boolean isTracked) {
        this.context = context;
        this.orderItems = orderItems;
        this.isTracked = isTracked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_image_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This only sets the view visible; when isTracked is false, the details view keeps
        // whatever visibility the layout gives it.
        if (isTracked) holder.binding.orderDetails.setVisibility(View.VISIBLE);
        // Every item needs an image, since its path is read before loading.
        Glide.with(context).load(Utils.getImageURL() + orderItems.get(position).getImage().getPath()).into(holder.binding.image);
        holder.binding.productName.setText(orderItems.get(position).getName());
        // Every row shows the size of the whole list, so an order of 3 items shows (3 followed by
        // the items label) on each row.
        holder.binding.items.setText("(" + String.valueOf(orderItems.size()) + context.getResources().getString(R.string.items)+")");
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final OrderImageItemBinding binding;

        ViewHolder(OrderImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
