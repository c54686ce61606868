/*
 * Shows the values of one advanced-filter group as checkable rows, each with a checkbox
 * background, a label with the value's count and, when enabled, a thumbnail. The constructor used
 * decides which list is stored: the first stores option groups and sets PostionMainOption, the
 * second stores attribute groups and sets PostionMainAttribute, and IsOption picks which list and
 * index every later call reads. Tapping a row flips the value's selected flag in the caller's list
 * and swaps the checkbox drawable in place, so whoever holds the same list sees the selection
 * without any callback from this adapter.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Fr_EG_AdvancedFilterSubAdapter.ViewHolder> {
    private Context context;
    /**
     * Only one of the two lists is set, depending on the constructor; the other stays null, so
     * IsOption must agree with the list that was passed.
     */
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    private List<AdvancedFilterAttributeResponse> attributeResponses;
    private boolean IsOption;
    /**
     * Index of the group inside optionsResponses whose values become the rows; read only in option
     * mode.
     */
    private int PostionMainOption;
    /**
     * Index of the group inside attributeResponses; read only in attribute mode.
     */
    private int PostionMainAttribute;
    /**
     * When true, a value with a non-empty thumbnail path is shown as an image plus its count
     * instead of its name.
     */
    private boolean isThumbnail;


    /**
     * Whether this instance shows options depends on the isOption flag passed in, not on which
     * constructor was called; it leaves attributeResponses null.
     */
    public Fr_EG_AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> optionsResponses, Context context, boolean isOption, int PostionOfMainItem, boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption = isOption;
        this.PostionMainOption = PostionOfMainItem;
        this.isThumbnail = isThumbnail;

    }

    /**
     * Attribute counterpart; it leaves optionsResponses null and PostionMainOption at 0.
     */
    public Fr_EG_AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> attributeResponses, boolean IsOption, int PostionOfMainItem, boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption = IsOption;
        this.PostionMainAttribute = PostionOfMainItem;
        this.isThumbnail = isThumbnail;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the row layout through data binding without attaching it, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_advanced_filter_sub_row,
                parent, false));
    }

    private boolean hasKey(JSONObject jobject, String key) {
        return jobject != null && jobject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        // Gson turns each value's translations into a JSON string, the form
        // Utility.getTranslations takes here.
        Gson gson = new Gson();
        // Read by the click listeners to pick setBackgroundDrawable on versions below Jelly Bean.
        final int sdk = android.os.Build.VERSION.SDK_INT;

        if (IsOption) {
            // The checkbox is set from the model on every bind because holders are recycled;
            // without this a reused row would keep the state of the value it showed before.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            final String name;
            // When the translation result reports isSetDefault, the value's own name is used, with
            // a null name becoming an empty string; otherwise the translated name is used. For a
            // value with a null name and count 5, the label without thumbnail reads " ( 5 )".
            if (Utility.getTranslations(gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations()), context).isSetDefault()) {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getName() != null) {
                    name = optionsResponses.get(PostionMainOption).getOption_values().get(position).getName();
                } else {
                    name = "";
                }
            } else {
                name = Utility.getTranslations(gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations()), context).getName();
            }

            // With thumbnails on and a non-empty path, the image is loaded from
            // Utils.getImageURL() plus the path and the label shows only the count, for example "(
            // 12 )"; a value with no thumbnail falls back to "name ( 12 )".
            if (isThumbnail) {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail() != null &&
                        !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");

                } else {
                    // Hidden explicitly since a recycled holder may still be showing the previous
                    // value's thumbnail.
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");

                }


            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");

            }


            // Toggles the model flag first, then updates only this row's drawable; no notify call
            // is made, so the model and the drawable change together here. The lambda uses the
            // position this row was bound with.
            holder.itemView.setOnClickListener(v -> {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                } else {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });


        } else {
            // Attribute mode repeats the option logic, reading getValues() of the group at
            // PostionMainAttribute.
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            final String name;
            if (Utility.getTranslations(gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations()), context).isSetDefault()) {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getName() != null) {
                    name = attributeResponses.get(PostionMainAttribute).getValues().get(position).getName();
                } else {
                    name = "";
                }
            } else {
                name = Utility.getTranslations(gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations()), context).getName();
            }
            if (isThumbnail) {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail() != null &&
                        !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");

                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");

            }


            // Same toggle as option mode: the selected flag on the attribute value is the state
            // the caller reads back.
            holder.itemView.setOnClickListener(v -> {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }

            });
        }


    }


    /**
     * The row count is the size of the chosen group's value list, so the list matching IsOption
     * must hold an element at the stored index.
     */
    @Override
    public int getItemCount() {
        if (IsOption) {
            return optionsResponses.get(PostionMainOption).getOption_values().size();
        } else {

            return attributeResponses.get(PostionMainAttribute).getValues().size();

        }
    }


    /**
     * Holds the row binding so binds reach colorChecked, thumbnailIv and name without view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListAdvancedFilterSubRowBinding binding;

        ViewHolder(FrEgListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }
}
