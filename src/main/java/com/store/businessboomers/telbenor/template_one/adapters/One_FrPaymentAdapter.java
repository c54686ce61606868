/*
 * Lists the payment methods at checkout as selectable rows with a name and an optional HTML
 * description. It uses a single selection: row_index marks one row, and a tap moves the mark and
 * redraws all rows. On a tap, the chosen method's name, code and type go into static fields of
 * PaymentViewGeneric.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_FrPaymentAdapter extends RecyclerView.Adapter<One_FrPaymentAdapter.ViewHolder> {
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    private Context context;
    /**
     * Index of the marked row. It stays 0 until a tap, so the first row starts out marked even
     * though PaymentViewGeneric is set only on a tap.
     */
    private int row_index;

    public One_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OneFragmentPaymentRowBinding itemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.one_fragment_payment_row, parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneFragmentPaymentRowBinding binding;

        ViewHolder(OneFragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.paymentName.setText(items.get(position).getName());



        // Visibility is set in both branches because a recycled row may arrive hidden or shown
        // from another method. HtmlHttpImageGetter loads any images named in the HTML into the
        // same view.
        if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
        } else {
            holder.binding.descShipping.setVisibility(View.GONE);
        }



        // Each bind picks one of the two circle drawables, so recycled rows never keep a stale
        // mark.
        if (row_index == position) {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
        } else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
        }
        holder.itemView.setOnClickListener(view ->
        {
            // notifyDataSetChanged rebinds all rows, so the previously marked row loses its filled
            // circle in the same pass.
            row_index = position;
            notifyDataSetChanged();
            // String.valueOf turns a null value into the text "null", so these three fields are
            // never null once a row has been tapped.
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
