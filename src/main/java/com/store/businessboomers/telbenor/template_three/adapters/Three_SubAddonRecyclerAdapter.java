/*
 * Shows an add-on's variants as a selectable list and reports the price of each tapped variant to
 * a listener. Selection is stored in each VariantBean's selected flag, so the list passed in is
 * changed in place. On bind, the check icon only mirrors that flag. In single-select mode a tap
 * clears every other variant and redraws the whole list; in multiple-select mode a tap toggles
 * only the tapped variant. SetOnItemClickListener must be called before any row is tapped, because
 * the tap handler calls the listener without checking it.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Three_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Position of the last tapped row; it is set on each tap and used to skip that row when
     * clearing the others.
     */
    private int row_index;
    private OnItemClickListener mItemClickListener;

    private List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    /**
     * False keeps at most one variant selected, radio style; true lets each variant toggle on its
     * own.
     */
    private boolean isMultiple_select;
    private Context context;

    /**
     * The list is kept by reference, and its selected flags are written on every tap.
     */
    Three_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> variantBeans, boolean isMultiple_select, Context context) {
        this.variantBeans = variantBeans;
        this.isMultiple_select = isMultiple_select;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sub_addon, parent, false);
        return new CellViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.getItemViewType();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        CellViewHolder cellHolder = (CellViewHolder) holder;

        // Both modes show the icon exactly when the variant is selected. Both states are set
        // because recycled views keep their old visibility.
        if (!isMultiple_select) {
            if (!variantBeans.get(position).isSelected()) {
                cellHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                cellHolder.check_icon.setVisibility(View.VISIBLE);
            }
        } else {
            if (!variantBeans.get(position).isSelected()) {
                cellHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                cellHolder.check_icon.setVisibility(View.VISIBLE);
            }
        }
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // The title is the variant's translated name, serialised to JSON with Gson and resolved by
        // Utility.getTranslations.
        String json = new Gson().toJson(variantBeans.get(position).getTranslations());
        String quantityname = Utility.getTranslations(json, context).getName();
        cellHolder.title.setText(quantityname);

        cellHolder.itemView.setOnClickListener(v -> {
            row_index = position;
            if (!isMultiple_select) {
                // Single-select mode clears every other row first. For example, with rows 0 to 2
                // and row 1 tapped, rows 0 and 2 become unselected before row 1 toggles.
                for (int i = 0; i < variantBeans.size(); i++) {
                    if (i != row_index) {
                        variantBeans.get(i).setSelected(false);
                    }
                }
            }
            // The tapped variant toggles, so tapping an already selected row deselects it, even in
            // single-select mode, and leaves none selected.
            if (variantBeans.get(position).isSelected()) {
                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    cellHolder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    cellHolder.check_icon.setVisibility(View.INVISIBLE);
                }

                variantBeans.get(position).setSelected(false);
            } else {
                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    cellHolder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    cellHolder.check_icon.setVisibility(View.VISIBLE);
                }
                variantBeans.get(position).setSelected(true);
            }
            if (!isMultiple_select) {
                // A full refresh is needed only in single-select mode, because other rows' icons
                // may have changed; otherwise only this row's icon changed, and it was set
                // directly above.
                notifyDataSetChanged();
            }

            // The price is sent after the toggle, whether the variant was just selected or
            // deselected; the receiver must check the flags to tell which.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));


        });


        // The divider is hidden on the last row only, and shown on all others because views are
        // recycled.
        if (position == getItemCount() - 1) {
            cellHolder.view_layout.setVisibility(View.GONE);
        } else {
            cellHolder.view_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private RelativeLayout mainLayout;
        private ImageView check_icon;
        private View view_layout;

        CellViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            check_icon = itemView.findViewById(R.id.check_icon);
            view_layout = itemView.findViewById(R.id.view_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick("value");

            }
        }
    }

    private boolean hasKey(final JSONObject jsonObject, final String pKey) {

        return jsonObject != null && (jsonObject.has(pKey));
    }


    /**
     * Two callbacks: one for a row view with its position, and one for a string value, which taps
     * in onBindViewHolder fill with the variant's price.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String value);

    }
}
