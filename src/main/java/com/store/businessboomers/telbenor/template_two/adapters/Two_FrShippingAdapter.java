/*
 * Shows shipping methods as selectable rows, each with a name, a formatted price, an optional HTML
 * description, an estimated time and a circle that marks the chosen row. Tapping a row stores its
 * index in row_index and redraws every row so that only this row shows the selected circle. The
 * tap also writes the method's price and code into static fields of ShippingGeneric, where other
 * code reads the current choice.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.databinding.TwoFrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Two_FrShippingAdapter extends RecyclerView.Adapter<Two_FrShippingAdapter.ViewHolder> {
    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    private Context context;
    /**
     * Index of the row drawn as selected. It starts at 0, so the first row shows the selected
     * circle before any tap, but ShippingGeneric is only written when a row is tapped.
     */
    private int row_index;

    public Two_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items,
                                 Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Two_FrShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoFrShippingRowBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_fr_shipping_row,
                parent,
                false);
        return new Two_FrShippingAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Two_FrShippingAdapter.ViewHolder holder, int position) {
        // The price goes through Utils.PriceFormat rather than being shown raw.
        holder.binding.shippingName.setText(items.get(position).getName());
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));

        // Only a non-null, non-empty description is passed to setHtml, which also loads inline
        // images through HtmlHttpImageGetter. Otherwise the text is cleared, so a recycled row
        // keeps no description from an earlier item.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals(""))
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        else
            holder.binding.descShipping.setText("");

        // The field is set to empty when the time is null, because the recycled view may still
        // hold the text of the row it showed before.
        if (items.get(position).getEstimated_time() != null)
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        else
            holder.binding.estimateTime.setText("");

        // The drawable is set on every bind, in both branches, so a recycled view never keeps the
        // selected circle of another row.
        if (row_index == position) {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
        }

        // The lambda captures the position from this bind. notifyDataSetChanged rebinds all rows,
        // so the row that was selected before loses its highlight.
        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            notifyDataSetChanged();
            // The price and code are stored as strings through String.valueOf and overwrite
            // whatever an earlier tap stored.
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFrShippingRowBinding binding;

        ViewHolder(TwoFrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
