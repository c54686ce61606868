/*
 * Binds category rows in one of two modes fixed by the constructor: a child list of
 * ChildrenBeanXXX, or, with IsMoriMain true, a main list of ChildrenBeanXXXX. For each row it
 * serialises the translations with Gson and asks Utility.getTranslations whether to show the
 * model's own name or the translated one. It then loads the first image with Glide, or a no_image
 * placeholder. A tap sends the row position to FrMoriCategoryView.sendIndex, debounced by 500 ms
 * across all rows. Each constructor sets only one list, so every read must follow IsMoriMain.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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

public class Two_MoriCategoryAdapter extends RecyclerView.Adapter<Two_MoriCategoryAdapter.ViewHolder> {
    /**
     * Set only by the first constructor. It is read only when IsMoriMain is false.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    /**
     * Set only by the second constructor. It is read only when IsMoriMain is true.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;
    private long mLastClickTime = 0;
    /**
     * Chooses which of the two lists onBindViewHolder and getItemCount read. The first constructor
     * leaves it false.
     */
    private boolean IsMoriMain = false;
    FrMoriCategoryView frMoriCategoryView;
    private Context context;

    public Two_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models, Context context, FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
    }

    public Two_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> category_models_Mori, FrMoriCategoryView frMoriCategoryView, Context context, boolean IsMoriMain) {
        this.context = context;
        this.category_models_Mori = category_models_Mori;
        this.frMoriCategoryView = frMoriCategoryView;
        this.IsMoriMain = IsMoriMain;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategoryMoriRowBinding listItemsCategoryMoriRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_mori_row, parent, false);
        return new ViewHolder(listItemsCategoryMoriRowBinding);
    }
    /**
     * Returns false for a null object rather than calling has on it.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(@NonNull ListItemsCategoryMoriRowBinding listItemsCategoryMoriRowBinding) {
            super(listItemsCategoryMoriRowBinding.getRoot());
            this.binding = listItemsCategoryMoriRowBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        if (IsMoriMain) {

            // The translations are turned into JSON because Utility.getTranslations takes a JSON
            // string.
            String translationsJSON = gson.toJson(category_models_Mori.get(position).getTranslations());

            // Main mode always uses orange text on a black card.
            holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            String categoryName = "";
            // isSetDefault true means the model's own name is used. If that name is null, the row
            // shows an empty string.
            if (Utility.getTranslations(translationsJSON, context).isSetDefault()) {
                if (category_models_Mori.get(position).getName() != null)
                    categoryName = category_models_Mori.get(position).getName();
            } else {
                categoryName = Utility.getTranslations(translationsJSON, context).getName();
            }
            holder.binding.categoryName.setText(categoryName);
            // Main mode builds the URL from MyApplication.Image_URL_Online, while child mode uses
            // Utils.getImageURL(). Either way getImages() must be non-null, since isEmpty is
            // called on it.
            if (!category_models_Mori.get(position).getImages().isEmpty())
                Glide.with(context).load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            else
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);

        } else {
            String translationsJSON = gson.toJson(category_models.get(position).getTranslations());

            // Child rows get the orange-on-black style only while the static TaxonCode is
            // "Morisushi". For any other code the colours are left as the layout or an earlier
            // bind set them.
            if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            }
            String categoryName = "";
            if (Utility.getTranslations(translationsJSON, context).isSetDefault()) {
                if (category_models.get(position).getName() != null)
                    categoryName = category_models.get(position).getName();

            } else {
                categoryName = Utility.getTranslations(translationsJSON, context).getName();
            }

            holder.binding.categoryName.setText(categoryName);
            if (!category_models.get(position).getImages().isEmpty())
                Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            else
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);

        }


        // Passes the position, not the model, so the receiver must index into the same list this
        // adapter is reading for its current mode.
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

        // Applies the pending data-binding changes now, so the recycled row shows the new values
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count comes from the list that matches the mode, the same one onBindViewHolder
        // reads.
        if (IsMoriMain) {
            return category_models_Mori.size();
        } else {
            return category_models.size();
        }

    }
}
