/*
 * Shows filter taxon children as checkable rows labelled with a name and a count, and toggles each
 * child's selected flag on tap. The selection is stored in the model objects themselves, so any
 * code holding the same list sees the choices after the user taps. The adapter keeps no other
 * state.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

public class Three_Filter_Taxon extends RecyclerView.Adapter<Three_Filter_Taxon.ViewHolder> {
    private Context context;
    /**
     * Children are shown in list order, and their selected flags are changed in place by taps.
     */
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans;

    public Three_Filter_Taxon(List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans, Context context) {
        this.context = context;
        this.taxonsBeans = taxonsBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding listAdvancedFilterRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(listAdvancedFilterRowBinding);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        final int sdk = Build.VERSION.SDK_INT;
        // The box drawable is set from the model on every bind, so a recycled row does not keep
        // the previous child's checked state.
        if (taxonsBeans.get(position).getSelected()) {
            holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
        } else {
            holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
        }

        String name = taxonsBeans.get(position).getName();
        // Label format example: name "Shoes" with count 12 shows as "Shoes ( 12 )".
        holder.binding.name.setText(name + " ( " + taxonsBeans.get(position).getCount() + " )");

        // A tap flips the flag and redraws only this row's box directly, without notifying the
        // adapter.
        holder.itemView.setOnClickListener(v -> {
            if (taxonsBeans.get(position).getSelected()) {
                taxonsBeans.get(position).setSelected(false);
                // Below Jelly Bean, the older setBackgroundDrawable is used because
                // View.setBackground exists only from API 16.
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));//unchecked
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                taxonsBeans.get(position).setSelected(true);
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));//checked
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return taxonsBeans.size();
    }
}
