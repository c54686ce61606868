/*
 * Shows a product's attributes as a vertical list. Each row has the attribute's name, translated
 * when a translation exists, and a horizontal nested list of its values built by
 * Three_HorizontalAttributsRecyclerAdapter. One click listener, set through
 * SetOnItemClickListener, goes to each nested adapter at bind time, so it must be set before rows
 * bind. When a row is recycled, the first visible item of its nested list is saved in listPosition
 * under the row's position, and the next bind at that position scrolls back to it.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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

public class Three_VerticalAttributsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps an outer row position to the first visible index of its nested list; rows never saved
     * read as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    private Three_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener;
    private Context mContext;
    private List<SingleProduct.AttributesBean> attributesBeans;


    public Three_VerticalAttributsRecyclerAdapter(List<SingleProduct.AttributesBean> attributesBeans) {
        this.attributesBeans= attributesBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used by onBindViewHolder, which RecyclerView always
        // calls after a view holder is created.
        mContext=parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_details_in_options, parent, false);

        return new CellViewHolder( view );

    }

    /**
     * Returns false for a null object as well as for a missing key.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // There is only one row kind, so every holder goes to the default branch.
        switch (holder.getItemViewType()) {

            default:
                CellViewHolder cellVerticalHolder = (CellViewHolder) holder;
                new PreferenceHelper(mContext);


                // The translations are serialized to JSON for Utility.getTranslations. When it
                // reports isSetDefault, the attribute's own name is used, and a null name becomes
                // an empty string. Otherwise the translated name is shown.
                String translations = new Gson().toJson(attributesBeans.get(position).getTranslations());

                String name = Utility.getTranslations(translations, mContext).isSetDefault() ?
                        attributesBeans.get(position).getName() != null ? attributesBeans.get(position).getName() : "" :
                        Utility.getTranslations(translations, mContext).getName();


                cellVerticalHolder.tvOptionSize.setText(name);
                cellVerticalHolder.mRecyclerView.setHasFixedSize(true);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                cellVerticalHolder.mRecyclerView.setLayoutManager(linearLayoutManager);
                // Each bind builds a fresh inner adapter from this attribute's values, so the
                // listener must be passed to it again.
                Three_HorizontalAttributsRecyclerAdapter hAdapter = new Three_HorizontalAttributsRecyclerAdapter(attributesBeans.get(position).getValues(),mContext);
                cellVerticalHolder.mRecyclerView.setAdapter(hAdapter);
                hAdapter.SetOnItemClickListener(mItemClickListener);

                // findFirstVisibleItemPosition gives -1 when nothing was visible, and the check
                // skips scrolling in that case.
                int pos = listPosition.get(position, 0);
                if (pos >= 0) {
                    cellVerticalHolder.mRecyclerView.scrollToPosition(pos);
                }
                break;
        }


    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A holder that has lost its adapter position reports -1 here; its offset is stored under
        // key -1, which no bind reads.
        int position = holder.getAdapterPosition();
        int scrollPosition = 0;
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) ((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition();
        }

        listPosition.put(position, scrollPosition);

        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {
        if (attributesBeans == null )
            return 0;
        return attributesBeans.size();

    }


    private class CellViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        TextView tvOptionSize;


        CellViewHolder(View v) {
            super(v);
            this.tvOptionSize = v.findViewById(R.id.tvOptionSize);
            this.mRecyclerView = v.findViewById(R.id.rvProductOptions);


        }

    }

    /**
     * Affects only rows bound after this call, since the listener is passed to each inner adapter
     * in onBindViewHolder.
     */
    public void SetOnItemClickListener(Three_HorizontalAttributsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener=mItemClickListener;
    }
}
