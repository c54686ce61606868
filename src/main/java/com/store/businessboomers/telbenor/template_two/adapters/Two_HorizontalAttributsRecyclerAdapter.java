/*
 * Shows a product attribute's values as a horizontal list of text cells, one per value, each
 * inflated from the option item layout. Each cell's label comes from the value's translations:
 * they are serialized to JSON with Gson and passed to Utility.getTranslations, and the bean's own
 * name is used when that result reports isSetDefault. Taps go to a listener registered through
 * SetOnItemClickListener and are dropped while none is set.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Two_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;



    public Two_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

    /**
     * Returns false for a null object instead of throwing, so callers need no separate null check
     * before asking for a key.
     */
    private boolean hasKey(JSONObject obj, String key) {
        if (obj == null)
            return false;
        return obj.has(key);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View view) {
            super(view);
            tvOptionName =view.findViewById(R.id.tvOptionName);
            view.setOnClickListener(this);


        }

        @Override
        public void onClick(final View view) {
            // Both listener overloads fire for one tap: first with the view and its layout
            // position, then with the fixed string "value".
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.two_list_item_in_option, viewGroup, false);

        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        final int viewType = Holder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) Holder;
        PreferenceHelper preferencesHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The translations are serialized on every bind, and Utility.getTranslations runs on the
        // same JSON twice, once for the default flag and once for the name.
        String json = gson.toJson(attributeValuesBeans.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault())
            holder.tvOptionName.setText(attributeValuesBeans.get(position).getName() != null ? "" + attributeValuesBeans.get(position).getName() : "");
        else
            holder.tvOptionName.setText(Utility.getTranslations(json, context).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no cells rather than failing.
        if (attributeValuesBeans == null) return 0;
        return attributeValuesBeans.size();
    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemClick(String value);
    }

    /**
     * Replaces any earlier listener; passing null turns tap handling off.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


}
