/*
 * Shows selectable tags for interest selection and saves each change to the local tags table. Each
 * bind draws a row as selected or unselected from the model's isSelected flag. A tap sets the
 * static One_MainActivityView.InterestUpdated flag and then toggles the tag. Deselecting deletes
 * it through DB_Tags_Adapter; selecting adds it with the name used as both name and slug. The tap
 * then repaints the row in place and flips the model flag, so later rebinds show the same state
 * without a notify call.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

//Tags Adapter is using for Interest selection
public class One_TagsAdapter extends RecyclerView.Adapter<One_TagsAdapter.ViewHolder> {

    /**
     * The isSelected flag of each model is the state onBindViewHolder draws, and taps update it.
     */
    private ArrayList<TagsAdapterModel> tagsCatList;
    private Context context;

    /**
     * One timestamp for all rows with a 100 ms window, shorter than the 500 ms used by the other
     * adapters.
     */
    private long mLastClickTime = 0;

    public One_TagsAdapter(ArrayList<TagsAdapterModel> tagsCatList, Context context) {
        this.context = context;
        this.tagsCatList = tagsCatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListTagsRowBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_tags_row, parent, false);
        return new ViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Read at bind time and used by the click handler to pick setBackgroundDrawable on
        // versions before Jelly Bean.
        int currentapiVersion = Build.VERSION.SDK_INT;

        holder.binding.title.setText(tagsCatList.get(position).getName());

        // Both states set all three views because holders are recycled and would otherwise keep
        // the previous tag's look.
        if (!tagsCatList.get(position).isSelected()) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            holder.binding.checkIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
            holder.binding.checkIcon.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps at 1000 ms and 1050 ms give 50 < 100, so the second toggle is
                // ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Set on every accepted tap, whether it selects or deselects.
                One_MainActivityView.InterestUpdated = true;
                if (tagsCatList.get(position).isSelected()) {

                    // The database is opened and closed around this single delete, keyed by the
                    // "tags" reference and the tag code.
                    DB_Tags_Adapter DB_cat = new DB_Tags_Adapter(context);
                    DB_cat.openDB();
                    DB_cat.Delete("tags", tagsCatList.get(position).getCode());
                    DB_cat.close();


                    holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
                    if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                        holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                        holder.binding.checkIcon.setVisibility(View.INVISIBLE);
                    }
                    // Updating the model keeps later rebinds consistent with the row just
                    // repainted here.
                    tagsCatList.get(position).setSelected(false);


                } else {

                    DB_Tags_Adapter DB_cat = new DB_Tags_Adapter(context);
                    DB_cat.openDB();
                    // The tag name is passed for both the name and the slug, followed by the code
                    // and the "tags" reference.
                    DB_cat.add(
                            tagsCatList.get(position).getName(),//String name
                            tagsCatList.get(position).getName(),//  String slug
                            tagsCatList.get(position).getCode(),
                            "tags"//String  refrence

                    );
                    // Closed right after the single add, so no connection is held between taps.
                    DB_cat.close();

                    holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                    if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                        holder.binding.checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selected));
                        holder.binding.checkIcon.setVisibility(View.VISIBLE);
                    }
                    // Marks the model selected so a rebind shows the check icon and selected
                    // background.
                    tagsCatList.get(position).setSelected(true);

                }

            }
        });

        // Applies the binding at once so the row is measured with its text and state.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must not be null.
        return tagsCatList.size();
    }


    /**
     * Keeps the generated row binding for use in onBindViewHolder and the click handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListTagsRowBinding binding;


        ViewHolder(ListTagsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
