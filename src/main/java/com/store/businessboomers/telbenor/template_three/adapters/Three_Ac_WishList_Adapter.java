/*
 * Shows the user's wish-listed products in a RecyclerView, one data-bound row per product with
 * name, code, struck-through original price, current price, channel currency and a Glide-loaded
 * image. Tapping a row or its add-to-cart button opens Three_MainCategoryActivity with the
 * product's code, name and main taxon as extras. Tapping the favourite icon deletes the product
 * through WishlistHelper, scans the cart table for the same code, then removes the product from
 * the list and redraws. The list handed to the constructor is the one that removals act on, so the
 * caller's list shrinks with them.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListRowBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

public class Three_Ac_WishList_Adapter extends RecyclerView.Adapter<Three_Ac_WishList_Adapter.ViewHolder> {

    private Context context;
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Built once in the constructor and read on every bind for the currency symbol.
     */
    private PreferenceHelper preferenceHelper;

    public Three_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context) {
        this.context = context;
        this.products = products;
        preferenceHelper = new PreferenceHelper(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityAcWishListRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.activity_ac_wish_list_row,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());
        // Prices come only from the first variant's first price entry. With no variants or no
        // prices, the price texts stay empty.
        holder.binding.tvProdPriceBefor.setText("");
        holder.binding.tvProdPriceAfter.setText("");
        if (products.get(position).getVariants().size() > 0) {
            if (products.get(position).getVariants().get(0).getPrices().size() > 0) {
                // Both values are ints. Each is turned into a String and parsed back to a double
                // for Utils.PriceFormat, so 1500 becomes "1500" and then 1500.0.
                int price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int original_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();


                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
                // ORs the strike-through flag onto the existing paint flags, so any other flags
                // already on the view are kept.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));

            }
        }

        // Both currency labels are filled even when the price texts were left empty above.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        if (!products.get(position).getImages().isEmpty()) {
            // The spinner stays visible until one of the two listener callbacks hides it.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            // The full URL is Utils.getImageURL() followed by the path of the product's first
            // image.
            Glide.with(context)
                    .load(Utils.getImageURL()+products.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted to the handler, so it starts only
                            // after this failure callback has returned.
                            handler.post(() -> Glide
                                    .with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into((holder.binding.ivProdImage)));

                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded drawable into the image
                            // view itself.
                            return false;
                        }
                    })
                    .into((holder.binding.ivProdImage));
        } else {
            // Products with no images get the placeholder at once and never show the spinner.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into((holder.binding.ivProdImage));
        }


        holder.binding.ivProdFavourite.setOnClickListener(view -> {

            final String code = products.get(position).getCode();

            WishlistHelper.Delete_Item_DB(context, code);

            // The cart database is opened before the query and closed once the cursor has been
            // read.
            DB_Cart_Adapter dbAdapterCart = new DB_Cart_Adapter(context);
            dbAdapterCart.openDB();

            Cursor cursor = dbAdapterCart.getAllData();
            boolean entryExists = false;
            while (cursor.moveToNext()) {
                // Compares column index 2 of each cart row with the product code and stops at the
                // first match.
                if (code.equals(cursor.getString(2))) {
                    entryExists = true;
                    break;
                }
            }
            cursor.close();
            if (entryExists) {
                notifyDataSetChanged();
            }
            dbAdapterCart.close();
            // Removes by the position captured when this row was bound, then redraws the whole
            // list.
            products.remove(position);
            notifyDataSetChanged();
        });

        // Row taps have no debounce, unlike the add-to-cart button below.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            // The extra's value is the same string as its key.
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

        holder.binding.addToCart.setOnClickListener(view -> {
            // Ignores taps that come within 500 ms of the last accepted one. For example, an
            // accepted tap at 10000 ms followed by one at 10300 ms gives 300 < 500, so the second
            // returns early. The timestamp is one field for the whole adapter, so a tap on one row
            // also blocks a tap on another row inside that window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it drops by one after each favourite removal.
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the elapsed-realtime time of the last accepted add-to-cart tap, shared by every row.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the adapter.
     */
    private Handler handler = new Handler();
}
