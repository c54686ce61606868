/*
 * Shows product attribute values as single text cells in a RecyclerView, each labelled with either
 * the value's own name or a translated name. On each bind, the value's translations are turned
 * into JSON with Gson and passed to Utility.getTranslations, whose result picks the label. Clicks
 * go through an optional OnItemClickListener set with SetOnItemClickListener; if none is set,
 * clicks do nothing.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private   List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;

    Fr_EG_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context=context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    /**
     * Returns false when the object is null instead of calling has, so a missing object counts as
     * a missing key.
     */
    private boolean hasKey (JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        final CellViewHolder cellHolder = (CellViewHolder) holder;

        new PreferenceHelper(context);
        // The translations are serialized again on every bind; Utility.getTranslations reads this
        // string once for isSetDefault and, when that is false, a second time for the name.
        String translationsString = new Gson().toJson(attributeValuesBeans.get(position).getTranslations());
        String name;
        if (Utility.getTranslations(translationsString,context).isSetDefault()) {
            // A null name shows as an empty cell rather than the text null; appending an empty
            // string turns a non-null name into its string form.
            name = attributeValuesBeans.get(position).getName() != null ? attributeValuesBeans.get(position).getName() + "" : "";
        }
        else{
            name = Utility.getTranslations(translationsString,context).getName() ;
        }
        cellHolder.tvOptionName.setText(name);
    }



    @Override
    public int getItemCount() {
        // A null list gives zero cells, so onBindViewHolder is never reached with it.
        return (attributeValuesBeans == null) ? 0 : attributeValuesBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);
        public void onItemClick(String value);

    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View view) {
            super(view);
            this.tvOptionName = view.findViewById(R.id.tvOptionName);
            //here add onclick listener
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                // Each click fires both callbacks in order: first the view and its current layout
                // position, then the fixed string value, which is not read from the clicked item.
                mItemClickListener.onItemClick("value");
            }
        }
    }

}
