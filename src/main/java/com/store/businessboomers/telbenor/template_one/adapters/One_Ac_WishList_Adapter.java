/*
 * Shows the user's wishlist products in a RecyclerView, one row per entry of the products list
 * passed in by the caller. Each row shows the name, the code, a struck-through original price and
 * the current price from the first variant's first price, the channel currency, and the first
 * image loaded with Glide behind a progress spinner. Tapping the heart deletes the code from the
 * wishlist database, scans the cart database for the same code, then removes the entry from the
 * list and redraws. Tapping the row or the add-to-cart button opens One_MainCategoryActivity for
 * that product.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

public class One_Ac_WishList_Adapter extends RecyclerView.Adapter<One_Ac_WishList_Adapter.ViewHolder> {
    private Context context;
    /**
     * Rows are read from this list by index, and the heart handler removes from it in place, so
     * the list the caller passed in shrinks as well.
     */
    private List<FilterModelResponse.ProductsBean> products;
    /**
     * Built once in the constructor and reused by every bind to read the channel currency.
     */
    private PreferenceHelper preferenceHelper;

    public One_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context) {
        this.products = products;
        this.context = context;
        this.preferenceHelper = new PreferenceHelper(context);
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the layout file
        ActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_ac_wish_list_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());
        // Prices are shown only when the first variant has at least one price. Otherwise the price
        // text is cleared.
        if (products.get(position).getVariants().size() > 0
                && products.get(position).getVariants().get(0).getPrices().size() > 0){


            // Both prices are ints and pass through String.valueOf and Double.parseDouble to reach
            // Utils.PriceFormat as doubles, so 1500 becomes 1500.0 before formatting.
            int price = products.get(position).getVariants().get(0).
                    getPrices().get(0).getPrice();
            int original_price = products.get(position).getVariants().get(0).
                    getPrices().get(0).getOriginal_price();
            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
            // The strike-through flag is OR'ed into the current paint flags so any other flags on
            // the view are kept.
            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));

        } else {
            holder.binding.tvProdPriceBefor.setText("");
            holder.binding.tvProdPriceAfter.setText("");
        }
        // Both currency labels are set whether or not a price was found.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        if (products.get(position).getImages() !=null){
            // A non-empty image list loads the first image's path appended to Utils.getImageURL(),
            // while an empty list hides the spinner and shows the placeholder drawable.
            if (!products.get(position).getImages().isEmpty()){
                holder.binding.progressBarload.setVisibility(View.VISIBLE);
                // Both callbacks hide the spinner, and both return false so Glide still applies
                // its own result handling to the target.
                Glide.with(context).load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is posted to the adapter's Handler, so it starts
                        // after this failure callback has returned rather than from inside it.
                        handler.post(() -> {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImage);

            }else{
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }
        }

        // Deletes the product from the wishlist database first, then looks in the cart database
        // for a row whose column 2 equals the product code, and finally drops the entry from the
        // list.
        holder.binding.ivProdFavourite.setOnClickListener(v -> {
            String code = products.get(position).getCode();
            boolean codeMatches = false;
            WishlistHelper.Delete_Item_DB(context, code);

            DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
            dbCartAdapter.openDB();
            boolean isfound = false;
            Cursor cursor = dbCartAdapter.getAllData();
            // The scan stops at the first matching row, so isfound only records whether at least
            // one cart row has this code.
            while (cursor.moveToNext()) {
                codeMatches = code.equals(cursor.getString(2));
                if (codeMatches) {
                    isfound = true;
                    break;
                }
            }
            // The cursor is closed before the cart database is closed.
            cursor.close();
            if (isfound) {
               notifyDataSetChanged();
            }
            dbCartAdapter.close();
            // After the list shrinks, notifyDataSetChanged rebinds every visible row, so each
            // click handler is rebuilt with a position that matches the list again.
            products.remove(position);
            notifyDataSetChanged();
        });

        // Sends the code, name and a "productDetails" marker under the keys "product_code",
        // "tittle" and "productDetails", and the receiving activity must read those exact keys.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

        // Opens the same screen as a row tap but ignores taps within 500 ms of the last accepted
        // one. For example, a tap at 10,000 ms is accepted, one at 10,300 ms is dropped (300 <
        // 500), and one at 10,600 ms is accepted.
        holder.binding.addToCart.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

    }
    /**
     * Shared by the add-to-cart buttons of all rows, so a fast tap on a second row is also
     * ignored. It starts at 0, so the first tap passes once the device has been up for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the adapter, and
     * here it is only used to post the placeholder load.
     */
    private Handler handler = new Handler();

    @Override
    public int getItemCount() {
        // Reads the live list size, so an entry removed by the heart handler is no longer counted.
        return products.size();
    }

    /**
     * Holds the row binding so that binding reaches views through generated fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcWishListRowBinding binding;

        ViewHolder(ActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
