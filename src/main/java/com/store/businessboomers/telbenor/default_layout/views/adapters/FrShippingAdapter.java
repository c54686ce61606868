/*
 * Lists shipping methods in a RecyclerView, each row showing the name, the formatted price, an
 * optional HTML description and the estimated time, with a circle marking the one selected row. A
 * tap stores the row index and redraws every row so only that row keeps the selected circle. The
 * tap also writes the method's price and code as strings into static fields of ShippingGeneric,
 * which is how the choice leaves this adapter. Those fields are not written here until a tap
 * happens, even though row 0 is drawn as selected from the start.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.telbenor.databinding.FrShippingRowBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class FrShippingAdapter extends RecyclerView.Adapter<FrShippingAdapter.ViewHolder> {

    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;
    private Context context;
    /**
     * Index of the selected row; it starts at 0, so the first method shows the selected circle
     * before any tap.
     */
    private int row_index;


    public FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;

    }

    @NonNull
    @Override
    public FrShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FrShippingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_shipping_row, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull FrShippingAdapter.ViewHolder holder, final int position) {

        holder.binding.shippingName.setText(items.get(position).getName());

        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));

        // Description is applied when it is non-empty and cleared otherwise. HtmlHttpImageGetter
        // loads any images referenced in the HTML into the same view.
        if (items.get(position).getDescription()!=null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setHtml(items.get(position).getDescription(),new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setText("");
        }

        // A null estimated time is replaced by an empty string so a recycled row does not keep the
        // previous method's text.
        if (items.get(position).getEstimated_time()!=null) {
            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        } else {
            holder.binding.estimateTime.setText("");
        }

        if (row_index == position) {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));

        }

        holder.itemView.setOnClickListener(view -> {
            // Uses the position captured when this row was bound; notifyDataSetChanged rebinds all
            // rows so the previously selected one swaps back to the unchecked drawable.
            row_index = position;
            notifyDataSetChanged();

            // Both values go to static fields, so they outlive this adapter and any code reading
            // ShippingGeneric sees the last tapped row.
            ShippingGeneric.method_price = String.valueOf(items.get(position).getPrice());

            ShippingGeneric.method_code = String.valueOf(items.get(position).getCode());

        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrShippingRowBinding binding;


        ViewHolder(FrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
