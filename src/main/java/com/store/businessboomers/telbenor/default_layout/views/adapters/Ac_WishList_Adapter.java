/*
 * Shows wishlist products as list rows, each with the name, code, a struck-through original price,
 * the current price, the channel currency and the first image loaded with Glide. Tapping the
 * favourite icon deletes the product code through WishlistHelper, scans the cart database for the
 * same code, then removes the item from the backing list and refreshes every row. Tapping the row
 * or the add-to-cart button opens MainCategoryActivity with the product's code, name and main
 * taxon. Add-to-cart taps are debounced by 500 ms using mLastClickTime, which all rows share.
 * Products flagged hidePrice get their price, currency and add-to-cart views hidden.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

public class Ac_WishList_Adapter
        extends RecyclerView.Adapter<Ac_WishList_Adapter.ViewHolder> {

    /**
     * Time of the last accepted add-to-cart tap, in SystemClock.elapsedRealtime milliseconds. It
     * belongs to the adapter, not to a row, so a tap on one row within 500 ms of an accepted tap
     * on another row is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the Looper of the thread that constructs the adapter; the image-failure callback
     * uses it to start the placeholder load after the callback has returned.
     */
    private Handler handler = new Handler();
    private Context context;
    /**
     * Held by reference, so removals made by the favourite button also change the caller's list.
     */
    private List<FilterModelResponse.ProductsBean> products;
    private PreferenceHelper preferenceHelper;
    public Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context) {
        this.context = context;
        this.products = products;
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        ActivityAcWishListRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.activity_ac_wish_list_row, viewGroup, false);
        return new ViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        // Prices come only from the first variant's first price entry, and both lists must be
        // non-empty. Otherwise both price texts are cleared, so a recycled row does not keep
        // another product's prices.
        if (products.get(i).getVariants().size() > 0 && products.get(i).getVariants().get(0).getPrices().size() > 0) {
            // Both prices are ints; they pass through String.valueOf and Double.parseDouble to
            // reach PriceFormat as doubles. For example, 1500 becomes "1500" and then 1500.0.
            int AfterPrice = products.get(i).getVariants().get(0).getPrices().get(0).getPrice();
            int BeforePrice = products.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price();
            viewHolder.binding.tvProdPriceBefor
                    .setText(Utils.PriceFormat((Double.parseDouble(String.valueOf(BeforePrice)))));
            // OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags keeps the flags already
            // set on the view.
            viewHolder.binding.tvProdPriceBefor.setPaintFlags(viewHolder.binding.tvProdPriceBefor.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.binding.tvProdPriceAfter
                    .setText(Utils.PriceFormat((Double.parseDouble(String.valueOf(AfterPrice)))));
        } else {
            viewHolder.binding.tvProdPriceBefor.setText("");
            viewHolder.binding.tvProdPriceAfter.setText("");
        }
        viewHolder.binding.tvProdName.setText(products.get(i).getName());
        viewHolder.binding.tvProdCode.setText(products.get(i).getCode());
        // Both currency labels show the channel currency from preferences, whatever the product.
        viewHolder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        viewHolder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        // getImages must be non-null. An empty list skips the network load and shows the
        // placeholder at once.
        if (!products.get(i).getImages().isEmpty()) {
            // The spinner stays visible until one of the two Glide callbacks hides it.
            viewHolder.binding.progressBarload.setVisibility(View.VISIBLE);
            // Only the first image is used. Its URL is the plain concatenation of the
            // Utils.getImageURL() base and the image path.
            Glide.with(context)
                    .load(Utils.getImageURL() + products.get(i).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(viewHolder.binding.ivProdImage);

                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewHolder.binding.ivProdImage);

        } else {
            viewHolder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(viewHolder.binding.ivProdImage);
        }

        viewHolder.binding.ivProdFavourite.setOnClickListener((View v) -> {
            // The product code is the key for both the wishlist delete and the cart lookup.
            String item_code = products.get(i).getCode();
            WishlistHelper.Delete_Item_DB(context, item_code);

            DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
            // The cart database is opened before getAllData and closed after the scan. Column 2 of
            // each row is compared with the code, and the loop stops at the first match.
            adapter.openDB();
            boolean inCart = false;
            Cursor cursor = adapter.getAllData();
            while (cursor.moveToNext()) {
                if (item_code.equals(cursor.getString(2))) {
                    inCart = true;
                    break;
                }
            }
            cursor.close();
            if (inCart)
                notifyDataSetChanged();


            adapter.close();
            // i is the position captured at bind time. notifyDataSetChanged rebinds every row, so
            // each listener then captures its new position.
            products.remove(i);
            notifyDataSetChanged();
        });

        // A row tap sends the extras "product_code", "tittle", "mainTaxon" and "productDetails".
        // "build"="redirect" is added only when Utils.IsBeverageTemplate() is true.
        viewHolder.itemView.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(i).getCode());
            intent.putExtra("tittle", products.get(i).getName());
            intent.putExtra("mainTaxon", products.get(i).getMain_taxon());
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
        viewHolder.binding.addToCart.setOnClickListener(v -> {
            // mLastClickTime changes only on accepted taps. For example, with taps at 10,000,
            // 10,300 and 10,600 ms, the 300 ms gap drops the second tap, and the third is accepted
            // because 600 ≥ 500.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the same extras as the row tap, except that "build" is never added here.
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(i).getCode());
            intent.putExtra("tittle", products.get(i).getName());
            intent.putExtra("mainTaxon", products.get(i).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

        // Both branches set all five views, because recycled rows may arrive with them hidden or
        // shown.
        if (products.get(i).isHidePrice()) {
            hidePrice(viewHolder.binding);
        } else {
            viewHolder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            viewHolder.binding.aftercurrency.setVisibility(View.VISIBLE);
            viewHolder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
            viewHolder.binding.beforecurrency.setVisibility(View.VISIBLE);
            viewHolder.binding.addToCart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden price and cart views take no layout space.
     */
    private void hidePrice(ActivityAcWishListRowBinding binding) {
        binding.tvProdPriceAfter.setVisibility(View.GONE);
        binding.aftercurrency.setVisibility(View.GONE);
        binding.tvProdPriceBefor.setVisibility(View.GONE);
        binding.beforecurrency.setVisibility(View.GONE);
        binding.addToCart.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }

}
