/*
 * Shows one filter group's selectable values as checkbox rows, either option values or attribute
 * values, and lets the user toggle them. Each constructor fills only one of the two lists, and
 * IsOption picks which list getItemCount and onBindViewHolder read, so it has to match the
 * constructor used because the other list field stays null. Binding draws each row's checkbox,
 * count and optional thumbnail from its model. A tap flips that model's selected flag in place, so
 * the code that passed in the list reads the choices back from the same objects.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

public class Three_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Three_AdvancedFilterSubAdapter.ViewHolder> {
    private Context context;
    /**
     * Values used when IsOption is false; the option constructor leaves this null.
     */
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses;
    /**
     * Values used when IsOption is true; the attribute constructor leaves this null.
     */
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses;
    private boolean IsOption;
    /**
     * When true, a value with a thumbnail path is shown as image plus count instead of name plus
     * count.
     */
    private boolean isThumbnail;

    /**
     * Attribute constructor, where the list comes after the context. The list reference is stored
     * as given, so toggles write straight into the caller's objects.
     */
    public Three_AdvancedFilterSubAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses
            , boolean isOption
            , boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption = isOption;
        this.isThumbnail = isThumbnail;
    }

    /**
     * Option constructor, told apart from the attribute one only by the list coming before the
     * context.
     */
    public Three_AdvancedFilterSubAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses
            , Context context, boolean isOption, boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption = isOption;
        this.isThumbnail = isThumbnail;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PreferenceHelper helper = new PreferenceHelper(context);
        // Read once so the click handlers can choose between setBackgroundDrawable below Jelly
        // Bean and setBackground, which exists from API 16 on.
        int sdk = android.os.Build.VERSION.SDK_INT;

        if (IsOption){
            // The checkbox is redrawn from the model on every bind because a recycled holder still
            // shows the previous row's drawable.
            if (optionsResponses.get(position).getSelected())
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            else
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            String name =  optionsResponses.get(position).getName();
            // With thumbnails on and a non-empty path, only the count is shown next to the image,
            // e.g. "( 12 )". A null or empty path falls back to name plus count, e.g. "Red ( 12
            // )", with the image hidden.
            if (isThumbnail){
                if (optionsResponses.get(position).getThumbnail() == null || optionsResponses.get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText( name + " ( "+optionsResponses.get(position).getCount()+" )");
                }else {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The URL is the base from Utils.getImageURL followed by the relative
                    // thumbnail path, and the placeholder shows until Picasso finishes loading.
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( "+optionsResponses.get(position).getCount()+" )");
                }
            }else {
                // Visibility is set in every branch so a recycled holder never keeps a thumbnail
                // from an earlier row.
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText( name + " ( "+optionsResponses.get(position).getCount()+" )");
            }

            // Flips the selected flag on the model and swaps the drawable directly, without
            // notifying the adapter, so only this row is redrawn. The position used is the one
            // captured when the row was bound.
            holder.itemView.setOnClickListener(view -> {
                if (optionsResponses.get(position).getSelected()) {
                    optionsResponses.get(position).setSelected(false);

                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                } else {
                    optionsResponses.get(position).setSelected(true);

                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }

                }



            });
        }else {
            // Same rendering and toggle rules as the option branch, applied to the attribute list.
            if (attributeResponses.get(position).getSelected())
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
            else
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));

            String name = attributeResponses.get(position).getName();
            if (isThumbnail){
                if ( attributeResponses.get(position).getThumbnail() == null || attributeResponses.get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText( name + " ( "+attributeResponses.get(position).getCount()+" )");
                }else {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( "+attributeResponses.get(position).getCount()+" )");
                }
            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText( name + " ( "+attributeResponses.get(position).getCount()+" )");
            }

            holder.itemView.setOnClickListener(view -> {
                if (attributeResponses.get(position).getSelected()) {
                    attributeResponses.get(position).setSelected(false);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                } else {
                    attributeResponses.get(position).setSelected(true);


                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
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
        // Counts whichever list IsOption selects, which is the same list onBindViewHolder reads.
        if (IsOption){
            return optionsResponses.size();
        }else {
            return attributeResponses.size();

        }
    }

    /**
     * Keeps the inflated row binding so bind can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
