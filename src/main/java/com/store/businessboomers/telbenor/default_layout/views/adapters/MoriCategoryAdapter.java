/*
 * Lists categories for FrMoriCategoryView in one of two modes chosen by the constructor: a main
 * mode over ChildrenBeanXXXX items and a sub mode over ChildrenBeanXXX items. Each row shows a
 * translated name and the first image, or a placeholder, and a tap sends the row position to
 * sendIndex after a 500 ms debounce. Main mode always applies fixed colours and loads images from
 * MyApplication.Image_URL_Online. Sub mode loads from Utils.getImageURL() and applies the colours
 * only for one taxon code. Each constructor fills one list and leaves the other null.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrMoriCategoryView;

import java.util.List;

import org.json.JSONObject;

public class MoriCategoryAdapter extends RecyclerView.Adapter<MoriCategoryAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(ListItemsCategoryMoriRowBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;
    /**
     * Shared by all rows, so any accepted tap blocks taps on every row for 500 ms.
     */
    private long mLastClickTime = 0;
    FrMoriCategoryView frMoriCategoryView;
    /**
     * False unless the four-argument constructor sets it, so the three-argument constructor always
     * gives sub mode.
     */
    private boolean IsMoriMain = false;

    public MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models, Context context, FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
    }

    public MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> category_models_Mori, FrMoriCategoryView frMoriCategoryView, Context context, boolean IsMoriMain) {
        this.context = context;
        this.category_models_Mori = category_models_Mori;
        this.frMoriCategoryView = frMoriCategoryView;
        this.IsMoriMain = IsMoriMain;
    }

    @NonNull
    @Override
    public MoriCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemsCategoryMoriRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_items_category_mori_row, viewGroup, false);
        return new MoriCategoryAdapter.ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull MoriCategoryAdapter.ViewHolder cellHolder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();
        if (IsMoriMain) {

            String translationsJSON = gson.toJson(category_models_Mori.get(position).getTranslations());

            cellHolder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
            cellHolder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));

            // When the translation lookup reports isSetDefault, the model's own name is shown, or
            // an empty string if that name is null; otherwise the translated name is used.
            // Example: a null name with isSetDefault true shows an empty label.
            String name = (Utility.getTranslations(translationsJSON, context).isSetDefault()) ? (category_models_Mori.get(position).getName() != null ?
                    category_models_Mori.get(position).getName() : "") :
                    Utility.getTranslations(translationsJSON, context).getName();

            cellHolder.binding.categoryName.setText(name);

            // Only the first image is used, appended to the base URL; an empty list loads the
            // no_image drawable instead. The images list must not be null.
            if (!category_models_Mori.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0))
                        .into(cellHolder.binding.categoryPic);
            } else {
                Glide.with(context)
                        .load(R.drawable.no_image)
                        .into(cellHolder.binding.categoryPic);
            }

        } else {
            String translationsJSON = gson.toJson(category_models.get(position).getTranslations());

            // TaxonCode is a static field compared with equals, so it must be non-null here. For
            // any other code, the row keeps the colours from the layout or from the holder's
            // previous binding.
            if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                cellHolder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                cellHolder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            }
            String name = (Utility.getTranslations(translationsJSON, context).isSetDefault()) ? (category_models.get(position).getName() != null ?
                    category_models.get(position).getName() : "") :
                    Utility.getTranslations(translationsJSON, context).getName();
            cellHolder.binding.categoryName.setText(name);
            if (!category_models.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                        .into(cellHolder.binding.categoryPic);
            } else {
                Glide.with(context)
                        .load(R.drawable.no_image)
                        .into(cellHolder.binding.categoryPic);
            }
        }

        cellHolder.binding.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //prevent double click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the position captured at bind time, which is an index into whichever list
                // the current mode uses.
                frMoriCategoryView.sendIndex(position);
            }
        });
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // measured with its new content.
        cellHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts only the list of the active mode; the other list is null.
        if (IsMoriMain) {
            return category_models_Mori.size();
        } else {
            return category_models.size();
        }
    }
}
