/*
 * Lists recent search strings, one row each, and hands the tapped string to a RecentSearchView
 * supplied by the caller.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class One_RecentSearchAdapter extends RecyclerView.Adapter<One_RecentSearchAdapter.ViewHolder> {


    /**
     * Shown in list order; null yields no rows.
     */
    private List<String> recentSearchList;

    public Context context;
    RecentSearchView Recentview;

    public One_RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = recentview;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_recent_search_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.binding.name.setText(recentSearchList.get(position));

        // The listener sits on the row's layout view and reads the string at the bound position,
        // so tapping row 2 passes recentSearchList.get(2).
        holder.binding.layout.setOnClickListener(v -> {
            Recentview.recentSearchListner(recentSearchList.get(position));
        });

        // Applies the new text at once so a reused row is not drawn with the old search string.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return recentSearchList == null ? 0 : recentSearchList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, the base adapter's 0.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding b) {
            super(b.getRoot());
            binding = b;

        }
    }

    /**
     * Callback through which a tapped search string leaves the adapter.
     */
    public interface RecentSearchView {
        void recentSearchListner(String string);
    }

}
