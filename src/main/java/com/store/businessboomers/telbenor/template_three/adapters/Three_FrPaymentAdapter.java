/*
 * Lists payment methods as single-choice rows and records the chosen method in static fields of
 * PaymentViewGeneric (method_name, method_code, method_type). row_index marks the highlighted row.
 * A tap sets row_index, redraws every row through notifyDataSetChanged, and copies the tapped
 * method's values into those fields.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_FrPaymentAdapter extends RecyclerView.Adapter<Three_FrPaymentAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    /**
     * Position of the highlighted row. As an int field it starts at 0, so the first row shows as
     * selected before any tap, even though PaymentViewGeneric is written only on a tap.
     */
    private int row_index;

    public Three_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentPaymentRowBinding binding;

        ViewHolder(FragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentPaymentRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_payment_row, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.paymentName.setText(items.get(position).getName());
        // The HTML description is shown only when it is non-null and non-empty; otherwise its view
        // is hidden, which also resets a recycled row. HtmlHttpImageGetter lets images referenced
        // in the HTML load into that text view.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }

        // Only the row at row_index gets the selected circle, and every other row is reset to the
        // unselected one.
        if (row_index == position) {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
        }

        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            notifyDataSetChanged();
            // String.valueOf turns a null value into the text "null" rather than throwing.
            PaymentViewGeneric.method_name = String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code = String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type = String.valueOf(items.get(position).getType());

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
