/*
 * Shows product attributes as a vertical list, one row per attribute, with the attribute's display
 * name above a nested horizontal list of its values. Each bind builds a new inner adapter and
 * passes it the click listener held here. Each recycle saves the inner list's first visible item,
 * so the next bind of that row scrolls back to it.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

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

/***
 Vertical list of product attributes; each row holds a horizontal list of the attribute's values.
 ***/

public class Fr_EG_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Backing list, used as given; a null list gives a count of zero.
     */
    private List<SingleProduct.AttributesBean> attributesBeans;

    public Fr_EG_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans)
    {
        this.attributesBeans = attributesBeans;
    }

    /**
     * Passed to every inner adapter at bind time, so rows bound before SetOnItemClickListener is
     * called keep the old listener until they are bound again.
     */
    private Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;


    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView always runs before any bind
     * of that holder.
     */
    private Context mContext;
    /**
     * Maps an outer row position to the first visible value in that row's inner list; rows never
     * recycled read back the default of 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    private class CellViewHolder extends RecyclerView.ViewHolder
    {

        TextView tvOptionSize;
        private RecyclerView mRecyclerView;
        CellViewHolder(View view)
        {
            super(view);

            tvOptionSize = view.findViewById(R.id.tvOptionSize);
            mRecyclerView = view.findViewById(R.id.rvProductOptions);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        mContext = parent.getContext();

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fr_eg_list_item_details_in_options, parent, false);
        return new CellViewHolder(itemView);

    }

    /**
     * True only when the object is non-null and contains the key.
     */
    private boolean hasKey(JSONObject jObject, final String key)
    {
        return jObject != null && jObject.has(key);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position)
    {
        final int viewType = holder_.getItemViewType();

        final CellViewHolder viewHolder = (CellViewHolder) holder_;

        PreferenceHelper helper = new PreferenceHelper(mContext);
        String translations = new Gson().toJson(attributesBeans.get(position).getTranslations());
        // When the translation lookup reports isSetDefault, the attribute's own name is shown, or
        // "" if it is null; otherwise the translated name is shown.
        String name= Utility.getTranslations(translations, mContext).isSetDefault()?
                attributesBeans.get(position).getName()!=null?attributesBeans.get(position).getName():"":
                Utility.getTranslations(translations, mContext).getName();


        viewHolder.tvOptionSize.setText(name);

        viewHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.mRecyclerView.setLayoutManager(linearLayoutManager);

        // A new inner adapter is built on every bind, so nothing carries over between rows except
        // the saved scroll position.
        Fr_EG_HorizontalAttributsRecyclerAdapter horizontalRecyclerViewAdapter =
                new Fr_EG_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(),
                        mContext);
        viewHolder.mRecyclerView.setAdapter(horizontalRecyclerViewAdapter);
        horizontalRecyclerViewAdapter.SetOnItemClickListener(this.mItemClickListener);



        int scrollPosition = listPosition.get(position,0);
        // The value is -1 when findFirstVisibleItemPosition found no visible items at recycle
        // time; in that case no scroll is done.
        if(scrollPosition>=0)
        {
            viewHolder.mRecyclerView.scrollToPosition(scrollPosition);
        }


    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        // Read before super.onViewRecycled, while the holder still carries its row position to use
        // as the key.
        int position = holder.getAdapterPosition();
        RecyclerView rv = ((CellViewHolder)holder).mRecyclerView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

        // Get the first visible item position
        int firstVisiblePosition = 0;
        if (layoutManager != null) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        }
        // A later recycle of the same row overwrites the earlier entry, so only the latest scroll
        // position is kept.
        listPosition.put(position, firstVisiblePosition);

        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount()
    {
        return attributesBeans == null ? 0 : attributesBeans.size();
    }


    public void SetOnItemClickListener(final Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener)
    {
        this.mItemClickListener = mItemClickListener;
    }
}
