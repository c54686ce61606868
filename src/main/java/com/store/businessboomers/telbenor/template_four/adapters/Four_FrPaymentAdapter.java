/*
 * Shows payment methods as selectable rows with a name, an optional HTML description and a
 * selected or unselected circle. Tapping a row stores its index and redraws every row, so only
 * that index gets the selected drawable. The tap also copies the method's name, code and type into
 * static fields of PaymentViewGeneric.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.databinding.FourFrShippingRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_FrPaymentAdapter extends RecyclerView.Adapter<Four_FrPaymentAdapter.ViewHolder> {

    private Context context;

    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;

    /**
     * Index of the selected row. As an int field it starts at 0, so the first row is drawn
     * selected before any tap, while the PaymentViewGeneric fields are written only when a row is
     * tapped.
     */
    private int row_index;

    public Four_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items,Context ctx) {
        context = ctx;
        this.items = items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourFrShippingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_fr_shipping_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.binding.shippingName.setText(items.get(position).getName());

        // A null or empty description hides the view. Otherwise the text is rendered as HTML, and
        // HtmlHttpImageGetter loads any images the HTML references.
        if (items.get(position).getDescription()!=null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);

            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));

        } else {
            holder.binding.descShipping.setVisibility(View.GONE);

        }

        if (row_index == position) {

            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.four_methods_selected));
        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.four_methods_unselected));
        }

        holder.itemView.setOnClickListener(view -> {

            // The position captured at bind time is stored. notifyDataSetChanged then rebinds all
            // rows, so the previously selected row gets the unselected background back.
            row_index = position;
            notifyDataSetChanged();
            // String.valueOf turns each value into text, so a null object is stored as the text
            // "null".
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());

        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourFrShippingRowBinding binding;

        ViewHolder(FourFrShippingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
