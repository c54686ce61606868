/*
 * Shows product attribute values as a list of text cells, each labelled with the value's
 * translated name or its own name. Each cell holder handles its own taps. When a listener has been
 * set through SetOnItemClickListener, a tap is reported twice: once with the view and its layout
 * position, then once with a fixed string.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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

public class HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private Context context;

    /**
     * Implementers receive both methods on every tap, in the order they are declared here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
        void onItemClick(String value);
    }

    private OnItemClickListener mItemClickListener;
    HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }
    private boolean hasKey(JSONObject item, String str)
    {
        if (item == null || !item.has(str)) {
            return false;
        }
        return true;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_in_option, parent, false);
                // Only one kind of cell is created, so onBindViewHolder can cast every holder to
                // CellViewHolder.
                return new CellViewHolder(v);
            }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        CellViewHolder cellViewHolder = (CellViewHolder) holder;

        String name="";
        PreferenceHelper mPreferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Translations go through JSON to Utility.getTranslations; a default result shows the
        // value's own name, and a null name leaves the label empty.
        String translations = gson.toJson(attributeValuesBeans.get(position).getTranslations());

        if (Utility.getTranslations(translations,context).isSetDefault()){
            if (attributeValuesBeans.get(position).getName() != null) {
                name+=attributeValuesBeans.get(position).getName();
            }
        }else{
            name= Utility.getTranslations(translations,context).getName();
        }

        cellViewHolder.tvOptionName.setText(name);

    }

    @Override
    public int getItemCount() {
        if (attributeValuesBeans == null) { return 0; }
        return attributeValuesBeans.size();
    }

    /**
     * Until this is called, taps on cells do nothing.
     */
    void SetOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getLayoutPosition is the row's position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                mItemClickListener.onItemClick(view, getLayoutPosition());
                // The second call passes the literal string value, not the cell's text.
                mItemClickListener.onItemClick("value");
            }
        }
    }

}
