/*
 * Shows tags as toggle chips and keeps the chosen ones in a local database through
 * DB_Tags_Adapter. Each TagsAdapterModel's selected flag sets the row's look. A selected tag has
 * white text, the selected background and a visible check; an unselected tag has black text, the
 * selectable background and a hidden check. A tap adds or deletes the tag's database row, restyles
 * the row in place and flips the flag. Every accepted tap also sets the static
 * Three_MainActivityView.InterestUpdated flag.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.telbenor.databinding.ListTagsRowBinding;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

public class Three_TagsAdapter extends RecyclerView.Adapter<Three_TagsAdapter.ViewHolder> {

    private ArrayList<TagsAdapterModel> tagsCatList;
    private Context context;

    public Three_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ListTagsRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_tags_row,
                parent,
                false);

        return new ViewHolder(binding);
    }

    /**
     * Time of the last accepted tap, shared by all rows; taps within 100 ms of it are ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Both states are fully applied on every bind, because recycled rows keep the previous
        // row's style.
        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            holder.binding.checkIcon.setVisibility(View.INVISIBLE);

        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
            holder.binding.checkIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Set on every accepted tap, whether the tag is added or removed.
            Three_MainActivityView.InterestUpdated = true;
            if (tagsCatList.get(position).isSelected()) {

                // Each tap opens the database, makes one change and closes it again, so no
                // connection stays open between taps.
                DB_Tags_Adapter adapter = new DB_Tags_Adapter(context);
                adapter.openDB();
                // Removal is keyed by the tag's code and the "tags" label, the same code and label
                // that the add branch stores.
                adapter.Delete("tags", tagsCatList.get(position).getCode());
                adapter.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                // Before API 16 the older setBackgroundDrawable is used, since setBackground only
                // exists from that level; both branches apply the same style.
                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);

                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }

                // The flag changes after the database write, so the model matches what is stored
                // without a rebind.
                tagsCatList.get(position).setSelected(false);
            } else {

                DB_Tags_Adapter adapter = new DB_Tags_Adapter(context);
                adapter.openDB();
                // The tag name is passed for both of the first two arguments, followed by the code
                // and the "tags" label.
                adapter.add(tagsCatList.get(position).getName(),
                        tagsCatList.get(position).getName(),
                        tagsCatList.get(position).getCode(),
                        "tags");
                adapter.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);

                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);

            }

        });
        // Runs pending data-binding work now, so the row holds its bound values before it is
        // drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // tagsCatList must not be null, because its size is read directly.
        return tagsCatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListTagsRowBinding binding;


        ViewHolder(ListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
