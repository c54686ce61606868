/*
 * Shows the values of one filter group as a row of checkable items, each with a label and an
 * optional thumbnail. One constructor takes the attribute list and the other takes the option
 * list. IsOption then decides whether each row and the item count come from getValues() of group
 * PostionMainAttribute or from getOption_values() of group PostionMainOption. Binding draws the
 * checkbox from the model's selected flag. A tap flips that flag on the shared model and swaps the
 * drawable directly without notifying, so the selection lives in the caller's list.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterSubAdapter extends RecyclerView.Adapter<One_AdvancedFilterSubAdapter.ViewHolder>{
    private Context context;

    /**
     * Assigned only by the option constructor and left null when the attribute constructor is
     * used.
     */
    private List<FilterOptionSelectionModel> optionsResponses;

    /**
     * Chooses the list and getter in both onBindViewHolder and getItemCount. The main adapters
     * pass false with the attribute constructor and true with the option constructor, so the
     * chosen list is the one that was set.
     */
    private boolean IsOption;

   /**
    * Index of the group inside optionsResponses whose option values this adapter shows.
    */
   private int PostionMainOption;
    /**
     * Index of the group inside attributeResponses whose values this adapter shows.
     */
    private int PostionMainAttribute;
    /**
     * When true, a value with a non-empty thumbnail path is shown as an image plus its count
     * instead of name plus count.
     */
    private boolean isThumbnail;


    /**
     * Attribute-mode constructor, which leaves optionsResponses null and PostionMainOption at 0.
     */
    public One_AdvancedFilterSubAdapter(Context context, List<FilterAttributeSelectionModel> attributeResponses, boolean isOption, int PostionMainAttribute,boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption=isOption;
        this.PostionMainAttribute=PostionMainAttribute;
        this.isThumbnail=isThumbnail;

    }

    /**
     * Option-mode constructor, which leaves attributeResponses null and PostionMainAttribute at 0.
     */
    public One_AdvancedFilterSubAdapter(List<FilterOptionSelectionModel> optionsResponses, Context context, boolean isOption, int PostionMainOption,boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption=isOption;
        this.PostionMainOption=PostionMainOption;
        this.isThumbnail=isThumbnail;

    }

    /**
     * Assigned only by the attribute constructor.
     */
    private List<FilterAttributeSelectionModel> attributeResponses;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the layout file
        OneListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_advanced_filter_sub_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * True only for a non-null object that has the key.
     */
    private boolean hasKey(JSONObject obj, String str) {
        return obj != null && obj.has(str);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read once per bind and compared against JELLY_BEAN in the click handlers to choose
        // between setBackgroundDrawable and setBackground.
        int version = Build.VERSION.SDK_INT;
        // Passes the option list to Utility.printJson under the tag "optionsResponsesTest" on
        // every bind.
        Utility.printJson("optionsResponsesTest",optionsResponses);
        if (IsOption){
            // The checkbox is redrawn from the model on every bind, so a recycled row shows this
            // value's state and not the previous value's.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getSelected()){
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            }else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            String name = optionsResponses.get(PostionMainOption).getOption_values().get(position).getName();
            // Label rules: in thumbnail mode with a non-empty path, the image is shown and the
            // label is only the count, otherwise the image is hidden and the label is name plus
            // count. For example, name "Red" with count 12 gives "Red ( 12 )", or "( 12 )" when
            // the thumbnail is shown.
            if (isThumbnail) {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail() != null && !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // Picasso loads the base image URL plus the thumbnail path and shows the
                    // placeholder until the image arrives.
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");

                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");

                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
            }



            // Flips the value's selected flag on the shared model and updates only this row's
            // checkbox, with no notify call, so the other rows are not rebound.
            holder.itemView.setOnClickListener(v -> {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getSelected()) {

                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);

                    // Below API 16 the older setBackgroundDrawable call is used, and from API 16
                    // up setBackground is used.
                    if (version < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));

                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));

                    }
                } else {

                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);

                    if (version < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));

                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));

                    }

                }
            });

        }else {
            // Mirrors the option branch, but reads getValues() of group PostionMainAttribute from
            // the attribute list.
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getSelected()){
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            }else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            String name = attributeResponses.get(PostionMainAttribute).getValues().get(position).getName();
            if (isThumbnail) {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail() != null && !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");

                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");

                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");
            }
            // Same toggle as in option mode, applied to the attribute value's selected flag.
            holder.itemView.setOnClickListener(v -> {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getSelected()) {

                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);

                    if (version < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));

                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));

                    }
                } else {

                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);

                    if (version < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));

                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));

                    }

                }
            });

        }
        // The divider is hidden only on the last value. The else branch is needed because a
        // recycled holder may arrive with the divider hidden. With 4 values, position 3 hides it
        // and positions 0 to 2 show it.
        if (position == getItemCount()-1) {
            holder.binding.view.setVisibility(View.GONE);
        } else {
            holder.binding.view.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // The count is the size of the chosen group's value list, so it must read the same list
        // that onBindViewHolder indexes into.
        if (IsOption){
            return optionsResponses.get(PostionMainOption).getOption_values().size();
        }else {
            return attributeResponses.get(PostionMainAttribute).getValues().size();
        }

    }

    /**
     * Keeps the row binding so that binding and click handlers reach the checkbox, thumbnail,
     * label and divider directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListAdvancedFilterSubRowBinding binding;
        ViewHolder(OneListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
