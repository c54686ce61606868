/*
 * Shows one addon's variants as checkable rows: single-choice when MaximumChecks is 1, otherwise
 * multi-choice bounded by the minimum and maximum counts. Selection lives on the variant beans
 * themselves. The click handler changes it, and each bind draws the check icon from it. Every
 * click reports the clicked variant's price through the listener set with SetOnItemClickListener,
 * which must be set before any row is clicked. For a mandatory group, the first bind of row 0
 * preselects it and sends a broadcast.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

public class SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The position of the most recently clicked row. In single-choice mode every other row is
     * cleared against it.
     */
    private int row_index;

    private final int MaximumChecks;
    private final int MinimumChecks;
    private final List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    private final Context context;
    private final boolean isMandatory;
    /**
     * Stays true until row 0 of a mandatory group is first bound. After that, row 0 is never
     * forced selected again, even if it is unselected later.
     */
    private boolean IsFirstLoad = true;
    private OnItemClickListener mItemClickListener;

    SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> addonsBeans, int minimumChecks, int maximumChecks, boolean isMandatory, Context context) {
        this.variantBeans = addonsBeans;
        this.MinimumChecks = minimumChecks;
        this.MaximumChecks = maximumChecks;
        this.isMandatory = isMandatory;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View iteView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sub_addon, parent, false);
        return new CellViewHolder(iteView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();

        int currentapiVersion = Build.VERSION.SDK_INT;

        final CellViewHolder cell = (CellViewHolder) holder;


        // Single-choice rows use the tags_selectable background, multi-choice rows use unchecked.
        // In both modes the check icon follows the bean's selected flag.
        if (MaximumChecks == 1) {
            cell.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            if (!variantBeans.get(position).isSelected()) {
                cell.check_icon.setVisibility(View.INVISIBLE);
            } else {
                cell.check_icon.setVisibility(View.VISIBLE);
            }
        } else {
            cell.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            if (!variantBeans.get(position).isSelected()) {
                cell.check_icon.setVisibility(View.INVISIBLE);
            } else {
                cell.check_icon.setVisibility(View.VISIBLE);
            }
        }
        final PreferenceHelper pref = new PreferenceHelper(context);

        Gson gson = new Gson();
        String json = gson.toJson(variantBeans.get(position).getTranslations());
        String name = Utility.getTranslations(json, context).getName();

        // A nonzero price is appended to the name. For example, name "Cheese" with price 2 shows
        // "Cheese (+", then PriceFormat(2), a space, the currency, and ")". A zero price shows the
        // name alone.
        if (variantBeans.get(position).getPrice() != 0) {
            cell.title.setText(name + " (+" + Utils.PriceFormat(variantBeans.get(position).getPrice()) + " " + pref.getchannelCurrency() + ")");
        } else {
            cell.title.setText(name);

        }


        cell.itemView.setOnClickListener(v -> {

            row_index = position;


            // Selections are counted only in multi-choice mode. In single-choice mode cnt stays
            // 0.
            int cnt = 0;
            if (MaximumChecks != 1) {
                for (int i = 0; i < variantBeans.size(); i++) {
                    if (variantBeans.get(i).isSelected()) {
                        cnt++;
                    }

                }

            }


            if (isMandatory) {
                // A selected item cannot be unselected while the count is at or below the minimum.
                // For example, with a minimum of 1, one selected item stays put, but two may drop
                // to one. In single-choice mode cnt is 0, so a selected mandatory item never
                // unselects.
                if (cnt <= MinimumChecks) {
                    if (variantBeans.get(position).isSelected()) {
                        return;
                    }
                }
            }

            // A selected row is toggled off. An unselected row is toggled on unless the maximum is
            // reached.
            if (variantBeans.get(position).isSelected()) {
                if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    cell.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    cell.check_icon.setVisibility(View.INVISIBLE);
                }
                variantBeans.get(position).setSelected(false);
            } else {
                // At the limit a toast is shown and nothing changes. In single-choice mode cnt is
                // 0, so this never blocks.
                if (cnt == MaximumChecks) {
                    Toast.makeText(context, context.getString(R.string.maximum) + " " + MaximumChecks, Toast.LENGTH_SHORT).show();
                } else {
                    if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        cell.check_icon.setVisibility(View.VISIBLE);
                    } else {
                        cell.check_icon.setVisibility(View.VISIBLE);
                    }

                    variantBeans.get(position).setSelected(true);
                }
            }
            // In single-choice mode every row except the clicked one is cleared. If the clicked
            // row was just toggled off, no row is left selected.
            if (MaximumChecks == 1) {
                for (int i = 0; i < variantBeans.size(); i++) {
                    if (i != row_index) {
                        variantBeans.get(i).setSelected(false);
                    }
                }
            }

            //notify if only 1 item required
            if (MaximumChecks == 1) {
                // Only single-choice mode redraws all rows, because other rows' icons may have
                // changed. Multi-choice mode updated the clicked icon directly.
                notifyDataSetChanged();
            }

            // Reached even after the maximum toast and after unselecting, so the listener gets the
            // clicked variant's price whether or not the selection changed.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));


        });

        // The divider view is hidden on the last row only.
        if (position == getItemCount() - 1) {
            cell.view_layout.setVisibility(View.GONE);
        } else {
            cell.view_layout.setVisibility(View.VISIBLE);
        }


        // Runs only on the first bind of row 0 in a mandatory group. It marks that row selected
        // without calling onItemClick, and uses the broadcast to report the preselection instead.
        if (IsFirstLoad) {
            if (position == 0) {
                if (isMandatory) { // select the first item by default
                    IsFirstLoad = false;
                    if (MaximumChecks == 1) {
                        cell.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    } else {
                        cell.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                    cell.check_icon.setVisibility(View.VISIBLE);
                    variantBeans.get(position).setSelected(true);
                    BroadcastHelper.sendInform(context, "setFirstItemsAddonstamaralebanesebistro");

                }

            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return variantBeans == null ? 0 : variantBeans.size();
    }


    /**
     * The listener is stored as given. The row click handler calls it without a null check.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Two callbacks: one with the clicked view and its layout position, one with a price string.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String price);
    }

    /**
     * Looks up the title, the check circle, the check icon and the divider once per inflated row.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title;
        private final RelativeLayout mainLayout;
        private final LinearLayout check_circle_layout;
        private final ImageView check_icon;

        private final View view_layout;


        CellViewHolder(View iteView) {
            super(iteView);
            title = iteView.findViewById(R.id.title);
            mainLayout = iteView.findViewById(R.id.mainLayout);
            check_circle_layout = iteView.findViewById(R.id.check_circle_layout);
            check_icon = iteView.findViewById(R.id.check_icon);
            view_layout = iteView.findViewById(R.id.view_layout);
            iteView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }

    }
}
