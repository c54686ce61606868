/*
 * Binds the values of one filter group as checkable rows, either option values or attribute values
 * depending on which constructor built the adapter. The caller passes the whole list of groups
 * plus the index of the group to show, and getItemCount and every bind read only that group's
 * value list. Each row shows a check-box background, a label built from the value's translation or
 * name plus its count in parentheses, and optionally a thumbnail. Tapping a row flips the value's
 * selected flag in place on the shared model objects and redraws only that row's box, so the
 * caller reads the chosen filters back from the lists it passed in.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterAttributeResponse;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterSubAdapter extends RecyclerView.Adapter<AdvancedFilterSubAdapter.ViewHolder> {
    /**
     * IsOption picks which list and group index are used everywhere below; isThumbnail lets values
     * that have a thumbnail path show the image plus count instead of the text label.
     */
    private boolean IsOption,isThumbnail;
    /**
     * Index of the shown group within optionsResponses or attributeResponses; each constructor
     * sets only the one for its mode, and the other stays 0.
     */
    private int PostionMainOption,PostionMainAttribute;
    /**
     * Only one of these two lists is assigned per instance and the other stays null, so the
     * IsOption argument has to agree with the constructor used or the null list is dereferenced.
     */
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    private List<AdvancedFilterAttributeResponse> attributeResponses;
    private Context context;

    /**
     * Option-value mode: the group at position in optionsResponses supplies the rows, and IsOption
     * should be passed as true to match.
     */
    public AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> optionsResponses, Context context, boolean IsOption, int position, boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption = IsOption;
        PostionMainOption = position;
        this.isThumbnail = isThumbnail;


    }

    /**
     * Attribute-value mode. Context comes first here because both list types erase to List, so the
     * same parameter order would give the two constructors one signature; IsOption should be
     * passed as false.
     */
    public AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> attributeResponses, boolean IsOption, int position, boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption = IsOption;
        PostionMainAttribute = position;
        this.isThumbnail = isThumbnail;



    }

    @NonNull
    @Override
    public AdvancedFilterSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not read.
        ListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_advanced_filter_sub_row, parent, false);
        return new AdvancedFilterSubAdapter.ViewHolder(binding);
    }
    /**
     * Returns true only for a non-null object that contains the key; a null object yields false
     * instead of throwing.
     */
    private boolean hasKey(JSONObject filtersAll, String positionKey) {
        return filtersAll != null && filtersAll.has(positionKey);
    }


    @Override
    public void onBindViewHolder(@NonNull AdvancedFilterSubAdapter.ViewHolder holder, int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Read once per bind and captured by the click listener to choose between the old and
        // current background setters.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (IsOption) {
            // The initial box comes from the model flag, so a recycled holder is redrawn to match
            // the value it now shows.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.unchecked));
            }
            // The translations are serialized back to JSON so Utility.getTranslations can pick the
            // entry for this context; when that result reports isSetDefault the plain name is used
            // instead, and a null name leaves the label empty before the count.
            String data = gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations());

            String taxon = "";
            if (Utility.getTranslations(data, context).isSetDefault()) {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getName() != null) {
                    taxon = optionsResponses.get(PostionMainOption).getOption_values().get(position).getName();
                }
            } else {
                taxon = Utility.getTranslations(data, context).getName();
            }
// With thumbnails on, a value with a non-empty thumbnail path shows the image and only its count,
// e.g. "( 12 )"; otherwise the image is hidden and the label reads like "Red ( 12 )".
if(isThumbnail){
    if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail() != null && !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
        holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
        // The stored path is appended to the image base URL, and the placeholder stays until
        // Picasso has loaded the image.
        Picasso.get().load(Utils.getImageURL() + optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
        holder.binding.name.setText("( " +optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() +" )");

    } else {
        // Hiding the image matters here because a recycled holder may still be VISIBLE from a row
        // that had a thumbnail.
        holder.binding.thumbnailIv.setVisibility(View.GONE);
        holder.binding.name.setText(taxon+ " ( " +String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) +" )");

    }

}else {
    holder.binding.thumbnailIv.setVisibility(View.GONE);
    holder.binding.name.setText(taxon+ " ( " +String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) +" )");

}
            // The listener captures the bind-time position, flips the model's flag and sets the
            // box directly, without notifying the adapter, so a tap causes no rebind.
            holder.itemView.setOnClickListener(v -> {

                        if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {

                            optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                            // Below API 16 only the older setBackgroundDrawable exists, so the
                            // version read at bind time picks the setter.
                            if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.unchecked));

                            } else {
                                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.unchecked));
                            }


                        } else {
                            optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                            if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.checked_box));

                            } else {
                                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.checked_box));
                            }

                        }

            });


        } else {
            // The attribute branch mirrors the option branch step for step, reading getValues() of
            // the chosen attribute group instead of getOption_values().
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.unchecked));
            }
            String data = gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations());

            String taxon = "";
            if (Utility.getTranslations(data, context).isSetDefault()) {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getName() != null) {
                    taxon = attributeResponses.get(PostionMainAttribute).getValues().get(position).getName();
                }
            } else {
                taxon = Utility.getTranslations(data, context).getName();
            }

            // Same thumbnail rule as the option branch: an image with the count alone when a path
            // is present, else the hidden image and "name ( count )".
            if(isThumbnail){
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail() != null && !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " +attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() +" )");

                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(taxon+ " ( " +String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) +" )");

                }

            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(taxon+ " ( " +String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) +" )");

            }
            // Same toggle as above, writing the selected flag into the attribute value so the
            // caller's list holds the selection.
            holder.itemView.setOnClickListener(v -> {

                        if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {

                            attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                            if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.unchecked));

                            } else {
                                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.unchecked));
                            }


                        } else {
                            attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                            if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
                                holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.checked_box));

                            } else {
                                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,R.drawable.checked_box));
                            }

                        }




            });


        }

    }

    /**
     * Size of the chosen group's value list; the group index is fixed at construction, so a change
     * to that list only shows after the owner notifies the adapter.
     */
    @Override
    public int getItemCount() {
        if (IsOption)
            return optionsResponses.get(PostionMainOption).getOption_values().size();
        else
            return attributeResponses.get(PostionMainAttribute).getValues().size();
    }

    /**
     * Keeps the data-binding object so onBindViewHolder reaches the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterSubRowBinding binding;

        ViewHolder(ListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
