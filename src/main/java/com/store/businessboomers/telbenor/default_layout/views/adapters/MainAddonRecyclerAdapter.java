/*
 * Shows each add-on group of a product as a row with a heading and a nested list of its variants,
 * which a SubAddonRecyclerAdapter built on every bind renders. Required groups with at most one
 * variant are collapsed, and their only variant is selected automatically, followed by a
 * broadcast. The nested list's scroll position is saved per adapter position when a row is
 * recycled and restored on the next bind. The listener given to SetOnItemClickListener is passed
 * on to each nested adapter.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class MainAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SingleProduct.AddonsBean> addonsBeans;

    private SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener;

    /**
     * First visible nested-list position per row, keyed by adapter position; onViewRecycled writes
     * it and onBindViewHolder reads it.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    private Context mContext;

    public MainAddonRecyclerAdapter(List<SingleProduct.AddonsBean> addonsBeans) {
        this.addonsBeans = addonsBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_main_addon, viewGroup, false);
        return new CellViewHolder(view);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder cellHolder2, final int i) {

        cellHolder2.getItemViewType();
        CellViewHolder cellHolder = (CellViewHolder) cellHolder2;

        // Example: a required group with one variant is hidden and that variant is marked
        // selected, and the broadcast is sent again on every bind; a group with no variants is
        // only hidden. Zero-size params keep the hidden row from taking space in the list.
        if (!addonsBeans.get(i).isOptional() && addonsBeans.get(i).getVariant().size()<=1) {
            cellHolder.itemView.setVisibility(View.GONE);
            cellHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            if(!addonsBeans.get(i).getVariant().isEmpty()){
                addonsBeans.get(i).getVariant().get(0).setSelected(true);
                BroadcastHelper.sendInform(mContext, "setFirstItemsAddonstamaralebanesebistro");
            }
        } else {
            cellHolder.itemView.setVisibility(View.VISIBLE);
            // Holders are reused, so a row that was collapsed to 0x0 before gets back the params
            // captured when it was created.
            cellHolder.itemView.setLayoutParams(cellHolder.defaultParams);
        }

        String name = Utility.getTranslations(new Gson().toJson(addonsBeans.get(i).getTranslations()),mContext).getName();

        // An empty string counts as 0; any other non-numeric text makes parseInt throw. Example:
        // "3" gives 3.
        int maximumChecks = (!addonsBeans.get(i).getMaximumChecks().equals("")) ?
                Integer.parseInt(addonsBeans.get(i).getMaximumChecks()): 0;

        // The heading depends on the optional flag and the maximum. Optional with maximum 3 reads
        // "Name (optional, maximum 3)". Required with maximum 1 reads "Name (choose 1)" plus the
        // symbol string. Required with a maximum above 1 shows the minimum, then the maximum. A
        // maximum of 0 leaves just the name. The words come from string resources.
        if (addonsBeans.get(i).isOptional() && maximumChecks == 1) {
            cellHolder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ")");
        } else if (addonsBeans.get(i).isOptional() && maximumChecks > 1) {
            cellHolder.tvname.setText(name + " (" + mContext.getString(R.string.optional) + ", " +
                    mContext.getString(R.string.maximum) + " " + addonsBeans.get(i).getMaximumChecks() + ")");
        } else if (!addonsBeans.get(i).isOptional() && maximumChecks == 1) {
            cellHolder.tvname.setText(name + " " + "(" +
                    mContext.getString(R.string.choose) + " " + addonsBeans.get(i).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
        } else if (!addonsBeans.get(i).isOptional() && maximumChecks > 1) {
            cellHolder.tvname.setText(name + " (" +
                    mContext.getString(R.string.choose) + " " + addonsBeans.get(i).getMinimumChecks() + " " +
                    mContext.getString(R.string.maximum) + " " + addonsBeans.get(i).getMaximumChecks() + ")" + mContext.getString(R.string.symbol));
        } else {
            cellHolder.tvname.setText(name);
        }

        // A fresh layout manager and nested adapter are created on each bind, so the nested list
        // keeps no state from the group the holder showed before.
        cellHolder.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        cellHolder.mRecyclerView.setLayoutManager(layoutManager2);


        boolean isRequiredData = !addonsBeans.get(i).isOptional();

        int minimumChecks = (!addonsBeans.get(i).getMinimumChecks().equals("")) ?
                Integer.parseInt(addonsBeans.get(i).getMinimumChecks()): 0;

        SubAddonRecyclerAdapter subAddonRecyclerAdapter = new SubAddonRecyclerAdapter(addonsBeans.get(i).getVariant(),
                minimumChecks, maximumChecks,
                isRequiredData,mContext);

        cellHolder.mRecyclerView.setAdapter(subAddonRecyclerAdapter);

        subAddonRecyclerAdapter.SetOnItemClickListener(mItemClickListener);

        // Rows that were never recycled default to 0. A stored value below 0 is skipped; this
        // covers findFirstVisibleItemPosition reporting that no item was visible.
        int scrollPosition = listPosition.get(i, 0);

        if (scrollPosition >= 0) {
            cellHolder.mRecyclerView.scrollToPosition(scrollPosition);
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        final int position = holder.getAdapterPosition();

        CellViewHolder vh = (CellViewHolder) holder;

        LinearLayoutManager layoutManager=(LinearLayoutManager)vh.mRecyclerView.getLayoutManager();

        int firstVisibleItemPosition =0;
        if (layoutManager != null) {
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        }

        listPosition.put(position,firstVisibleItemPosition);

        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return (addonsBeans == null) ? 0 : addonsBeans.size();
    }

    /**
     * Only rows bound after this call get the listener, because it is handed to each nested
     * adapter during binding.
     */
    public void SetOnItemClickListener(final SubAddonRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        TextView tvname;
        LinearLayout mainAddonLayout;
        ViewGroup.LayoutParams defaultParams;

        private RecyclerView mRecyclerView;

        CellViewHolder(View itemView) {

            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            mainAddonLayout = itemView.findViewById(R.id.mainAddonLayout);
            mRecyclerView = itemView.findViewById(R.id.rvsub);
            // Captured once after inflation against the parent; these are the params restored for
            // rows that were collapsed.
            defaultParams = itemView.getLayoutParams();
        }

    }
}
