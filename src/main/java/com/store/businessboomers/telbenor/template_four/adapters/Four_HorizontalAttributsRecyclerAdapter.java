/*
 * Lists a product attribute's values as text cells and passes cell taps to a registered listener.
 * Each bind chooses between the value's own name and its translated name. A tap reports the tapped
 * position and then a second, fixed string callback. Nothing happens on a tap until
 * SetOnItemClickListener has been called.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

public class Four_HorizontalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans;
    private OnItemClickListener mItemClickListener;
    private Context context;

    Four_HorizontalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean.ValuesBean> attributeValuesBeans, Context context) {
        this.attributeValuesBeans = attributeValuesBeans;
        this.context = context;
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        CellViewHolder textHolder;
        textHolder = (CellViewHolder) holder;
        // Starts empty, so a value with a null name and no translation shows blank text instead of
        // "null".
        String name = "";

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The translations are serialized to JSON for Utility.getTranslations. If it says the
        // default applies, the raw name is used; otherwise the translated name replaces it.
        String json = gson.toJson(attributeValuesBeans.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (attributeValuesBeans.get(position).getName() != null) {
                name += attributeValuesBeans.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(json, context).getName();
        }

        textHolder.tvOptionName.setText(name);
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows instead of an exception.
        if (attributeValuesBeans == null) return 0;
        return attributeValuesBeans.size();
    }

    void SetOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            // The holder itself is the click listener and is registered once here. Binding does
            // not replace it, so it stays for the holder's whole life.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position comes from getLayoutPosition at tap time, not from the bind call.
                // Both overloads fire on every tap, and the string overload always receives the
                // literal "value", not the attribute's name or code.
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String value);
    }
}
