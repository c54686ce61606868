/*
 * Shows a product's attributes as a vertical list. Each row holds the attribute's title and a
 * horizontal RecyclerView of its values, served by a Four_HorizontalAttributsRecyclerAdapter.
 * Every inner adapter gets the one click listener given to SetOnItemClickListener. onViewRecycled
 * saves each inner list's first visible value in listPosition, keyed by row, and onBindViewHolder
 * scrolls back to it when that row is bound again.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

@SuppressWarnings("ALL")
public class Four_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Taken from the parent in onCreateViewHolder, so binding relies on a holder having been
     * created first.
     */
    private Context mContext;
    private List<SingleProduct.AttributesBean> attributesBeans;

    /**
     * Handed to each inner adapter at bind time; rows already bound keep the listener they got
     * then.
     */
    private Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;

    /**
     * Maps a row to the first visible item of its inner list. Rows never recycled read the default
     * 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    public Four_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans) {
        this.attributesBeans = attributesBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);
        return new CellViewHolder(view);

    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final int viewType = viewHolder.getItemViewType();

        CellViewHolder cellHolder = (CellViewHolder) viewHolder;
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);


        // The title comes from the translations serialized to JSON. When Utility reports that the
        // default is set, the attribute's own name is used, or "" if it is null; otherwise the
        // translated name is used.
        String translations = new Gson().toJson(attributesBeans.get(position).getTranslations());

        //OptionTitle
        String name = Utility.getTranslations(translations, mContext).isSetDefault() ? attributesBeans.get(position).getName() != null ? attributesBeans.get(position).getName() : "" : Utility.getTranslations(translations, mContext).getName();
        cellHolder.tvOptionSize.setText(name);
        cellHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cellHolder.mRecyclerView.setLayoutManager(layoutManager);
        // A new inner adapter is built from the attribute's values on every bind, so the inner
        // list is rebuilt each time.
        Four_HorizontalAttributsRecyclerAdapter horizontalRecyclerViewAdapter = new
                Four_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(), mContext);
        cellHolder.mRecyclerView.setAdapter(horizontalRecyclerViewAdapter);

        horizontalRecyclerViewAdapter.SetOnItemClickListener(mItemClickListener);
        int x = listPosition.get(position, 0);
        // findFirstVisibleItemPosition returns -1 when no item is visible; the check skips
        // scrolling in that case.
        if (x >= 0) {
            cellHolder.mRecyclerView.scrollToPosition(x);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        int pos = layoutManager != null
                ? layoutManager.findFirstVisibleItemPosition()
                : 0;
        listPosition.put(position, pos);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null attribute list counts as empty.
        if (attributesBeans == null) {
            return 0;
        } else {
            return attributesBeans.size();
        }
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvOptionSize;
        private RecyclerView mRecyclerView;


        CellViewHolder(View itemView) {
            super(itemView);
            tvOptionSize = itemView.findViewById(R.id.tvOptionSize);
            mRecyclerView = itemView.findViewById(R.id.rvProductOptions);

        }
    }

    public void SetOnItemClickListener(final Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
