/*
 * Shows a product's attributes as a vertical list. Each row is a translated label above a nested
 * horizontal RecyclerView of that attribute's values, run by a new
 * HorizontalAttributsRecyclerAdapter. One click listener, stored through SetOnItemClickListener,
 * is handed to each inner adapter when its row is bound. When a row is recycled, onViewRecycled
 * saves the inner list's first visible item under the row's position in listPosition, and
 * onBindViewHolder scrolls back to it.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SingleProduct.AttributesBean> attributesBeans;
    /**
     * Passed to inner adapters only at bind time, so it must be set before rows bind. Setting it
     * later reaches only rows bound after that.
     */
    private HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Maps an outer row position to the first visible item of that row's inner list.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    public VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans) {
        this.attributesBeans = attributesBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured when the first view is created, and onBindViewHolder needs it
        // for preferences, translations and layout managers.
        mContext = parent.getContext();
        View mCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);
        return new CellViewHolder(mCell);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((CellViewHolder) holder).getItemViewType();
        String optionName;
        CellViewHolder cellViewHolder = (CellViewHolder) holder;
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);

        Gson gson = new Gson();
        String translations = gson.toJson(attributesBeans.get(position).getTranslations());
        // The translations are turned into JSON for Utility.getTranslations. If it reports the
        // default, the attribute's own name is shown, or "" when that is null; otherwise the
        // translated name is shown.
        optionName = Utility.getTranslations(translations, mContext).isSetDefault() ? (attributesBeans.get(position).getName() != null ? attributesBeans.get(position).getName() : "") : Utility.getTranslations(translations, mContext).getName();

        ((CellViewHolder) holder).tvOptionSize.setText(optionName);

        // Setup View
        cellViewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cellViewHolder.mRecyclerView.setLayoutManager(layoutManager);

        // A new inner adapter is built on every bind, so each inner list starts at its first item
        // until the scroll below is applied.
        HorizontalAttributsRecyclerAdapter mAdapter = new HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(), mContext);
        cellViewHolder.mRecyclerView.setAdapter(mAdapter);

        mAdapter.SetOnItemClickListener(mItemClickListener);

        // Scroll the RecyclerView to known position
        int recyclerViewState = listPosition.get(position, 0);
        // A missing key gives 0, so the first bind shows the start. The check skips -1, which
        // findFirstVisibleItemPosition returns when no item is visible.
        if (recyclerViewState >= 0) {
            cellViewHolder.mRecyclerView.scrollToPosition(recyclerViewState);
        }
    }

    /**
     * The key is the holder's current adapter position, which is -1 if the row was removed, so
     * that state is filed under -1. Without a layout manager, 0 is stored.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // Get current position of RecyclerView
        int position = holder.getAdapterPosition();
        // Get current state of layout manager i.e. position of the RecyclerView inside this view holder/cell
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        int recyclerViewState = 0;
        if (layoutManager != null) {
            recyclerViewState = layoutManager.findFirstVisibleItemPosition();
        }
        // Put it in array using position as key so easily accessible with position later
        listPosition.put(position, recyclerViewState);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return (attributesBeans == null) ? 0 : attributesBeans.size();
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionSize;
        private RecyclerView mRecyclerView;

        CellViewHolder(View view) {
            super(view);
            tvOptionSize = view.findViewById(R.id.tvOptionSize);
            mRecyclerView = view.findViewById(R.id.rvProductOptions);
        }
    }

    // PUBLIC CLICK LISTENER
    public void SetOnItemClickListener(final HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        // Inner adapters that are already bound keep the listener they were given, and only later
        // binds pick up this one.
        this.mItemClickListener = mItemClickListener;
    }
}
