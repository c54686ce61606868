/*
 * Binds a vertical list of product options, each row filled by a nested horizontal
 * Two_HorizontalOptionsRecyclerAdapter holding that option's values. Clicks in a nested list reach
 * the outer listener through a wrapper, which also records the value picked in row 0. After
 * updateVertical, rows marked -1 are rebound and narrowed to values that some variant pairs with
 * that row-0 value. updateVerticalForNullVariant drops the row states, so every row shows its full
 * value list again.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.OptionValuesBean;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is one product option with a nested horizontal list of its values. rowsState holds,
 * per row, its own index when the row shows all its values, or -1 when it shows only the values
 * that some variant combines with the value chosen in row 0.
 */
public class Two_VerticalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its activity is the context for translations and for each nested layout manager.
     */
    private final Two_FrProductDetailsView fragment;
    private List<SingleProduct.OptionsBean> options;
    private List<SingleProduct.VariantsBeanX> variants;
    /**
     * Stays null until an update call sets it; while it is null, or shorter than the option list,
     * a row shows all its values.
     */
    private List<Integer> rowsState;
    /**
     * Set only by a click in row 0. While it is null, availableValues returns the full list
     * unchanged.
     */
    private String firstRowValue;
    private Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;

    public Two_VerticalOptionsRecyclerAdapter(Two_FrProductDetailsView fragment, List<SingleProduct.OptionsBean> options,
                                          List<SingleProduct.VariantsBeanX> variants) {
        this.fragment = fragment;
        this.options = options;
        this.variants = variants;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);
        return new CellViewHolder(mCell);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CellViewHolder cellViewHolder = (CellViewHolder) holder;
        SingleProduct.OptionsBean option = options.get(position);
        String translations = new Gson().toJson(option.getTranslations());
        // When isSetDefault is reported, the option's own name is shown and a null name becomes
        // "". Otherwise the translated name is shown, which means getTranslations runs twice.
        String optionName = Utility.getTranslations(translations, fragment.getActivity()).isSetDefault()
                ? (option.getName() != null ? option.getName() : "")
                : Utility.getTranslations(translations, fragment.getActivity()).getName();
        cellViewHolder.tvOptionSize.setText(optionName);

        // A new layout manager is set on every bind, replacing the one a recycled holder had
        // before.
        cellViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cellViewHolder.mRecyclerView.setLayoutManager(layoutManager);

        List<OptionValuesBean> values = option.getValues();
        // For example, with rowsState [0, -1, 2], row 1 is filtered while rows 0 and 2 get every
        // value; row 3 is past the list's end and also gets every value.
        if (rowsState != null && position < rowsState.size() && rowsState.get(position) == -1) {
            values = availableValues(option.getValues());
        }
        // The position is passed in as the row, so clicks in the nested list report which option
        // row they came from.
        Two_HorizontalOptionsRecyclerAdapter mAdapter = new Two_HorizontalOptionsRecyclerAdapter(values, fragment.getActivity(), position);
        // The wrapper reads mItemClickListener only when a click happens, so a listener set after
        // the rows are bound still receives clicks.
        mAdapter.SetOnItemClickListener(new Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(view, pos);
            }

            @Override
            public void onItemClick(String value, int row, String name) {
                // The row-0 value is stored before the click is forwarded, so it is already in
                // place when a later update filters the other rows.
                if (row == 0) firstRowValue = value;
                if (mItemClickListener != null) mItemClickListener.onItemClick(value, row, name);
            }
        });
        cellViewHolder.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The values of a row that appear in at least one variant holding the value chosen in row 0.
     */
    private List<OptionValuesBean> availableValues(List<OptionValuesBean> all) {
        List<OptionValuesBean> result = new ArrayList<>();
        // With nothing to filter by, the input list itself is returned; a null list stays null.
        if (all == null || firstRowValue == null || variants == null) return all;
        for (OptionValuesBean value : all) {
            for (SingleProduct.VariantsBeanX variant : variants) {
                // For example, with row-0 value red and variants {red,S}, {red,M} and {blue,L}, a
                // row holding S, M and L keeps S and M. The break adds each value at most once,
                // even when several variants match.
                if (hasValue(variant, firstRowValue) && hasValue(variant, value.getCode())) {
                    result.add(value);
                    break;
                }
            }
        }
        return result;
    }

    private boolean hasValue(SingleProduct.VariantsBeanX variant, String code) {
        if (variant.getOptionValues() == null || code == null) return false;
        for (OptionValuesBean v : variant.getOptionValues()) {
            // A code matches either the entry's own code or the code of its nested value.
            if (code.equals(v.getCode()) || (v.getValue() != null && code.equals(v.getValue().getCode()))) {
                return true;
            }
        }
        return false;
    }

    public void updateVertical(List<SingleProduct.OptionsBean> options, List<SingleProduct.VariantsBeanX> variants,
                               List<Integer> rowsState) {
        this.options = options;
        this.variants = variants;
        // The caller's list is copied, so later changes to it do not change which rows are
        // filtered.
        this.rowsState = new ArrayList<>(rowsState);
        // The chosen row keeps its values and its choice; a redrawn row sends its first value again.
        for (int row = 0; row < this.rowsState.size(); row++) {
            if (this.rowsState.get(row) == -1) notifyItemChanged(row);
        }
    }

    /**
     * The chosen first-row value matches no variant: every row shows all its values again.
     */
    public void updateVerticalForNullVariant(List<SingleProduct.OptionsBean> options, List<SingleProduct.VariantsBeanX> variants,
                                             List<Integer> rowsState) {
        this.options = options;
        this.variants = variants;
        // A null state makes every row skip filtering when it is rebound.
        this.rowsState = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null option list gives an empty list.
        return options == null ? 0 : options.size();
    }

    private static class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionSize;
        RecyclerView mRecyclerView;

        CellViewHolder(View view) {
            super(view);
            tvOptionSize = view.findViewById(R.id.tvOptionSize);
            mRecyclerView = view.findViewById(R.id.rvProductOptions);
        }
    }

    /**
     * The listener is only stored here; the wrapper built in onBindViewHolder reads it when a
     * click happens.
     */
    public void SetOnItemClickListener(final Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
