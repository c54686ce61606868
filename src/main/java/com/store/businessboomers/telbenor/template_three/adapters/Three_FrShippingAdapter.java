/*
 * Lists shipping methods as single-choice rows showing a name, a formatted price, an HTML
 * description and an estimated time. The chosen method's price and code are recorded in static
 * fields of ShippingGeneric. row_index holds the highlighted position. A tap updates row_index,
 * redraws every row through notifyDataSetChanged and writes those fields, so they change only when
 * the user taps a row.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.databinding.FrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_FrShippingAdapter extends RecyclerView.Adapter<Three_FrShippingAdapter.ViewHolder> {
    private final Context context;
    private final List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    /**
     * Starts at 0, so the first method appears selected before any tap, even though
     * ShippingGeneric has not been written yet.
     */
    private int row_index;

    public Three_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrShippingRowBinding binding;

        ViewHolder(FrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Three_FrShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrShippingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_shipping_row, parent, false);
        return new Three_FrShippingAdapter.ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Three_FrShippingAdapter.ViewHolder holder, final int position) {
        holder.binding.shippingName.setText(items.get(position).getName());
        // Utils.PriceFormat formats the price for display only. A tap stores the raw price value,
        // not this formatted text.
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));

        // The description is set only when non-null and non-empty, and the estimate only when
        // non-null; otherwise they are cleared.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setText("");
        }
        if (items.get(position).getEstimated_time() != null) {
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        } else {
            holder.binding.estimateTime.setText("");
        }

        // The circle is set on every bind, so a recycled row does not keep an old highlight.
        if (row_index == position) {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));

        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
        }

        // Each listener uses the position captured at bind time. Because notifyDataSetChanged
        // rebinds all rows, every row gets a fresh listener for its current position.
        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            notifyDataSetChanged();
            // Both values pass through String.valueOf, so a null is stored as the text "null".
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());
            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
