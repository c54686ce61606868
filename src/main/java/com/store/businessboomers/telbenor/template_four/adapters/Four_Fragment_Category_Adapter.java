/*
 * Fills RecyclerView rows with top-level categories, each row showing a translated name with its
 * item count, a picture loaded through Glide, and a card tinted with that picture's dominant
 * colour. Glide callbacks are posted through a shared Handler and check the holder's position
 * before touching a recycled row. One click timestamp, shared by all rows, throttles taps. A tap
 * either broadcasts the category code under the visitSubCategory action or asks the hosting
 * Four_MainActivityView to open the category directly.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.FourListCategoryParentBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Keeps a reference to the caller's list rather than a copy, so changes to that list appear only
 * after the caller notifies the adapter.
 */
public class Four_Fragment_Category_Adapter extends RecyclerView.Adapter<Four_Fragment_Category_Adapter.ViewHolder> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. It is one value for the
     * whole adapter, so a tap on one row also blocks taps on every other row for 500 ms.
     */
    private long mLastClickTime = 0;

    public Four_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;
    }

    @Override
    public Four_Fragment_Category_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourListCategoryParentBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_category_parent, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter. Work
     * posted from Glide callbacks runs later on that thread's queue, after the callback has
     * returned.
     */
    private Handler handler = new Handler();

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull final Four_Fragment_Category_Adapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        new PreferenceHelper(context);

        Gson gson = new Gson();
        // The translations are serialised to JSON before Utility.getTranslations reads them. When
        // the result is marked as default, the raw name is used, and it stays "" if that name is
        // null; otherwise the translated name is used.
        String json = gson.toJson(category_models.get(position).getTranslations());
        String category_name = "";
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) category_name = category_models.get(position).getName();

        } else {
            category_name = Utility.getTranslations(json, context).getName();
        }
        // For example, the name "Drinks" with a count of 12 shows as "Drinks ( 12 )".
        holder.binding.categoryName.setText(category_name + " ( " + category_models.get(position).getCount() + " )");

        // Only the first image path is loaded, with Utils.getImageURL() prepended. An empty image
        // list shows dyn_cat_white, while a failed load shows dyn_cat.
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            handler.post(() -> {
                                // Rows are recycled, so a late failure for an old position must
                                // not overwrite the picture of the item the holder now shows.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic);
                            });
                            // Returning false leaves Glide to finish its normal failure handling.
                            return false;
                        }

                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Posting defers this until Glide has set the drawable, because
                            // returning false lets Glide put the resource into categoryPic. The
                            // bitmap is then read back from the view rather than from the
                            // resource.
                            handler.post(() -> {


                                if (((BitmapDrawable) holder.binding.categoryPic.getDrawable()).getBitmap() != null) {
                                    Bitmap bitmap = ((BitmapDrawable) holder.binding.categoryPic.getDrawable()).getBitmap();
                                    if (bitmap != null) {
                                        // Palette generation runs asynchronously. Its callback
                                        // colours the contImage card with the dominant swatch, and
                                        // it leaves the colour unchanged when there is no swatch.
                                        Palette.from(bitmap).generate(p -> {
                                            Palette.Swatch vibrantSwatch = Objects.requireNonNull(p).getDominantSwatch();
                                            if (vibrantSwatch != null)
                                                holder.binding.contImage.setCardBackgroundColor(vibrantSwatch.getRgb());
                                        });
                                    }
                                }

                            });
                            return false;
                        }
                    }).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }

        // The lambda needs an effectively final copy because category_name is reassigned above.
        String finalCategory_name = category_name;
        holder.binding.myCardView.setOnClickListener(v -> {
            // ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            // For example, a tap at 10,000 ms is accepted and stored, a tap at 10,300 ms is
            // ignored, and a tap at 10,600 ms is accepted.
            mLastClickTime = SystemClock.elapsedRealtime();

            // A category with a non-empty children list sends its code as the SubModelCategory
            // extra. Any other category opens directly, which requires the context to be a
            // Four_MainActivityView or the cast throws.
            if (category_models.get(position).getChildren() != null && !category_models.get(position).getChildren().isEmpty()) {
                if (category_models.get(position).getChildren().size() > 0) {
                    Intent intent = new Intent("visitSubCategory");
                    intent.putExtra("SubModelCategory", category_models.get(position).getCode());
                    BroadcastHelper.sendInform(context, "visitSubCategorytamaralebanesebistro", intent);
                }
            } else {
                ((Four_MainActivityView) context).openCategoryFrView(category_models.get(position).getCode(), finalCategory_name, Constants.CategoryCode, "");
            }
        });
        // Applies the binding immediately instead of on the next frame, so the row is measured
        // with the data just set.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }

    /**
     * Keeps the row's generated binding, so onBindViewHolder can reach categoryName, categoryPic
     * and the cards directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourListCategoryParentBinding binding;

        ViewHolder(FourListCategoryParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
