/*
 * Binds category rows, each showing a translated name with its product count, an image with a
 * bundled fallback, and an expandable list of subcategories. Binding decides whether the arrow
 * shows, and the two click handlers read that state back. A row tap toggles the sub-list when the
 * arrow shows and otherwise opens One_MainCategoryActivity, while a tap on the name always opens
 * it. Both handlers share one 500 ms debounce. A failed image load is handled on the adapter's
 * Handler, which checks that the row still holds the same position before drawing the fallback.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.OneListItemsCategoryMenuRowBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import telbenor.Constant;

/**
 * Top-level category rows. A row with at least one child whose count is above zero shows an arrow
 * and expands an inline sub-list. Any other row opens One_MainCategoryActivity.
 */
public class One_Fragment_Category_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Adapter.ViewHolder> {

    private List<Category_Model.ChildrenBeanXXXX> category_models;
    private Context context;
    /**
     * Last accepted tap time, shared by every row and by both click targets. A name tap right
     * after a row tap is therefore dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    private Handler handler = new Handler();

    public One_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OneListItemsCategoryMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_items_category_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // In beverage templates the image card is painted white.
        if (Utils.IsBeverageTemplate()){
            holder.binding.contImage.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        String data;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String translation = new Gson().toJson(category_models.get(position).getTranslations());
        // If the translation lookup reports a default, the row uses the model's own name, or ""
        // when that is null. Otherwise it uses the translated name. Example: the name "Shoes" with
        // count 12 shows "Shoes ( 12 )".
        if (Utility.getTranslations(translation,context).isSetDefault()) {
            data = (category_models.get(position).getName() != null) ? category_models.get(position).getName() : "";
        } else {
            data = Utility.getTranslations(translation,context).getName();
        }
        holder.binding.categoryName.setText(data + " ( " + String.valueOf(category_models.get(position).getCount()) + " )");
        // Clears any sub-list adapter a recycled row carried, so a row with no counted children
        // ends up with none.
        holder.binding.subCategoryRecycler.setAdapter(null);

        if (category_models.get(position).getChildren() != null) {
            if (!category_models.get(position).getChildren().isEmpty()) {

                // The arrow starts hidden and becomes visible only if the loop finds a child whose
                // count is above zero. Each match rebuilds the same sub-adapter over all children,
                // including those with count 0, keyed by the parent's code.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {

                        holder.binding.subCategoryRecycler.setHasFixedSize(true);

                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                        if (category_models.get(position).getChildren() != null) {
                            One_Fragment_Category_Sub_Adapter adapter = new One_Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(adapter);
                        }

                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }

        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }

        holder.binding.categoryPic.layout(0, 0, 0, 0);
        // getImages() must be non-null here. Only the first image is used, prefixed with
        // Utils.getImageURL().
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback is posted instead of loaded inside the callback,
                            // because Glide does not allow a new load on a target from within that
                            // target's request callbacks. If the holder has since been rebound to
                            // another position, the fallback is skipped so it cannot overwrite
                            // that row's image.
                            handler.post(() -> {
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                Glide.with(context)
                                        .load(R.drawable.dyn_cat)
                                        .into(holder.binding.categoryPic);
                            });
                            // Returning false lets Glide still run its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded image into the view
                            // itself.
                            return false;
                        }
                    })
                    .into(holder.binding.categoryPic);
        } else {
            // A category without images gets the white bundled icon, while a failed load gets the
            // other bundled icon.
            Glide.with(context)
                    .load(R.drawable.dyn_cat_white)
                    .into(holder.binding.categoryPic);
        }

        // samirandali stores get a gray image background with 10 px of padding around the picture.
        if (Constant.type == ConstantEnum.Type.samirandali){
            holder.binding.contImage.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.binding.categoryPic.setPadding(10,10,10,10);
        }

        // Captured so that both click handlers pass the name shown at bind time as the next
        // screen's title.
        final String categoryTitle = data;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Reads the arrow state set during bind. When the arrow shows, the tap expands or
            // collapses the sub-list instead of navigating.
            if (holder.binding.categoryArrow.getVisibility()==View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility()==View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", categoryTitle);
                // IMAGE_PATH is sent only when the category has an image, using the same full url
                // the row loaded.
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                }
                context.startActivity(intent);
            }
        });

        // A tap on the name opens the category even on rows that have an arrow, so it skips the
        // sub-list. It shares the 500 ms debounce with the row tap.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", categoryTitle);
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);
        });


        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemsCategoryMenuRowBinding binding;


        ViewHolder(OneListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
