/*
 * Binds one group of filter choices as a list of checkable rows. The values come either from the
 * option values of one option or from the values of one attribute. The constructor used decides
 * which list is stored, and IsOption decides which list every method reads, so it must match that
 * constructor. Each row shows its check state, a translated or default name with a count, and
 * optionally a thumbnail. Tapping a row flips the selected flag on the shared model object in
 * place, so the caller can read selections back from the same lists it passed in.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.os.Build;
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
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Four_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Four_AdvancedFilterSubAdapter.ViewHolder> {

    private Context context;
    /**
     * Set only by the second constructor; it stays null when the first constructor is used.
     */
    private List<AdvancedFilterAttributeResponse> attributeResponses;
    /**
     * Set only by the first constructor; it stays null when the second constructor is used.
     */
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    /**
     * IsOption picks the source list in every method; isThumbnail lets rows with a thumbnail path
     * show an image instead of the name.
     */
    private boolean IsOption, isThumbnail;
    /**
     * Index of the group inside optionsResponses whose option values become the rows.
     */
    private int PostionMainOption;
    /**
     * Index of the group inside attributeResponses whose values become the rows.
     */
    private int PostionMainAttribute;

    /**
     * Option form: the list argument is stored in optionsResponses and the index in
     * PostionMainOption, whatever the parameter names say.
     */
    public Four_AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> attributeResponses,
                                    Context context, boolean isOption, int PostionMain, boolean isThumbnail) {
        this.context = context;
        optionsResponses = attributeResponses;
        IsOption = isOption;
        PostionMainOption = PostionMain;
        this.isThumbnail = isThumbnail;
    }

    /**
     * Attribute form, told apart from the option form by taking the Context first: the list is
     * stored in attributeResponses and the index in PostionMainAttribute.
     */
    public Four_AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> optionsResponses,
                                    boolean isOption, int PostionMain, boolean isThumbnail) {
        this.context = context;
        attributeResponses = optionsResponses;
        IsOption = isOption;
        PostionMainAttribute = PostionMain;
        this.isThumbnail = isThumbnail;
    }

    @Override
    public Four_AdvancedFilterSubAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false as the attach flag leaves adding the row view to its parent to the
        // RecyclerView.
        ListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_advanced_filter_sub_row, viewGroup, false);
        return new Four_AdvancedFilterSubAdapter.ViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();

        // Both checked and unchecked drawables are set on every bind because holders are recycled;
        // setting only one would leave a reused row showing the previous item's state.
        if(IsOption) {
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box)); }
            else{
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked)); }
        }
        else {
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box)); }
            else{
                holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked)); }
        }
        if(IsOption) {
            String name =  "";

            // The translations are serialized to JSON for Utility.getTranslations. When that
            // reports the default should be used, the plain name is taken, and the name stays ""
            // if it is null; otherwise the translated name is used.
            String translationsJson = gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations());
            if (Utility.getTranslations(translationsJson,context).isSetDefault()) {
                if(optionsResponses.get(PostionMainOption).getOption_values().get(position).getName() != null)
                    name = optionsResponses.get(PostionMainOption).getOption_values().get(position).getName();
            } else {
                name = Utility.getTranslations(translationsJson,context).getName();
            }

            // With thumbnails on and a non-empty path, the image is shown and the text is only the
            // count, e.g. "( 5 )". Otherwise the image view is set to GONE, which a recycled row
            // needs, and the text becomes e.g. "Red ( 5 )".
            if(isThumbnail) {
                if(optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail() !=null
                        && !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The image URL is Utils.getImageURL() followed by the thumbnail path; the
                    // placeholder shows until Picasso finishes loading.
                    Picasso.get().load(Utils.getImageURL()
                            + optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
                }else{
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " +String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");
                }
            } else{
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " +String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");
            }

            // The tap toggles isSelected on the model itself, which the next bind reads back. Only
            // this holder's checkbox is redrawn, without notifying the adapter.
            holder.itemView.setOnClickListener(v -> {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected())
                {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    // setBackground exists only from API 16, so older devices use the deprecated
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT <16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }                 }
                else {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                    if (Build.VERSION.SDK_INT < 16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });

        } else{
            // Same flow as the option branch, but reading the group's getValues() list from
            // attributeResponses.
            String name =  "";

            String translationsJson = gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations());
            if (Utility.getTranslations(translationsJson,context).isSetDefault()) {
                if(attributeResponses.get(PostionMainAttribute).getValues().get(position).getName() != null)
                    name = attributeResponses.get(PostionMainAttribute).getValues().get(position).getName();
            } else {
                name = Utility.getTranslations(translationsJson,context).getName();
            }

            if(isThumbnail) {
                if(attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail() !=null
                        && !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL()
                            + attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( "+ attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()+ " )");
                }else{
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " +String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
                }
            } else{
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " +String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");

            }

            holder.itemView.setOnClickListener(v -> {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected())
                {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (Build.VERSION.SDK_INT <16) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }                 }
                else {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                    if (Build.VERSION.SDK_INT < 16) {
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
        if (IsOption)
            return optionsResponses.get(PostionMainOption).getOption_values().size();
        else
            return attributeResponses.get(PostionMainAttribute).getValues().size();
    }

    /**
     * Keeps the binding so that bind can reach colorChecked, thumbnailIv and name directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterSubRowBinding binding;

        ViewHolder(ListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
