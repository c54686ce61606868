/*
 * Shows rating filter choices as rows holding a RatingBar and a checkbox, driven by a list of
 * Ac_Filter_Rating_Model entries. Each entry's checked flag is the only selection state: binding
 * paints the checkbox from it, and a row click flips it and repaints. Anyone holding the same list
 * therefore sees the choices. Each click also sends the same broadcast string as the brand filter
 * adapter.
 */
package com.store.businessboomers.telbenor.comman.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.services.models.Ac_Filter_Rating_Model;

import java.util.List;

public class Ac_Filter_Rating_Adapter extends RecyclerView.Adapter<Ac_Filter_Rating_Adapter.ViewHolder> {

    private Context context;
    private List<Ac_Filter_Rating_Model> items;

    /**
     * The list is kept by reference, so the checked flags set here are visible to the caller.
     */
    public Ac_Filter_Rating_Adapter(List<Ac_Filter_Rating_Model> list, Context context) {
        this.context = context;
        this.items = list;
    }


    /**
     * Looks up the rating bar and checkbox once per row view, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RatingBar select_rating;
        ImageView brand_checked;

        public ViewHolder(View view) {
            super(view);
            select_rating = view.findViewById(R.id.select_rating);
            brand_checked = view.findViewById(R.id.brand_checked);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_ac_filter_view_rating_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The star value comes from the model; here the bar only displays it.
        holder.select_rating.setRating(items.get(position).getRating());
        // Painting from isChecked on every bind keeps recycled rows from showing a stale checkbox.
        holder.brand_checked.setBackground(ContextCompat.getDrawable(context,
                items.get(position).isChecked() ? R.drawable.checked_box : R.drawable.unchecked));
        holder.itemView.setOnClickListener(mView -> {
            BroadcastHelper.sendInform(context, "filter_method_updatetamaralebanesebistro");
            // The toggle edits the model and the drawable directly, with no adapter notify, so a
            // later rebind shows the same state.
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
                holder.brand_checked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                items.get(position).setChecked(true);
                holder.brand_checked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));

            }

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loads the slide_from_bottom animation and starts it on the given view.
     */
    private void setAnimation(View viewToAnimate, int position) {

            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
            viewToAnimate.startAnimation(animation);

    }
}
