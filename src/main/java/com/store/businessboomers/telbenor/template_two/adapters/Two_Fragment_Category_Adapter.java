/*
 * Builds the top level of a category menu. Each row shows a category's translated or default name
 * with its product count, its first image (or a fallback drawable), and an arrow when it holds a
 * nested sub-list. When the category has children, the row holds a nested RecyclerView backed by
 * Two_Fragment_Category_Sub_Adapter. Tapping the row body with the arrow shown expands or
 * collapses that nested list. Otherwise, and always when the name is tapped, it opens
 * Two_MainCategoryActivity with the category code, title and image path. One click timestamp is
 * shared by every row and both listeners to drop rapid repeat taps.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategoryMenuRowBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import telbenor.Constant;

public class Two_Fragment_Category_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Adapter.ViewHolder> {
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime. It is shared by every row
     * and by both click listeners, so a tap anywhere within 500 ms of the last accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * adapter. Image-failure work is sent back through it.
     */
    private Handler handler = new Handler();

    public Two_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> category_models, Context context
    ) {
        this.context = context;
        this.category_models = category_models;

    }

    @Override
    public Two_Fragment_Category_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListItemsCategoryMenuRowBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(inflater,
                R.layout.two_list_items_category_menu_row,
                parent,
                false);


        return new Two_Fragment_Category_Adapter.ViewHolder(binding);

    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(Two_Fragment_Category_Adapter.ViewHolder holder, int position) {

        // Only the beverage template forces a white card. Other templates keep the background from
        // the layout.
        if (Utils.IsBeverageTemplate()) {
            holder.binding.contImage.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        String name;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The translations are turned back into JSON so that Utility.getTranslations can choose
        // the entry for the current context. When that result is marked isSetDefault, the plain
        // name is used instead, and a null name becomes an empty string.
        String json = gson.toJson(category_models.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                name = category_models.get(position).getName();
            } else {
                name = "";
            }

        } else {
            name = Utility.getTranslations(json, context).getName();
        }

        // For example, a name "Shoes" with count 12 is shown as "Shoes ( 12 )".
        holder.binding.categoryName.setText(name + " ( " + category_models.get(position).getCount() + " )");

        // This clears any adapter left by the row this view showed before. Without it, a category
        // with no children that have products could show a previous category's sub-list.
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (category_models.get(position).getChildren() != null) {

            if (!category_models.get(position).getChildren().isEmpty()) {
                // only shown again below when a child has products
                holder.binding.categoryArrow.setVisibility(View.GONE);
                // Any child with a positive count attaches a sub-adapter over the whole children
                // list, zero-count children included, and makes the arrow visible. If every child
                // has count 0, the arrow stays hidden and no sub-list is attached.
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {

                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {


                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                        if (category_models.get(position).getChildren() != null) {

                            // The parent's code is passed as the taxon. The sub-adapter forwards
                            // it as the "mainTaxon" extra when a child is opened.
                            Two_Fragment_Category_Sub_Adapter sub_menuAdapter = new Two_Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(sub_menuAdapter);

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
        // The first image path is appended to MyApplication.Image_URL_Online. A null or empty
        // image list falls back to the dyn_cat_white drawable.
        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {


                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The fallback is posted through the handler and skipped if the holder now
                    // shows a different position. This stops a late failure from replacing the
                    // image of a recycled row.
                    handler.post(() -> {
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        Glide.with(context).load(R.drawable.dyn_cat).into((holder.binding.categoryPic));
                    });

                    // Returning false lets Glide carry on with its normal failure handling after
                    // the fallback is scheduled.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    // Returning false leaves Glide to put the loaded drawable into the view as
                    // usual.
                    return false;
                }

            }).into((holder.binding.categoryPic));
        } else {
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }

        // Only this Constant.type gets a gray background and 10 px of padding around the picture.
        if (Constant.type == ConstantEnum.Type.samirandali) {
            holder.binding.contImage.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.binding.categoryPic.setPadding(10, 10, 10, 10);
        }

        // A copy of the chosen name is made so the click lambdas can capture it as the activity
        // title.
        String finalName = name;
        // For example, with the last accepted tap at 10,000 ms, a tap at 10,300 ms is dropped (300
        // < 500), while a tap at 10,600 ms is handled and becomes the new mark.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {

            // ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // The arrow's visibility, set during bind, decides the action. With sub-items, a tap
            // toggles the nested list. Without them, it opens the category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent i = new Intent(context, Two_MainCategoryActivity.class);
                i.putExtra("productDetails", "Category");
                i.putExtra("product_code", category_models.get(position).getCode());
                i.putExtra("tittle", finalName);
                // IMAGE_PATH is added only when the category has at least one image, built the
                // same way as the URL loaded into the row.
                if (category_models.get(position).getImages() != null) {
                    if (!category_models.get(position).getImages().isEmpty()) {
                        i.putExtra("IMAGE_PATH", MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0));
                    }
                }
                context.startActivity(i);

            }

        });


        // Unlike the row body, a tap on the name always opens the category screen, even when the
        // row has a nested list. It uses the same shared debounce.
        holder.binding.categoryName.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(context, Two_MainCategoryActivity.class);
            i.putExtra("productDetails", "Category");
            i.putExtra("product_code", category_models.get(position).getCode());
            i.putExtra("tittle", finalName);
            if (category_models.get(position).getImages() != null) {
                if (!category_models.get(position).getImages().isEmpty()) {
                    i.putExtra("IMAGE_PATH", MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0));
                }
            }
            context.startActivity(i);
        });

        // Applies pending binding changes at once, so the row is measured with this position's
        // values rather than on the next frame.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        return category_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategoryMenuRowBinding binding;

        ViewHolder(TwoListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
