/*
 * Shows taxon children as a check list of name and count. A tap flips the selected flag on the
 * model object and swaps the checkbox drawable in place, so the caller reads the choices back from
 * the list it passed in.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_Filter_Taxon extends RecyclerView.Adapter<Two_Filter_Taxon.ViewHolder> {
    /**
     * Rows show and change the selected flag on these objects directly.
     */
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans;
    private Context context;


    public Two_Filter_Taxon(List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonsBeans, Context context) {
        this.context = context;
        this.taxonsBeans = taxonsBeans;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Returns true only for a non-null object that has the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int index) {
        final int position = index;

        PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        Gson gson=new Gson();
        // Captured so the click lambda can choose the background setter for the API level.
        final int myBuildNo = Build.VERSION.SDK_INT;

        // Sets the checkbox from the model on every bind, because a recycled holder would
        // otherwise keep the previous row's drawable.
        if (taxonsBeans.get(position).getSelected()) {
            holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
        } else {
            holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
        }

        String nameTax = taxonsBeans.get(position).getName();
        // Label is the name followed by the count, for example "Shoes ( 4 )".
        holder.binding.name.setText(nameTax + " ( " + taxonsBeans.get(position).getCount() + " )");

        // Toggles the model flag and repaints only this row, without notifying the adapter.
        holder.itemView.setOnClickListener(view -> {

            if (taxonsBeans.get(position).getSelected()) {
                taxonsBeans.get(position).setSelected(false);
                // JELLY_BEAN is API 16, where View.setBackground was added, so older devices use
                // setBackgroundDrawable.
                if (myBuildNo < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            } else {
                taxonsBeans.get(position).setSelected(true);
                if (myBuildNo < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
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

    /**
     * Holds the row binding so the views can be set without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
