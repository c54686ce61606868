/*
 * Lists recent search strings, one row each. A row tap passes that row's string to the
 * RecentSearchView callback given to the constructor. The adapter only reads the list it was
 * given, and a null list gives zero rows.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class Four_RecentSearchAdapter extends RecyclerView.Adapter<Four_RecentSearchAdapter.ViewHolder> {
    private List<String> recentSearchList;
    public Context context;
    RecentSearchView Recentview;


    public Four_RecentSearchAdapter(Context context, List<String> recentSearchList, RecentSearchView Recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        this.Recentview = Recentview;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TwoRecentSearchItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.two_recent_search_item, viewGroup, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.binding.name.setText(recentSearchList.get(position));
        // The lambda captures the position at bind time and reads the string from the list when
        // the row is tapped, so the list should not shift between binding and tapping.
        viewHolder.binding.layout.setOnClickListener(v -> Recentview.recentSearchListner(recentSearchList.get(position)));
        // Applies the binding now so the text is in place before the row is measured.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return recentSearchList == null ? 0 : recentSearchList.size();
    }


    public interface RecentSearchView {
        void recentSearchListner(String products);

    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which returns 0 for every row, so all rows share one layout.
        return super.getItemViewType(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
