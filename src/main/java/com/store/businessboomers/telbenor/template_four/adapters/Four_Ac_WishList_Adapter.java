/*
 * Binds wishlisted products to rows that show the name, code, currency, the first variant's prices
 * and the first image, loaded with Glide over a progress spinner. Tapping the heart removes the
 * product code from wishlist storage, scans the cart database for the same code, then removes the
 * row from the list and redraws. Tapping add-to-cart opens product details, either inside the main
 * activity or by starting the category activity with extras. The adapter keeps the caller's list
 * reference, so removals here also change the caller's list.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.telbenor.databinding.FourActivityAcWishListRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.List;

public class Four_Ac_WishList_Adapter extends RecyclerView.Adapter<Four_Ac_WishList_Adapter.ViewHolder> {
    private Context context;
    private PreferenceHelper preferenceHelper;
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Shared by every row, so an add-to-cart tap on any row within 500 ms of the last accepted tap
     * is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Takes the looper of the thread that builds the adapter; the image failure callback posts the
     * placeholder load through it instead of starting a new Glide request inside that callback.
     */
    private Handler handler = new Handler();
    public Four_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context) {
        this.context = context;
        this.products = products;
        // Built once here and read on every bind for the channel currency text.
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public Four_Ac_WishList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FourActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_activity_ac_wish_list_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(Four_Ac_WishList_Adapter.ViewHolder holder, final int position) {

        // Only the first variant's first price is shown. Rows with no variants or no prices clear
        // the price texts.
        if (products.get(position).getVariants().size() > 0 && products.get(position).getVariants().get(0).getPrices().size() > 0) {

            // Prices are ints, and they pass through String to double for PriceFormat; for example
            // 1500 becomes "1500" and then 1500.0.
            int price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int original_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));


            // When the formatted original price is the string "0", the old price and its currency
            // label are hidden, so only the current price shows.
            if (Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))).equals("0"))
            {
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }
            else
            {
                holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
            }
            // The strike-through flag is ORed in so other paint flags stay set, and it is applied
            // even when the view is hidden.
            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
        } else {
            // Only the texts are cleared here; visibility and paint flags keep whatever the
            // recycled view last had.
            holder.binding.tvProdPriceBefor.setText("");
            holder.binding.tvProdPriceAfter.setText("");
        }

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());
        // Both currency labels come from preferences whether or not the row has prices.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // The spinner shows only while a remote image loads, and both listener callbacks hide it.
        if (!products.get(position).getImages().isEmpty()) {
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            // The URL is the Utils.getImageURL() prefix joined to the path of the first image.
            Glide.with(context)
                    .load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            holder.binding.progressBarload.setVisibility(View.GONE);

                            // Posting defers the placeholder request until after Glide has
                            // finished its failure callback.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));


                            // Returning false lets Glide go on with its default handling of the
                            // failure on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            // Returning false lets Glide set the loaded drawable on the image view
                            // itself.
                            return false;
                        }
                    })

                    .into(holder.binding.ivProdImage);
        }
        else
        {
            // A product with no images gets no spinner and only the placeholder drawable.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);

        }


        holder.binding.ivProdFavourite.setOnClickListener(view -> {

            String prod_number = products.get(position).getCode();
            boolean found_prod_number;
            boolean isdelete;

            // The wishlist entry is deleted by product code before the cart is checked or the list
            // changes.
            WishlistHelper.Delete_Item_DB(context, prod_number);
            DB_Cart_Adapter db_cartAdapter = new DB_Cart_Adapter(context);
            db_cartAdapter.openDB();
            // Column index 2 of each cart row is compared with the product code; an empty cart
            // leaves found_prod_number false.
            Cursor cursor = db_cartAdapter.getAllData();

            found_prod_number = false;

            while (cursor.moveToNext()) {

                // The scan stops at the first matching cart row.
                if (prod_number.equals(cursor.getString(2))) {
                    found_prod_number = true;
                    break;

                } else {
                    found_prod_number = false;
                }
            }
            cursor.close();


            if (found_prod_number) {
                isdelete = true;
            } else {
                isdelete = false;

            }


            // A product that is also in the cart gets one extra full refresh; its cart row is not
            // changed here.
            if (isdelete) {
                notifyDataSetChanged();
            }

            db_cartAdapter.close();

            // Removes the row at this bound position and redraws every row, so later rows move up
            // by one index.
            products.remove(position);
            notifyDataSetChanged();
        });


        holder.itemView.setOnClickListener(view -> {

        });


        holder.binding.addToCart.setOnClickListener(view -> {
            // Debounce: if the last accepted tap was at 10,000 ms, a tap at 10,300 ms is dropped
            // (300 < 500), while one at 10,600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            // Inside the main activity, details open in place; in any other context the category
            // activity starts with the "productDetails", "tittle" and "product_code" extras.
            if (context instanceof Four_MainActivityView) ((Four_MainActivityView) context).openProductDetailsFrView(products.get(position).getCode(), products.get(position).getName());
            else context.startActivity(new android.content.Intent(context, com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity.class).putExtra("productDetails", "productDetails").putExtra("tittle", products.get(position).getName()).putExtra("product_code", products.get(position).getCode()));
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so a removal is counted before the refresh that follows it.
        return products.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row views are reached through the data binding and not through findViewById.
         */
        final FourActivityAcWishListRowBinding binding;

         ViewHolder(FourActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
