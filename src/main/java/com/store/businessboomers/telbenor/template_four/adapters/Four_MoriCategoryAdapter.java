/*
 * Shows category tiles in one of two modes fixed at construction. The first constructor takes
 * nested ChildrenBeanXXX items and leaves IsMoriMain false; the second takes ChildrenBeanXXXX
 * items with a caller-given flag. Each bind reads only the list matching IsMoriMain, serializes
 * the item's translations with Gson to pick a display name, and loads its first image with Glide.
 * Taps report the row position to Four_FrMoriCategoryView.sendIndex, debounced at 500 ms. Only the
 * list passed in is set, so the flag must match it, or the other, null list is read.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMoriRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrMoriCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Four_MoriCategoryAdapter extends RecyclerView.Adapter<Four_MoriCategoryAdapter.ViewHolder> {

    /**
     * Set only by the first constructor; read when IsMoriMain is false.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    /**
     * Set only by the second constructor; read when IsMoriMain is true.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;

    private Context context;
    Four_FrMoriCategoryView frMoriCategoryView;
    /**
     * Chooses the list, the fixed orange-on-black colours and the image base URL used by binding
     * and counting.
     */
    private boolean IsMoriMain=false;
    private long mLastClickTime = 0;


    public Four_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models, Context context,
                                    Four_FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
    }

    public Four_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> category_models_Mori, Four_FrMoriCategoryView frMoriCategoryView, Context context,
                                    boolean IsMoriMain) {
        this.context = context;
        this.category_models_Mori = category_models_Mori;
        this.frMoriCategoryView = frMoriCategoryView;
        this.IsMoriMain = IsMoriMain;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding; the holder keeps the binding object, so binds reach views
        // without lookups.
        ListItemsCategoryMoriRowBinding moriRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_mori_row, parent, false);
        return new ViewHolder(moriRowBinding);
    }


    /**
     * A null object yields false instead of throwing; otherwise the result is JSONObject.has for
     * the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        final Gson gson = new Gson();
        if (IsMoriMain) {
            String translationsJSON = gson.toJson(category_models_Mori.get(position).getTranslations());
            holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));

            // If the translation result asks for the default, the model's own name is shown, or an
            // empty string when it is null. Otherwise the translated name is shown.
            // getTranslations runs twice on the same JSON string.
            String categoryName = Utility.getTranslations(translationsJSON, context).isSetDefault() ?
                    (category_models_Mori.get(position).getName() != null ? category_models_Mori.get(position).getName() : "")
                    : Utility.getTranslations(translationsJSON, context).getName();
            holder.binding.categoryName.setText(categoryName);
            // Only the first image is loaded, prefixed with MyApplication.Image_URL_Online. An
            // empty image list shows the no_image drawable instead. getImages must not return null
            // here.
            if (!category_models_Mori.get(position).getImages().isEmpty()) {
                Glide.with(context).load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);
            }

        } else {
            String translationsJSON = gson.toJson(category_models.get(position).getTranslations());
            // In the nested mode the orange-on-black colours depend on the static TaxonCode being
            // exactly "Morisushi"; for any other code the layout's own colours stay.
            if (Four_FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            }

            String categoryName = Utility.getTranslations(translationsJSON, context).isSetDefault() ?
                    (category_models.get(position).getName() != null ? category_models.get(position).getName() : "")
                    : Utility.getTranslations(translationsJSON, context).getName();
            holder.binding.categoryName.setText(categoryName);
            if (!category_models.get(position).getImages().isEmpty()) {
                // The nested mode builds image URLs from Utils.getImageURL() rather than the base
                // used in the main mode.
                Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);
            }
        }


        // The listener captures the position given at this bind. A tap within 500 ms of the last
        // accepted tap on any tile is ignored.
        holder.binding.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                frMoriCategoryView.sendIndex(position);

            }
        });

        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its final text and colours.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the same list that the bind reads, so positions stay in range in both modes.
        if (IsMoriMain) {
            return category_models_Mori.size();
        } else {
            return category_models.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(@NonNull ListItemsCategoryMoriRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
