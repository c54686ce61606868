/*
 * Shows one row per addon group, each with a label and a nested vertical list of that group's
 * variants handled by Two_SubAddonRecyclerAdapter. The label is built from the group's translated
 * name, its optional flag and its minimum and maximum check counts. A required group with at most
 * one variant is collapsed, and if it has one variant, that variant is preselected and a broadcast
 * is sent. The click listener is handed to each nested adapter when its row binds, so
 * SetOnItemClickListener should be called before rows bind. Each nested list's scroll offset is
 * saved in listPosition on recycle and restored on the next bind.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

/**
 * Outer list with one row per addon group. Each row holds a nested list of that group's variants,
 * driven by Two_SubAddonRecyclerAdapter.
 */
public class Two_MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps an outer row position to the first visible variant index of that row's nested list.
     * onViewRecycled fills it, and onBindViewHolder reads it with 0 as the default.
     */
    private SparseIntArray listPosition =new SparseIntArray();
    /**
     * Passed to each nested adapter at bind time, so rows already bound keep the listener that was
     * set when they bound.
     */
    private Two_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. Binding needs it for strings, translations, the layout manager and the broadcast.
     */
    private Context mContext;
    private List<SingleProduct.AddonsBean> addonsBeans ;


    public Two_MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_addon,parent, false);

        return new CellViewHolder(view);
    }


    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            default:
                CellViewHolder cellHolder = (CellViewHolder) holder;

                // A required group with zero or one variant offers nothing to choose. Its row is
                // hidden, and a lone variant is marked selected; this repeats, broadcast included,
                // every time the row is rebound.
                if ((!addonsBeans.get(position).isOptional()) && addonsBeans.get(position).getVariant().size()<=1) {
                    cellHolder.itemView.setVisibility(View.GONE);
                    // Zero-size params make the hidden row take no space. The else branch puts
                    // back defaultParams, because a holder can be reused between hidden and
                    // visible rows.
                    cellHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    if(!addonsBeans.get(position).getVariant().isEmpty())
                    {
                        addonsBeans.get(position).getVariant().get(0).setSelected(true);
                        BroadcastHelper.sendInform(mContext,"setFirstItemsAddonsdemoshop");
                    }
                } else {
                    cellHolder.itemView.setVisibility(View.VISIBLE);
                    cellHolder.itemView.setLayoutParams(cellHolder.defaultParams);
                }
                Gson gson = new Gson();
                // The translations object is serialised because Utility.getTranslations takes a
                // JSON string.
                String json =  gson.toJson(addonsBeans.get(position).getTranslations());

                String name = Utility.getTranslations(json,mContext).getName();
                int max = 0;
                // An empty maximum leaves max at 0, which matches none of the label cases below
                // and shows only the name. Any other value must parse as an int.
                if(!addonsBeans.get(position).getMaximumChecks().equals("") )
                    max = Integer.parseInt(addonsBeans.get(position).getMaximumChecks());
                // Label forms: optional with max 1 gives "(optional)"; optional with max above 1
                // gives "(optional, maximum N)"; required with max 1 gives "(choose 1)" plus
                // symbol; required with max above 1 gives "(choose min maximum max)" plus symbol.
                // Any other max shows the plain name.
                if (addonsBeans.get(position).isOptional() && (max == 1)) {
                    cellHolder.tvname.setText(name + " (" + mContext.getString(R.string.optional)+")");
                } else if (addonsBeans.get(position).isOptional() && (max > 1)) {
                    cellHolder.tvname.setText(name + " (" +mContext.getString(R.string.optional)+", " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() +")" );
                }  else if (!addonsBeans.get(position).isOptional() && (max == 1)) {
                    cellHolder.tvname.setText(name + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMaximumChecks() +")"+ mContext.getString(R.string.symbol) );
                }else if (!addonsBeans.get(position).isOptional() && (max > 1)) {
                    cellHolder.tvname.setText(name + " (" + mContext.getString(R.string.choose) + " " + addonsBeans.get(position).getMinimumChecks() + " " + mContext.getString(R.string.maximum) + " " + addonsBeans.get(position).getMaximumChecks() +")"+ mContext.getString(R.string.symbol) );
                } else{
                    cellHolder.tvname.setText(name);
                }

                // A new layout manager and a new nested adapter are made on every bind, replacing
                // whatever the reused holder held before.
                cellHolder.mRecyclerView.setHasFixedSize(true);
                // use a linear layout manager
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                cellHolder.mRecyclerView.setLayoutManager(layoutManager);

                boolean isRequiredData = !addonsBeans.get(position).isOptional();
                int min = 0;
                if(!addonsBeans.get(position).getMinimumChecks().equals("") )
                    min = Integer.parseInt(addonsBeans.get(position).getMinimumChecks());

                // The boolean is true unless the group allows exactly one check. For example, "3"
                // gives true, "1" gives false, and "" (max 0) gives true.
                Two_SubAddonRecyclerAdapter subAddonRecyclerAdapter = new Two_SubAddonRecyclerAdapter(addonsBeans.get(position).getVariant(), max != 1, mContext);
                cellHolder.mRecyclerView.setAdapter(subAddonRecyclerAdapter);
                subAddonRecyclerAdapter.SetOnItemClickListener(mItemClickListener);
                // Rows never recycled default to 0. A saved value of -1 (RecyclerView.NO_POSITION,
                // when no item was visible) is skipped by the check.
                int scrollPosition = listPosition.get(position, 0);
                if (scrollPosition >= 0)
                    cellHolder.mRecyclerView.scrollToPosition(scrollPosition);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        // The offset is keyed by adapter position, which is -1 if the item is no longer in the
        // adapter.
        int position = holder.getAdapterPosition();
        LinearLayoutManager layoutManager = (LinearLayoutManager)((CellViewHolder) holder).mRecyclerView.getLayoutManager();
        int firstVisiblePosition = 0;
        if (layoutManager != null) {firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();}
        listPosition.put(position, firstVisiblePosition);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (addonsBeans == null) {
            return 0;
        }
        return addonsBeans.size();
    }

    public void SetOnItemClickListener(final Two_SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Caches the row's label, layout and nested list, plus the layout params the row was inflated
     * with.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvname;
        LinearLayout mainAddonLayout;
        private RecyclerView mRecyclerView;
        ViewGroup.LayoutParams defaultParams;


        CellViewHolder(final View view) {
            super(view);
            tvname = view.findViewById(R.id.tvname);
            mainAddonLayout = view.findViewById(R.id.mainAddonLayout);
            mRecyclerView = view.findViewById(R.id.rvsub);
            // These are the params the inflater set from the parent. Hiding a row swaps them out
            // and showing it restores them.
            defaultParams = view.getLayoutParams();
        }

    }

}
