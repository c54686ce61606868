/*
 * Shows each order item as a name with an image, using the taxon list item layout through data
 * binding. Each holder keeps its binding, so onBindViewHolder sets views directly without
 * findViewById.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FrEgListHomeTaxonsBinding;

import java.util.List;

public class Fr_EG_order_item extends RecyclerView.Adapter<Fr_EG_order_item.ViewHolder> {




    private List<CustomerOrdersV2.ItemsBean.OrderItemsBean> model ;

    public Fr_EG_order_item(List<CustomerOrdersV2.ItemsBean.OrderItemsBean> model) {
        this.model = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListHomeTaxonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_home_taxons, parent, false);
        return new ViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.name.setText(model.get(position).getName());
        // Image URLs are the shared base from Utils.getImageURL() followed by the item's image
        // path; items without an image get the local placeholder drawable instead.
        if (model.get(position).getImage() != null) {
            Picasso.get().load(Utils.getImageURL() + model.get(position).getImage().getPath()).into(holder.binding.Taxonimage);
        } else {
            Picasso.get().load(R.drawable.placeholder_image).into(holder.binding.Taxonimage);
        }
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // complete before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return model == null ? 0 : model.size();
    }

    /**
     * Delegates to the default, so every row uses the same single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListHomeTaxonsBinding binding;

        public ViewHolder(FrEgListHomeTaxonsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
