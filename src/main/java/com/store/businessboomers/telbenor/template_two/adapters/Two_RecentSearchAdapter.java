/*
 * Shows recent search strings, one row each, and reports the tapped string to the RecentSearchView
 * passed in. A null list counts as zero rows.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBinding;

import java.util.List;

public class Two_RecentSearchAdapter extends RecyclerView.Adapter<Two_RecentSearchAdapter.ViewHolder> {

    public Context context;
    private List<String> recentSearchList;
    RecentSearchView Recentview;


    public Two_RecentSearchAdapter(Context context, List<String> recentSearchList,RecentSearchView recentview) {
        this.context = context;
        this.recentSearchList = recentSearchList;
        Recentview = recentview;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoRecentSearchItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_recent_search_item, parent, false);
        return new ViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.binding.name.setText(recentSearchList.get(position));
        // The listener reads the string by bound position when tapped, so the list must not change
        // between bind and tap without a rebind.
        holder.binding.layout.setOnClickListener(v -> Recentview.recentSearchListner(recentSearchList.get(position)));

        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return recentSearchList == null ? 0 : recentSearchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TwoRecentSearchItemBinding binding;

        public ViewHolder(TwoRecentSearchItemBinding Binding) {
            super(Binding.getRoot());
            this.binding = Binding;
        }
    }
    /**
     * Implemented by the host screen, which gets the tapped text exactly as it is stored in the
     * list.
     */
    public interface RecentSearchView{
        void recentSearchListner(String  text);
    }
}
