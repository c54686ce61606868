/*
 * Shows filter values as a RecyclerView check list, taking either attribute values or option
 * values, and each row has a checkbox, a name with a count, and optionally a thumbnail. IsOption
 * picks which list is read. Each constructor sets only its own list and leaves the other null, so
 * the flag must match the constructor that was used. A tap flips the selected flag on the model
 * object and swaps the checkbox drawable in place without any notify call. The caller therefore
 * reads the choices back from the same list it passed in.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Two_AdvancedFilterSubAdapter.ViewHolder> {
    /**
     * Set only by the first constructor and read only when IsOption is false.
     */
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses;
    /**
     * Set only by the second constructor and read only when IsOption is true.
     */
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses;
    private Context context;
    /**
     * Picks the backing list for binding, clicks and the item count.
     */
    private boolean IsOption;
    /**
     * When true, rows whose value has a thumbnail show the image in place of the name.
     */
    private boolean isThumbnail;

    /**
     * Constructor for attribute values; callers pass IsOption false because optionsResponses stays
     * null. Both list types erase to List, so these overloads can coexist only because the Context
     * and list parameters come in a different order.
     */
    public Two_AdvancedFilterSubAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses, boolean IsOption, boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption = IsOption;
        this.isThumbnail = isThumbnail;
    }


    /**
     * Constructor for option values; callers pass IsOption true because attributeResponses stays
     * null.
     */
    public Two_AdvancedFilterSubAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses, Context context, boolean IsOption, boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption = IsOption;
        this.isThumbnail = isThumbnail;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Returns true only for a non-null object that has the key; a null object gives false.
     */
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int index) {
        // The final copy lets the click lambda use it, so the listener acts on the position as it
        // was at bind time.
        final int position = index;
        // Captured once so both click lambdas can choose the background setter for this API level.
        final int myBuildNo = Build.VERSION.SDK_INT;
        if (IsOption) {
            // Sets the checkbox from the stored flag on every bind, because a recycled holder
            // would otherwise keep the previous item's drawable.
            if (optionsResponses.get(position).getSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            String nameAttr = optionsResponses.get(position).getName();
            if (isThumbnail) {
                // The thumbnail is shown only when it is non-null and non-empty, and its URL is
                // Utils.getImageURL() with the thumbnail path appended.
                if (optionsResponses.get(position).getThumbnail() != null && !optionsResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    // With a thumbnail the label is only the count, for example "( 12 )".
                    holder.binding.name.setText("( " + optionsResponses.get(position).getCount() + " )");
                } else {
                    // Hiding the image resets a recycled row that showed a thumbnail before; the
                    // label becomes name plus count, for example "Red ( 12 )".
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(nameAttr + " ( " + optionsResponses.get(position).getCount() + " )");
                }

            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(nameAttr + " ( " + optionsResponses.get(position).getCount() + " )");
            }

            // Flips the model's selected flag and redraws only this row's checkbox.
            holder.itemView.setOnClickListener(view -> {

                if (optionsResponses.get(position).getSelected()) {
                    optionsResponses.get(position).setSelected(false);
                    // setBackground exists from API 16 on, so older devices use the deprecated
                    // setBackgroundDrawable.
                    if (myBuildNo < 16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    optionsResponses.get(position).setSelected(true);
                    if (myBuildNo < 16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }

                }

            });
        } else {
            // Attribute branch; it follows the same steps as the option branch but reads
            // attributeResponses.
            if (attributeResponses.get(position).getSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            } else {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }

            String nameAttr = attributeResponses.get(position).getName();
            if (isThumbnail) {
                if (attributeResponses.get(position).getThumbnail() != null && !attributeResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + attributeResponses.get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(nameAttr + " ( " + attributeResponses.get(position).getCount() + " )");
                }

            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(nameAttr + " ( " + attributeResponses.get(position).getCount() + " )");
            }
            // Toggles the attribute value's selected flag and its checkbox the same way as the
            // option listener.
            holder.itemView.setOnClickListener(view -> {
                if (attributeResponses.get(position).getSelected()) {
                    attributeResponses.get(position).setSelected(false);
                    if (myBuildNo < 16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                } else {
                    attributeResponses.get(position).setSelected(true);

                    if (myBuildNo < 16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }

                }

            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list IsOption selects.
        if (IsOption) {
            return optionsResponses.size();
        } else {
            return attributeResponses.size();
        }

    }


    /**
     * Holds the row binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
