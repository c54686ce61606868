/*
 * Shows a list of products as RecyclerView rows, each built from a
 * FilterModelResponse.ProductsBean. Each bind fills the name, a struck-through original price and
 * a current price taken from the first variant's first price entry, and the channel currency read
 * from PreferenceHelper. It also loads the first image through Glide, hiding the row's progress
 * bar once the load succeeds or fails, and sets the rating. The row's button opens
 * One_MainCategoryActivity with the product code, after a 500 ms double-tap guard shared by every
 * row.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ListItemRecentViewBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

public class One_RecentViewAdapter extends RecyclerView.Adapter<One_RecentViewAdapter.ViewHoldeer> {

    /**
     * Used for colour resources, Glide requests, PreferenceHelper and startActivity. The activity
     * is started with no extra Intent flags, so this is expected to be an Activity context.
     */
    public Context context;
    /**
     * Held by reference, so changes to the caller's list show up here once the adapter is
     * notified. A null list gives zero rows.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * One timestamp shared by all rows' buttons, so a tap on any row within 500 ms of an accepted
     * tap on another row is also ignored.
     */
    private long mLastClickTime = 0;
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the adapter,
     * so posted work runs on that thread.
     */
    private Handler handler = new Handler();

    public One_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;
    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemRecentViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_recent_view, parent, false);
        return new ViewHoldeer(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHoldeer holder, final int position) {
        // A new PreferenceHelper is built on every bind; here it only supplies the currency text.
        PreferenceHelper pref = new PreferenceHelper(context);

        /*
        *
        * This Code for MultiTheme work
        * */
        //region Multi Theme
        if (GlobalClass.isOnline) {
            // Both branches apply R.color.DefaultPrimary to the same three views; they differ only
            // in reading it from MyApplication.res or from the context's resources.
            holder.binding.butJumpToProduct.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.butJumpToProduct.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        //endregion

        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());
        // Only variant 0 and its price 0 are read. With no variants or no prices the price views
        // stay empty.
        holder.binding.tvPriceBefor.setText("");
        // Rows are recycled, so both prices are cleared before the checks. Otherwise a product
        // without a price would show the prices of the row previously bound to this holder.
        holder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(position).getVariants().size() > 0) {
            if (productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
                int price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int oprice = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                // The int price goes through String to double only to fit Utils.PriceFormat's
                // argument; for example, 1500 becomes 1500.0. The strike-through flag is ORed onto
                // the existing paint flags so other flags are kept.
                holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(oprice))));
                holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
            }
        }


        // The currency is set on both labels even when the price views were left empty.
        holder.binding.beforecurrency.setText(pref.getchannelCurrency())
        ;
        holder.binding.aftercurrency.setText(pref.getchannelCurrency());

        // Only the first image is used; its path is appended to Utils.getImageURL().
        if (!productsBeanList.get(position).getImages().isEmpty()) {


            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The spinner is hidden first. Posting defers the placeholder load until this
                    // callback has returned, since Glide does not allow starting a new load from
                    // inside a RequestListener callback.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    });
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Returning false lets Glide put the drawable into ivProdImage itself.
                    return false;
                }
            }).into(holder.binding.ivProdImage);

        } else {
            // With no images the placeholder is loaded through a listener too, so the progress bar
            // is still hidden when that load ends.
            Glide.with(context).load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    //On Decoding required resource failed
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        }
        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());
        holder.binding.butJumpToProduct.setOnClickListener((v -> {
            // Double-tap guard: an accepted tap at 1000 ms followed by one at 1300 ms gives 300 <
            // 500, so the second is dropped. A dropped tap does not reset mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent mainCategoryActivity = new Intent(context, One_MainCategoryActivity.class);
            // position is the one captured when this row was bound, and it picks the product code
            // sent as "product_code".
            mainCategoryActivity.putExtra("productDetails", "productDetails");
            mainCategoryActivity.putExtra("tittle", "productDetails");
            mainCategoryActivity.putExtra("product_code", productsBeanList.get(position).getCode());
            context.startActivity(mainCategoryActivity);

        }));
        // Applies the binding at once rather than on the next frame, so the row is measured with
        // its content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final ListItemRecentViewBinding binding;

        public ViewHoldeer(ListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
