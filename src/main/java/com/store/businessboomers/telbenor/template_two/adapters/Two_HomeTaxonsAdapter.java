/*
 * Binds each category to a tile showing its translated name and an image. Two modes are chosen by
 * whether a listener is set. With a listener, which the second constructor sets, a tap marks that
 * category selected, redraws every tile and passes the code to the listener. Without one, a tap
 * starts Two_MainCategoryActivity with the category's details as extras. mLastClickTime is shared
 * by all tiles, so the 500 ms tap guard covers the whole strip, not each tile.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.TwoListHomeTaxonsBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_two.ui.home.Two_FrHomePageView;

import java.util.List;

/**
 * The home page's category tiles (image and translated name). A tap opens the category's products
 * in Two_MainCategoryActivity, or, on a product list, filters it in place.
 */
public class Two_HomeTaxonsAdapter extends RecyclerView.Adapter<Two_HomeTaxonsAdapter.ViewHolder> {

    /**
     * Told the tapped category's code when the strip filters a product list in place.
     */
    public interface listnerView {
        /**
         * Called with the tapped code after the strip has already redrawn its selection.
         */
        void categoryListner(String code);
    }

    private final List<Category_Model.ChildrenBeanXXXX> category_models;
    public Context context;
    private long mLastClickTime = 0;
    private listnerView listener;
    /**
     * Code of the highlighted tile. It is null after the first constructor, so no tile starts
     * selected.
     */
    private String selectedCode;

    public Two_HomeTaxonsAdapter(Context context, List<Category_Model.ChildrenBeanXXXX> category_models, Two_FrHomePageView home) {
        this.context = context;
        this.category_models = category_models;
    }

    public Two_HomeTaxonsAdapter(Context context, List<Category_Model.ChildrenBeanXXXX> category_models, listnerView listener, Fragment host, String selectedCode) {
        // Reuses the first constructor for the context and list, then adds the listener and the
        // starting selection.
        this(context, category_models, null);
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_home_taxons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category_Model.ChildrenBeanXXXX category = category_models.get(position);
        // The translations are serialised back to JSON text because Utility.getTranslations takes
        // a string.
        String translations = new Gson().toJson(category.getTranslations());
        String name;
        // When the translation marks the default, the category's own name is used, with "" for a
        // null name. Otherwise the translated name is used.
        if (Utility.getTranslations(translations, context).isSetDefault()) {
            name = category.getName() != null ? category.getName() : "";
        } else {
            name = Utility.getTranslations(translations, context).getName();
        }
        holder.binding.name.setText(name);
        // A category with a null code is never selected, even while selectedCode is also null.
        holder.binding.name.setSelected(category.getCode() != null && category.getCode().equals(selectedCode));
        String image = null;
        if (category.getImages() != null && !category.getImages().isEmpty()) {
            // Only the first image is used, joined to the base URL. A load error falls back to the
            // dyn_cat drawable, which is also used directly when there are no images.
            image = Utils.getImageURL() + category.getImages().get(0);
            Glide.with(context).load(image).error(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        }
        // Copied into a local that is never reassigned, because the click lambda can capture only
        // effectively final variables and image is reassigned above.
        String imagePath = image;
        holder.binding.layout.setOnClickListener(v -> {
            // Taps within 500 ms of the last handled tap on any tile are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (listener != null) {
                selectedCode = category.getCode();
                // Every tile is redrawn so the old tile loses its highlight and the tapped one
                // gains it.
                notifyDataSetChanged();
                listener.categoryListner(category.getCode());
                return;
            }
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            // The extras carry the category code, the name shown on the tile and, only when the
            // category has an image, its full URL.
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category.getCode());
            intent.putExtra("tittle", name);
            if (imagePath != null) {
                intent.putExtra("IMAGE_PATH", imagePath);
            }
            context.startActivity(intent);
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles instead of throwing.
        return category_models == null ? 0 : category_models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListHomeTaxonsBinding binding;

        ViewHolder(TwoListHomeTaxonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
