/*
 * Binds category rows that show a translated or default name with a product count, a server image
 * and a nested list of subcategories. onBindViewHolder resolves the name and attaches a
 * Three_Fragment_Category_Sub_Adapter only when at least one child has a positive count. It loads
 * the first image and falls back to a drawable if the load fails. Tapping the row toggles the
 * nested list when the arrow is shown and otherwise opens Three_MainCategoryActivity, while
 * tapping the name always opens it. Both listeners share one timestamp, giving a 500 ms debounce
 * across all rows.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMenuRowBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Adapter.ViewHolder> {
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime and shared by both
     * listeners of every row.
     */
    private long mLastClickTime = 0;
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Posts the fallback image load from Glide's failure callback to the looper of the thread that
     * created the adapter.
     */
    private Handler handler = new Handler();

    public Three_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMenuRowBinding binding;

        ViewHolder(ListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategoryMenuRowBinding listItemsCategoryMenuRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_menu_row, parent, false);
        return new ViewHolder(listItemsCategoryMenuRowBinding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        // The translations are serialized to JSON for Utility.getTranslations. If its result
        // reports isSetDefault, the model's own name is used ("" if that name is null); otherwise
        // the translated name is used.
        String jsonTranslation = new Gson().toJson(category_models.get(position).getTranslations());
        String dynamicName = "";
        if (Utility.getTranslations(jsonTranslation, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                dynamicName = category_models.get(position).getName();
            }
        } else {
            dynamicName = Utility.getTranslations(jsonTranslation, context).getName();
        }
        // Example: name "Shoes" with count 12 displays as "Shoes ( 12 )", while the title passed
        // on click is just "Shoes".
        holder.binding.categoryName.setText(dynamicName + " ( " + category_models.get(position).getCount() + " )");
        // A recycled row's old child list is dropped first.
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (category_models.get(position).getChildren() != null) {
            if (category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            } else {
                // The arrow starts hidden and is shown only if some child has a count above 0. For
                // example, child counts [0, 3, 0] show the arrow, but [0, 0] leave a leaf row that
                // navigates on tap.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (category_models.get(position).getChildren() != null) {
                            // The sub-adapter receives the full children list, zero-count children
                            // included, together with this category's code.
                            Three_Fragment_Category_Sub_Adapter mAdapter = new Three_Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(mAdapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }
        holder.binding.categoryPic.layout(0,0,0,0);
        // getImages() must be non-null here. An empty list shows the white placeholder; otherwise
        // the first image path is appended to Utils.getImageURL().
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // The fallback load is posted and skipped if the holder now shows another
                    // position, so a late failure cannot overwrite a recycled row's new image.
                    handler.post(() -> {
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic);
                    });
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    return false;
                }
            }).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }

        // Copied into an effectively final local so that the lambdas can capture the name chosen
        // above.
        String finalDynamicName = dynamicName;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A visible arrow means the row has counted children, so the tap toggles the nested
            // list. Otherwise the tap opens the product list for this category's code, adding
            // IMAGE_PATH only when an image exists.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalDynamicName);
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                }
                context.startActivity(intent);
            }
        });
        // Tapping the name skips the arrow check and always navigates, even on rows with children.
        // It shares mLastClickTime with the row listener, so a name tap within 500 ms of a row tap
        // is ignored.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalDynamicName);
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);
        });
        // Applies pending binding changes immediately, so the row is laid out with its new content
        // before it is shown.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }
}
