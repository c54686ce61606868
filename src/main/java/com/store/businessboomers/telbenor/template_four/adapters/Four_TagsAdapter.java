/*
 * Shows tags as toggleable chips and mirrors each toggle in the local tags database. Binding
 * styles a row from its isSelected flag: a selected row gets white text, the tags_selected
 * background and a visible check icon; any other row gets black text, tags_selectable and a hidden
 * icon. An accepted tap first sets Four_MainActivityView.InterestUpdated to true. It then removes
 * the tag by code or adds it by name and code under the type "tags", restyles the row in place and
 * flips its flag. A tap within 100 ms of the previous accepted one is ignored.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

public class Four_TagsAdapter extends RecyclerView.Adapter<Four_TagsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TagsAdapterModel> tagsCatList;
    /**
     * Shared by all rows, so the 100 ms window applies across the whole list.
     */
    private long mLastClickTime = 0;

    public Four_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTagsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tags_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Both branches set colour, background and icon, because recycled holders may still carry
        // another tag's styling.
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
            // Example: with the last accepted tap at 5000 ms, a tap at 5080 ms is dropped (80 <
            // 100) and a tap at 5100 ms is handled.
            if(SystemClock.elapsedRealtime() - mLastClickTime < 100){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Static flag set on every accepted tap, whether it adds or removes a tag, before the
            // database is touched.
            Four_MainActivityView.InterestUpdated = true;
            if (tagsCatList.get(position).isSelected()) {
                // A new DB_Tags_Adapter is opened and closed around each single write, so no
                // handle is kept between taps.
                DB_Tags_Adapter Handler = new DB_Tags_Adapter(context);
                Handler.openDB();
                Handler.Delete("tags", tagsCatList.get(position).getCode());
                Handler.close();
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }
                // The flag is flipped after the write and restyle, so a later rebind shows the new
                // state without a notify call.
                tagsCatList.get(position).setSelected(false);
            } else {
                DB_Tags_Adapter Handler = new DB_Tags_Adapter(context);
                Handler.openDB();
                // The name is passed as both the first and second argument and the code as the
                // third, under the same "tags" type the delete branch uses.
                Handler.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                Handler.close();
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
        // Forces any pending data binding for this row to run now, within this bind.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list rather than its own copy, and the list must not be
        // null.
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
