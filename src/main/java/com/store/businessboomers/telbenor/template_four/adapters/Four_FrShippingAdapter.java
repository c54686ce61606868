/*
 * Shows shipping methods as selectable rows with a name, a formatted price, an HTML description
 * and an estimated time. No row is selected at first. Tapping a row stores its index and redraws
 * all rows so only that row shows the selected circle. The tap then writes the row's price and
 * code into ShippingGeneric's static fields and calls Trigger on the PaymentCallProcess given at
 * construction.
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
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.PaymentCallProcess;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.databinding.FourFrShippingRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrShippingAndPayment;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_FrShippingAdapter extends RecyclerView.Adapter<Four_FrShippingAdapter.ViewHolder> {

    private PaymentCallProcess callProcess;
    private Context context;

    private List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items;

    /**
     * -1 matches no position, so every row is drawn unselected until the first tap.
     */
    private int row_index=-1;

    /**
     * The caller is passed in as a Four_FrShippingAndPayment but kept only as a
     * PaymentCallProcess, so the adapter uses nothing of it beyond Trigger.
     */
    public Four_FrShippingAdapter(List<Shipping_Method_Model.ShipmentsBean.MethodsBean> items, Context ctx, Four_FrShippingAndPayment callProcess) {
        context = ctx;
        this.items = items;
        this.callProcess = callProcess;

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

        // Utils.PriceFormat turns the raw price into the displayed text, and the static price
        // label is always made visible next to it.
        holder.binding.priceShipping.setText(Utils.PriceFormat(items.get(position).getPrice()));
        holder.binding.priceStaticc.setVisibility(View.VISIBLE);

        // Unlike the payment rows, a missing or empty description clears the text instead of
        // hiding the view. Clearing it keeps a recycled holder from showing the previous method's
        // description.
        if (items.get(position).getDescription()!=null && !items.get(position).getDescription().equals("")) {

            holder.binding.descShipping.setHtml(items.get(position).getDescription(),
                    new HtmlHttpImageGetter(holder.binding.descShipping));

        } else {
            holder.binding.descShipping.setText("");
        }

        // The estimated time is cleared when absent for the same reason, so a reused row never
        // shows another method's time.
        if (items.get(position).getEstimated_time()!=null){

            holder.binding.estimateTime.setText(items.get(position).getEstimated_time());
        } else {
            holder.binding.estimateTime.setText("");
        }
        if(row_index==position){

            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context,R.drawable.four_methods_selected));
        }
        else
        {
            holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context,R.drawable.four_methods_unselected));
        }


         // Only the inner layout view takes the tap, not the whole item view.
         holder.binding.layout.setOnClickListener(view -> {

             // The bind-time position is stored, and the full refresh redraws the selection
             // circles so only this row looks selected.
             row_index=position;
             notifyDataSetChanged();
              // Both fields are written before Trigger, so they already hold this row's values
              // when it runs. String.valueOf turns a null object into the text "null".
              ShippingGeneric.method_price =String.valueOf(items.get(position).getPrice());
              ShippingGeneric.method_code =String.valueOf(items.get(position).getCode());
                 callProcess.Trigger();


         });





    }


    @Override
    public int getItemCount() {
        return  items.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourFrShippingRowBinding binding;

        ViewHolder(FourFrShippingRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }
}
