/*
 * Shows a checkable list of filter attribute values, one row per ValuesBean, each labelled with
 * its code. The selected flag lives on the value objects themselves, so binding draws the checkbox
 * from it and a row click flips it in place. Anyone holding the same list therefore sees the
 * choices. Every click also sends a broadcast through BroadcastHelper.
 */
package com.store.businessboomers.telbenor.comman.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewBrandRowBinding;

import java.util.List;

public class Ac_Filter_Brand_Adapter extends RecyclerView.Adapter<Ac_Filter_Brand_Adapter.ViewHolder> {

    private Context context;
    private List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> items;

    /**
     * The list reference is stored as given rather than copied, so toggles change the caller's
     * ValuesBean objects.
     */
    public Ac_Filter_Brand_Adapter(List<FilterModelResponse.FilterBean.AttributeBean.ValuesBean> list, Context context) {
        this.context = context;
        this.items = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcFilterViewBrandRowBinding binding;

        ViewHolder(ActivityAcFilterViewBrandRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated through data binding; attachToRoot is false because RecyclerView
        // attaches the row itself.
        ActivityAcFilterViewBrandRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.activity_ac_filter_view_brand_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.binding.brandName.setText(items.get(position).getCode());
        // The drawable is set from the model on every bind, so a recycled row never keeps the
        // previous item's checkbox.
        holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context,
                items.get(position).isSelected() ? R.drawable.checked_box : R.drawable.unchecked));
        holder.itemView.setOnClickListener(mView -> {
            // The broadcast goes out on every click, before the flag flips, whichever way the
            // state changes.
            BroadcastHelper.sendInform(context, "filter_method_updatetamaralebanesebistro");
            // The model and the drawable change together without notifying the adapter, so only
            // this row is repainted.
            if (items.get(position).isSelected()) {
                items.get(position).setSelected(false);
                holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                items.get(position).setSelected(true);
                holder.binding.brandChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));

            }

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
