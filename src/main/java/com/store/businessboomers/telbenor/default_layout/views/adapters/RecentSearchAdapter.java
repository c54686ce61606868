/*
 * Lists recent search terms as plain text rows through data binding. A tap on a row hands its term
 * to the RecentSearchView given at construction.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {


    public Context context;
    private List<String> recentSearchList;
    /**
     * Receives the tapped term; it must be non-null before any row is tapped.
     */
    RecentSearchView Recentview;


    public RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView Recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = Recentview;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.
                        from(parent.getContext()), R.layout.two_recent_search_item,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.binding.name.setText(recentSearchList.get(position));

        // The listener reads the term from the list using the position captured at bind time.
        holder.binding.layout.setOnClickListener(v ->
                Recentview.recentSearchListner(recentSearchList.get(position)));

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return (recentSearchList == null) ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row has view type 0.
        return super.getItemViewType(position);
    }

    /**
     * Callback through which the adapter reports the tapped term; recentSearchListner is called
     * once per tap, with no debounce.
     */
    public interface RecentSearchView {
        void recentSearchListner(String name);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
