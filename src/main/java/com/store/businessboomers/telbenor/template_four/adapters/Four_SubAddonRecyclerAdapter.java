/*
 * Lists an addon's variants as checkable rows and keeps their selected flags in the given
 * VariantBean list within a minimum and maximum count. When the maximum is 1 the rows act as a
 * single choice: a tap on an unselected row selects it, clears every other row and redraws the
 * list. Otherwise each tap toggles one row, but it will not go above the maximum, and for a
 * mandatory addon it will not clear a selected row at or below the minimum. After each tap that is
 * not rejected, the registered listener receives the tapped variant's price as a string. On the
 * first bind of row 0 for a mandatory addon, that variant is preselected and a broadcast is sent.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

public class Four_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Position of the last tapped row; in single-choice mode it is the only row left selected.
     */
    private int row_index;
    private final int MaximumChecks;
    private final int MinimumChecks;
    private OnItemClickListener mItemClickListener;
    private final boolean isMandatory;
    /**
     * Cleared once row 0 of a mandatory addon has been preselected, so the preselection happens
     * once per adapter instance rather than on every rebind of row 0.
     */
    private boolean IsFirstLoad = true;
    private final List<SingleProduct.AddonsBean.VariantBean> variantBeans;

    /**
     * Package-private constructor; SetOnItemClickListener must be called before any row is tapped,
     * because the tap handler calls the listener directly.
     */
    Four_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> beans, int minimumChecks, int maximumChecks,
                                 boolean is_mandatory, Context mContext) {
        this.variantBeans = beans;
        this.MinimumChecks = minimumChecks;
        this.MaximumChecks = maximumChecks;
        this.isMandatory = is_mandatory;
        this.context = mContext;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sub_addon, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        switch (viewHolder.getItemViewType()) {
            default:
                final CellViewHolder holder = (CellViewHolder) viewHolder;
                int currentapiVersion = Build.VERSION.SDK_INT;

                // Single-choice rows get the tags_selectable background and multi-choice rows the
                // unchecked one. In both cases the check icon follows isSelected, so recycled
                // holders show the right state.
                if (MaximumChecks == 1) {
                    holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    if (!variantBeans.get(position).isSelected()) {
                        holder.check_icon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.check_icon.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    if (!variantBeans.get(position).isSelected()) {
                        holder.check_icon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.check_icon.setVisibility(View.VISIBLE);
                    }
                }

                PreferenceHelper helper = new PreferenceHelper(context);
                Gson gson = new Gson();
                // The translations are serialized with Gson because getTranslations takes a JSON
                // string.
                String name = Utility.getTranslations(gson.toJson((variantBeans.get(position).getTranslations())), context).getName();

                // A zero price shows the bare name; any other price appends the formatted price
                // and the channel currency from PreferenceHelper, in parentheses with a plus sign.
                if (variantBeans.get(position).getPrice() != 0) {
                    holder.title.setText(name + " (+" + Utils.PriceFormat(variantBeans.get(position).getPrice()) + " " + helper.getchannelCurrency() + ")");
                } else {
                    holder.title.setText(name);
                }

                holder.itemView.setOnClickListener(v -> {
                    int cnt = 0;
                    row_index = position;

                    // Selected rows are counted only in multi-choice mode. In single-choice mode
                    // cnt stays 0, so the maximum check never blocks, and a selected mandatory row
                    // is kept whenever MinimumChecks is 0 or more.
                    if (MaximumChecks != 1) {

                        for (int i = 0; i < variantBeans.size(); i++) {
                            if (variantBeans.get(i).isSelected()) {
                                cnt = cnt + 1;
                            }
                        }
                    }
                    // a mandatory addon may not drop below its minimum selection
                    if (isMandatory && cnt <= MinimumChecks && variantBeans.get(position).isSelected()) {
                        return;
                    } else {
                        // Tapping a selected row clears it. The icon is changed here directly
                        // because multi-choice mode does not redraw the list.
                        if (variantBeans.get(position).isSelected()) {
                            if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN)
                                holder.check_icon.setVisibility(View.INVISIBLE);
                            else
                                holder.check_icon.setVisibility(View.INVISIBLE);

                            variantBeans.get(position).setSelected(false);

                        } else {
                            // Example: with MaximumChecks 3 and three rows selected, cnt is 3, so
                            // tapping a fourth row only shows the toast and leaves the row
                            // unselected; the listener below is still called.
                            if (cnt == MaximumChecks) {
                                Toast.makeText(context, context.getString(R.string.maximum) + " " + MaximumChecks, Toast.LENGTH_SHORT).show();
                            } else {
                                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN)
                                    holder.check_icon.setVisibility(View.VISIBLE);
                                else
                                    holder.check_icon.setVisibility(View.VISIBLE);

                                variantBeans.get(position).setSelected(true);
                            }
                        }
                    }

                    // Single-choice pass: every row except row_index is cleared, and the whole
                    // list is redrawn so the previously checked row loses its icon.
                    if (MaximumChecks == 1) {
                        for (int t = 0; t < variantBeans.size(); t++) {
                            if (t != row_index) variantBeans.get(t).setSelected(false);

                        }

                    }
                    if (MaximumChecks == 1) {
                        notifyDataSetChanged();
                    }

                    // Runs after every tap that gets past the mandatory check, even when the
                    // maximum blocked the selection.
                    mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));

                });


                // The separator is hidden on the last row only.
                if (position == getItemCount() - 1) {
                    holder.view_layout.setVisibility(View.GONE);
                } else {
                    holder.view_layout.setVisibility(View.VISIBLE);
                }
                // Preselection happens during binding, so it sets the flag and icon on this holder
                // directly and informs the rest of the app through BroadcastHelper.
                if (IsFirstLoad && position == 0 && isMandatory) {
                    IsFirstLoad = false;
                    if (MaximumChecks == 1) {
                        holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    } else {
                        holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                    holder.check_icon.setVisibility(View.VISIBLE);
                    variantBeans.get(position).setSelected(true);
                    BroadcastHelper.sendInform(context,"setFirstItemsAddonsdemoshop");
                }

        }
    }

    @Override
    public int getItemCount() {
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Taps handled in onBindViewHolder call only the String overload, while the holder's own
     * onClick calls both overloads.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemClick(String value);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title;
        private final RelativeLayout mainLayout;
        private final LinearLayout check_circle_layout;
        private final ImageView check_icon;
        private final View view_layout;


        CellViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            check_circle_layout = itemView.findViewById(R.id.check_circle_layout);
            check_icon = itemView.findViewById(R.id.check_icon);
            view_layout = itemView.findViewById(R.id.view_layout);
            itemView.setOnClickListener(this);

        }

        /**
         * Sends the holder's layout position, then a fixed string, and only when a listener is
         * set.
         */
        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {

                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }


    }
}
