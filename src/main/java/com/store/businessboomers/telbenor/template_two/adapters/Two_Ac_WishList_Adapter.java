/*
 * Shows wish-listed products as RecyclerView rows, each with the name, the first variant's first
 * price pair, the channel currency and the first image loaded through Glide. Tapping the heart
 * deletes the product's code through WishlistHelper, scans the local cart table for the same code,
 * removes the entry from the list and refreshes every row. Tapping a row opens
 * Two_MainCategoryActivity with the product's code, name and main taxon as extras. The list passed
 * in is stored as is, so removals here also shrink the caller's list object.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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
import com.store.businessboomers.telbenor.databinding.TwoActivityAcWishListRowBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcWishListView;

import java.util.List;

public class Two_Ac_WishList_Adapter extends RecyclerView.Adapter<Two_Ac_WishList_Adapter.ViewHolder> {
    /**
     * Same list object the caller passed in; the heart click removes entries from it directly.
     */
    private List<FilterModelResponse.ProductsBean> products;
    private Context context;
    private PreferenceHelper preferenceHelper;

    private long mLastClickTime = 0;
    /**
     * Handler built with no Looper argument, so it posts to the looper of the thread that created
     * the adapter; the image failure callback uses it to start the placeholder load as a separate
     * message.
     */
    private Handler handler = new Handler();

    /**
     * The PreferenceHelper is built once here and reused on every bind to read the channel
     * currency.
     */
    public Two_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Two_AcWishListView context) {
        this.context = context;
        this.products = products;
        this.preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        TwoActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_activity_ac_wish_list_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.binding.tvProductName.setText(products.get(position).getName());

        // Prices are shown only when there is at least one variant with at least one price, and
        // only the first of each is used. Otherwise the price texts are cleared.
        if (products.get(position).getVariants().size() > 0 && products.get(position).getVariants().get(0).getPrices().size() > 0) {
            // Prices are ints; String.valueOf then Double.parseDouble turns them into a double for
            // Utils.PriceFormat, e.g. 1250 becomes "1250" and then 1250.0.
            int price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int original_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
            // The strike-through flag is OR-ed into the existing paint flags, so other flags on
            // the old-price text are kept.
            holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
            // An original price of 0 hides the whole old-price group instead of showing a
            // struck-out zero.
            if (original_price == 0) {
                holder.binding.hideOldprice.setVisibility(View.GONE);
            } else {
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
            }

        } else {
            holder.binding.tvPriceBefor.setText("");
            holder.binding.tvPriceAfter.setText("");
        }

        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        // Only the first image is loaded; its URL is Utils.getImageURL() with the image path
        // appended.
        if (!products.get(position).getImages().isEmpty()) {
            // The spinner stays visible until one of the listener callbacks below hides it.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide
                    .with(context)
                    .load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // With no images the spinner is hidden at once and only the placeholder drawable is
            // loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide
                    .with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }

        holder.binding.ivProdFavourite.setOnClickListener(v -> {

            // The product code is the wishlist key and is also what the cart rows are matched
            // against.
            String Prod_id = products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context, Prod_id);

            boolean inCart = false;


            // The cart database is opened for this scan only; the cursor is closed first and the
            // database after it.
            DB_Cart_Adapter db_allCart = new DB_Cart_Adapter(context);
            db_allCart.openDB();

            Cursor res = db_allCart.getAllData();
            while (res.moveToNext()) {

                // Column index 2 of the cart table is compared with the product code; the loop
                // stops at the first match.
                String id = res.getString(2);
                if (Prod_id.equals(id)) {
                    inCart = true;
                    break;
                }

            }
            res.close();

            // A refresh runs here only when the product was also in the cart; the unconditional
            // refresh below runs in every case.
            if (inCart) {
                notifyDataSetChanged();
            }

            db_allCart.close();

            // Removes by the position this row was bound with, then refreshes all rows so each one
            // rebinds with its new position.
            products.remove(position);
            notifyDataSetChanged();
        });

        holder.itemView.setOnClickListener(v -> {

            // Extra keys are spelled as the receiving screen reads them, including "tittle".
            // "build" is added only for the beverage template, and the "productDetails" marker is
            // always sent.
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("mainTaxon", products.get(position).getMain_taxon());
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holds the row binding so binds reach the views without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final TwoActivityAcWishListRowBinding binding;

        ViewHolder(TwoActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
