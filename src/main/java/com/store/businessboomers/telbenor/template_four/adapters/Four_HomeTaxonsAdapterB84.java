/*
 * Shows a list of categories as image tiles, each opening that category when tapped. Each bind
 * picks a localized title, loads the category's first image with Glide, and falls back to a
 * bundled drawable when there is no image or the load fails. In the beverage template only the
 * "Mince" category is shown, rows get a fixed layout, and a tap sends an "update_filter"
 * broadcast. Other templates start Four_MainCategoryActivity instead. One click timestamp, shared
 * by every row, drops repeated taps that come too close together.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import telbenor.Constant;

public class Four_HomeTaxonsAdapterB84 extends RecyclerView.Adapter<Four_HomeTaxonsAdapterB84.ViewHolder> {


    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Time of the last accepted image tap, in SystemClock.elapsedRealtime milliseconds. It is
     * shared by all rows, so the 700 ms guard applies across the whole list, not per item.
     */
    private long mLastClickTime = 0;


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the adapter. The Glide failure callback posts the fallback image load through it.
     */
    private Handler handler = new Handler();
    public Context context;


    public Four_HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_beans) {

        this.category_models = category_beans;
        this.context = context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_home_taxons_b84, parent, false));
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // In the beverage template, any category whose code is not exactly "Mince" is hidden and
        // returns before the image or click setup. The next line makes the row visible again,
        // because a recycled holder may still be GONE from such a row.
        if (Utils.IsBeverageTemplate() && ( !category_models.get(position).getCode().equals("Mince"))) {
            holder.binding.layout.setVisibility(View.GONE);
            return;
        }
        holder.binding.layout.setVisibility(View.VISIBLE);

            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // Translations are serialized to JSON for Utility.getTranslations. When that reports
            // the default should be used, the model's name becomes the title, or empty text if the
            // name is null; otherwise the translated name is used.
            String json1 = gson.toJson(category_models.get(position).getTranslations());
            String title = "";
            if (Utility.getTranslations(json1, context).isSetDefault()) {
                title = category_models.get(position).getName() != null ? category_models.get(position).getName() : "";
            } else {
                title = Utility.getTranslations(json1, context).getName();
            }

            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {


                if (Utils.IsBeverageTemplate()) {


                    // Beverage layout: margins are cleared, the row height is set to a fixed 350
                    // pixels (LayoutParams height is in pixels), and the image is stretched with
                    // FIT_XY to fill the row.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.binding.layout.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, 0);
                    holder.binding.layout.setLayoutParams(marginLayoutParams);

                    ViewGroup.LayoutParams params = holder.binding.layout.getLayoutParams();
                    params.height = 350;


                    holder.binding.layout.setLayoutParams(params);


                    holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);

                }

                if (Constant.type == ConstantEnum.Type.b84) {

                    // Sets the image view's bounds to zero size directly; a later layout pass
                    // recomputes these bounds.
                    holder.binding.Taxonimage.layout(0, 0, 0, 0);
                }


                // The URL is the base image URL followed by the first entry of the category's
                // image list.
                Glide.with(context)
                        .load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handler.post(() -> {
                            // The fallback is applied only if the holder still shows the position
                            // it was bound for, so a holder recycled to another category keeps its
                            // new image.
                            if (holder.getAdapterPosition() == position)
                                Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
                        });
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target as well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        holder.binding.layout.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(holder.binding.Taxonimage);
            } else {
                // Categories with a null or empty image list show the bundled default drawable.
                Glide.with(context)
                        .load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
            }


            String finalTitle1 = title;
            holder.binding.Taxonimage.setOnClickListener(v -> {

                // Example: an accepted tap at 1000 ms sets the timestamp. A tap at 1500 ms (500 <
                // 700) is ignored and does not move the timestamp, so a tap at 1750 ms is
                // accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 700) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Both branches send the same extras: "productDetails" is "Category", plus the
                // category code, the title under "tittle", and "IMAGE_PATH" only when an image
                // exists. The beverage template broadcasts them so the current screen updates;
                // otherwise a new activity is started. The position used is the one captured at
                // bind time.
                if (Utils.IsBeverageTemplate()) {
                    Intent intent = new Intent("update_filter");
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTitle1);

                    if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                        intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                    }


                    BroadcastHelper.sendInform(context,"Mori_adaptertamaralebanesebistro", intent);
                } else {
                    Intent intent = new Intent(context, Four_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTitle1);

                    if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                        intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                    }

                    context.startActivity(intent);
                }

            });


            // Applies pending data-binding changes right away, so the row is measured with current
            // values instead of waiting for the next frame.
            holder.binding.executePendingBindings();


    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return category_models == null ? 0 : category_models.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type, so all holders are interchangeable for recycling.
        return super.getItemViewType(position);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListHomeTaxonsB84Binding binding;

        public ViewHolder(ListHomeTaxonsB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
