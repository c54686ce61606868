/*
 * Shows a simpler product card in a RecyclerView. Each card has a translated or default name and
 * the product's first image loaded with Glide, falling back to a placeholder. Tapping a card opens
 * product details. The progress bar is shown before an image request starts and hidden when it
 * succeeds, fails, or when there is no image. Placeholder loads are posted through a shared
 * Handler, and row taps are debounced through one adapter-wide timestamp.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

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
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FrEgListItemHomeB48Binding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Fr_EG_HomeCustomProductB48 extends RecyclerView.Adapter<Fr_EG_HomeCustomProductB48.TodayDealsViewHolder> {
    public Context context;
    /**
     * The caller's list is cast to ArrayList in the constructor, so passing any other List type
     * throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Last accepted row tap in elapsedRealtime milliseconds; it is shared by all rows, so a tap on
     * any row blocks taps on every row for 500 ms.
     */
    private long mLastClickTime = 0;
    private Fr_EG_FrHomePageView fragmentHome;
    /**
     * Runs placeholder loads after the Glide callback has returned, since Glide does not allow
     * starting a new load inside its own listener.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeCustomProductB48(Context context, Fr_EG_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, final int position) {
        new PreferenceHelper(context);

        String product_name = "";
        Gson gson = new Gson();
        // The translations are serialized to JSON for Utility.getTranslations. Its isSetDefault
        // result decides whether the product's own name, if non-null, or the translated name is
        // shown.
        String json = gson.toJson(productsBeansList.get(position).getTranslations());

        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                product_name = productsBeansList.get(position).getName();
            }
        } else {
            product_name = Utility.getTranslations(json, context).getName();
        }

        holder.binding.tvProdName.setText(product_name);

        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The progress bar is made visible before each load because a recycled holder may
            // still have it hidden from a previous bind.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            // Only the first image path is used, joined to Utils.getImageURL(). Both callbacks
            // hide the progress bar and return false so Glide still delivers the result to the
            // view.
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide.with(context).load(R.drawable.placeholder_image).into((holder.binding.ivProdImage));
                    });

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // Products without images skip Glide's request and go straight to the placeholder,
            // with the progress bar hidden.
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> {
                Glide.with(context).load(R.drawable.placeholder_image).into((holder.binding.ivProdImage));
            });
        }

        holder.itemView.setOnClickListener(view -> {
            // Ignores a tap that arrives less than 500 ms after the last accepted one. For
            // example, taps at 2000 ms and 2400 ms open details only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // The product code is read from the list when the tap happens, at the position
            // captured during binding.
            intent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(intent);
        });
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        // Returns zero rows when the list is null.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which gives every position the same view type, so holders are
        // recycled across all positions.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemHomeB48Binding binding;

        TodayDealsViewHolder(FrEgListItemHomeB48Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

}
