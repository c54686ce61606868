/*
 * Shows payment methods as a single-choice list. row_index marks the highlighted row. A tap stores
 * the row's position, rebinds every row so only that row shows the selected circle, and copies the
 * method's name, code and type into static fields of PaymentViewGeneric.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentRowBinding;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Two_FrPaymentAdapter extends RecyclerView.Adapter<Two_FrPaymentAdapter.ViewHolder> {
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items;
    private Context context;
    /**
     * An int field starts at 0, so the first row is highlighted before any tap, while
     * PaymentViewGeneric is written only when a row is tapped.
     */
    private int row_index;

    public Two_FrPaymentAdapter(ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> items, Context context) {
        this.context = context;
        this.items = items;
       
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoFragmentPaymentRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_fragment_payment_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {


        holder.binding.paymentName.setText(items.get(position).getName());


        // A null or empty description hides the view. Otherwise the text is rendered as HTML, and
        // HtmlHttpImageGetter loads any images it contains.
        if ((items.get(position).getDescription() == null) || (items.get(position).getDescription().equals(""))) {
          
            holder.binding.descShipping.setVisibility(View.GONE);
            
        } else {
            holder.binding.descShipping.setVisibility(View.VISIBLE);
            holder.binding.descShipping.setHtml(items.get(position).getDescription(), new HtmlHttpImageGetter(holder.binding.descShipping));
           
        }

        // Both drawables are set on every bind, so a recycled row never keeps a stale selection
        // circle.
        if (row_index==position){
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
        }else {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
        }

        holder.itemView.setOnClickListener(v -> {
            // Uses the position captured at bind time. notifyDataSetChanged rebinds every row, so
            // the previously chosen row loses its selected circle.
            row_index=position;
            notifyDataSetChanged();
            // String.valueOf turns a null getter result into the text "null" rather than a null
            // field.
            PaymentViewGeneric.method_name=String.valueOf(items.get(position).getName());
            PaymentViewGeneric.method_code=String.valueOf(items.get(position).getCode());
            PaymentViewGeneric.method_type=String.valueOf(items.get(position).getType());
        
        });
         
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFragmentPaymentRowBinding binding;

        ViewHolder(TwoFragmentPaymentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
