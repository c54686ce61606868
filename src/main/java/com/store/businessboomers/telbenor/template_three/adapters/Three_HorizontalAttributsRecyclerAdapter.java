/*
 * Shows a product's attribute values as text cells in a RecyclerView, each inflated from
 * list_item_in_option. Each bound cell shows a translated name when the value's translations are
 * not set to default, and its plain name otherwise. A tap on any cell reports to the optional
 * listener twice: first with the view and its layout position, then with the fixed string "value".
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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

public class Three_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly at bind time; a null list gives zero cells.
     */
    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    Three_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {

        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

    private boolean hasKey(JSONObject object, String key) {
        return (object != null && object.has(key));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        CellViewHolder cellViewHolder = (CellViewHolder) holder;


        new PreferenceHelper(context);
        String name_value = "";
        // Translations are serialized to JSON for Utility.getTranslations; with isSetDefault the
        // plain name is used, where the "" + prefix makes it a String and a null name becomes
        // empty.
        String jsonResponse = new Gson().toJson(attributeValuesBeans.get(position).getTranslations());
        if (Utility.getTranslations(jsonResponse, context).isSetDefault() ) {
            name_value = attributeValuesBeans.get(position).getName() != null ? "" + attributeValuesBeans.get(position).getName() : "";
        } else {
            name_value = Utility.getTranslations(jsonResponse, context).getName();
        }

        cellViewHolder.tvOptionName.setText(name_value);

    }

    @Override
    public int getItemCount() {
        if (attributeValuesBeans == null) return 0;
        else return attributeValuesBeans.size();
    }


    /**
     * Can be set at any time; until it is set, taps on cells do nothing.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemClick(String cartItemId);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);

            tvOptionName = itemView.findViewById(R.id.tvOptionName);


            // The holder is the row's click handler, registered once when the holder is created
            // and kept when the holder is recycled for other positions.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getLayoutPosition gives the position as last laid out, which can differ from the
                // adapter position while updates are pending.
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }
}
