/*
 * Shows a product addon's variants as tappable rows, each with a check icon and a title made of
 * the translated name plus any price surcharge. Selection state lives in each VariantBean, so
 * binding reads isSelected to restore the icon and a tap flips it. In single-select mode a tap
 * first clears every other variant and then refreshes the whole list. In multi-select mode only
 * the tapped row changes. After each tap the listener set through SetOnItemClickListener receives
 * the tapped variant's price as a string, so it must be set before the first tap.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Two_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the most recent tap; in single-select mode the clearing loop uses it to skip the
     * tapped row.
     */
    private int row_index = 0;
    private Context context;
    private List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    private OnItemClickListener mItemClickListener;
    /**
     * False gives radio-style rows on the tags_selectable background, true gives checkbox-style
     * rows on the unchecked background.
     */
    private boolean isMultiple_select;

    Two_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> variantBeans, boolean isMultiple_select, Context context) {

        this.variantBeans = variantBeans;
        this.isMultiple_select = isMultiple_select;
        this.context = context;
    }

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.two_list_item_sub_addon, parent, false);

        return new CellViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final int MySdkVersion = Build.VERSION.SDK_INT;
        holder.getItemViewType();

        final CellViewHolder cellViewHolder = (CellViewHolder) holder;

        // Both branches set the check icon from isSelected in the same way and differ only in the
        // background drawable.
        if (!isMultiple_select) {
            cellViewHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));

            if (!variantBeans.get(position).isSelected())
                cellViewHolder.check_icon.setVisibility(View.INVISIBLE);
            else
                cellViewHolder.check_icon.setVisibility(View.VISIBLE);

        } else {
            cellViewHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));

            if (!variantBeans.get(position).isSelected())
                cellViewHolder.check_icon.setVisibility(View.INVISIBLE);
            else
                cellViewHolder.check_icon.setVisibility(View.VISIBLE);
        }

        PreferenceHelper sharedPreference = new PreferenceHelper(context);

        Gson gson = new Gson();
        // The translations are turned into JSON because Utility.getTranslations takes a JSON
        // string and picks the name to show.
        String jsonTranslationsObject = gson.toJson(variantBeans.get(position).getTranslations());

        String tvtitle = Utility.getTranslations(jsonTranslationsObject, context).getName();
        // A zero price shows only the name. Otherwise the title is the name, then " (+", the price
        // formatted by Utils.PriceFormat, a space, the stored channel currency and ")".
        if (variantBeans.get(position).getPrice() != 0)
            cellViewHolder.title.setText(tvtitle + " (+" + Utils.PriceFormat(variantBeans.get(position).getPrice()) + " " + sharedPreference.getchannelCurrency() + ")");
        else
            cellViewHolder.title.setText(tvtitle);

        // The lambda captures the position from bind time and replaces any click listener already
        // set on itemView.
        cellViewHolder.itemView.setOnClickListener(v -> {

            row_index = position;

            // Clearing the others before the toggle leaves at most one selected variant. Tapping
            // the already selected row leaves none.
            if (!isMultiple_select) {
                for (int i = 0; i < variantBeans.size(); i++) {
                    if (i != row_index)
                        variantBeans.get(i).setSelected(false);
                }
            }

            // The icon is updated directly so the tapped row changes at once, even when the list
            // is not refreshed.
            if (variantBeans.get(position).isSelected()) {

                if (MySdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    cellViewHolder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    cellViewHolder.check_icon.setVisibility(View.INVISIBLE);
                }
                variantBeans.get(position).setSelected(false);

            } else {

                if (MySdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    cellViewHolder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    cellViewHolder.check_icon.setVisibility(View.VISIBLE);
                }
                variantBeans.get(position).setSelected(true);
            }

            // Only single-select mode refreshes, because only there can other rows have changed
            // state.
            if (!isMultiple_select) {
                notifyDataSetChanged();
            }

            // The price is sent whether the tap selected or deselected the variant, so the
            // receiver cannot tell the two apart from this value alone.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));
        });

        // The divider is hidden on the last row only.
        if (position == getItemCount() - 1) {
            cellViewHolder.view_layout.setVisibility(View.GONE);
        } else {
            cellViewHolder.view_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of an exception.
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemClick(String value);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private RelativeLayout mainLayout;
        private LinearLayout check_circle_layout;
        private ImageView check_icon;
        private View view_layout;

        CellViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.title);
            mainLayout = v.findViewById(R.id.mainLayout);
            check_circle_layout = v.findViewById(R.id.check_circle_layout);
            check_icon = v.findViewById(R.id.check_icon);
            view_layout = v.findViewById(R.id.view_layout);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }
}
