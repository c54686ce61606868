/*
 * Shows a list of tags as rows that the user can toggle on and off. Each row shows the tag's name
 * and looks selected or unselected according to its model's flag. Tapping a row flips that flag
 * and saves the change in the local "tags" table through DB_Tags_Adapter: it adds the tag when it
 * is selected and deletes it by code when it is deselected. It then restyles the row in place and
 * sets MainActivityView.InterestUpdated. The selected flags in the shared model list are the only
 * selection state, and onBindViewHolder reads them so that recycled rows show the right look.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.telbenor.databinding.ListTagsRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    /**
     * Used to resolve colours and drawables, and to open a new DB_Tags_Adapter on each accepted
     * tap.
     */
    private Context context;
    /**
     * Kept as the caller's own list object, so the selected flags changed here are also visible to
     * the caller.
     */
    private ArrayList<TagsAdapterModel> tagsCatList;

    public TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        ListTagsRowBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tags_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One timestamp for the whole adapter, so the debounce window covers taps on every row
     * together, not on each row separately.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {

        // Read once at bind time; the click handler uses it to choose between
        // setBackgroundDrawable and setBackground.
        final int MySdkVersion = Build.VERSION.SDK_INT;
        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Both branches set the text colour, background and check icon because holders are
        // recycled; otherwise a row that once showed a selected tag would keep its white text and
        // visible icon.
        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            holder.binding.checkIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
            holder.binding.checkIcon.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so it always acts on the position this holder
        // was last bound to.
        holder.itemView.setOnClickListener(v -> {

            // Ignores a tap that comes less than 100 ms after the last accepted one: a tap at 1000
            // ms is accepted, one at 1050 ms is dropped, and one at 1100 ms is accepted because
            // 100 is not less than 100.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            MainActivityView.InterestUpdated = true;

            // Deselect path: the tag's row is deleted from the "tags" table by its code, with the
            // database opened and closed around this single call.
            if (tagsCatList.get(position).isSelected()) {

                DB_Tags_Adapter db_addon_adapter = new DB_Tags_Adapter(context);
                db_addon_adapter.openDB();
                db_addon_adapter.Delete("tags", tagsCatList.get(position).getCode());
                db_addon_adapter.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                // View.setBackground exists only from API 16 (Jelly Bean), so older devices use
                // setBackgroundDrawable.
                if (MySdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                }

                // The model flag is updated last, after the database write and the restyling, so
                // the next bind of this row shows the new state.
                tagsCatList.get(position).setSelected(false);

            } else {

                // Select path: the tag is stored under category "tags", with its name passed as
                // both of the first two arguments and its code as the third.
                DB_Tags_Adapter db_addon_adapter = new DB_Tags_Adapter(context);
                db_addon_adapter.openDB();
                db_addon_adapter.add(tagsCatList.get(position).getName(), tagsCatList.get(position).getName(), tagsCatList.get(position).getCode(), "tags");
                db_addon_adapter.close();

                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                if (MySdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                }
                tagsCatList.get(position).setSelected(true);
            }
        });
        // Applies the binding's pending changes at once instead of on the next frame, so the row
        // is measured with its current content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return tagsCatList.size();
    }

    /**
     * Holds the inflated row binding so that bind and click code can reach title, mainLayout and
     * checkIcon without looking views up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListTagsRowBinding binding;

        ViewHolder(ListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
