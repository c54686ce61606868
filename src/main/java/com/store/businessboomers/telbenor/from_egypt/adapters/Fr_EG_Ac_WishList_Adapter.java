/*
 * Displays the wishlist products as rows with name, code, the first variant's first price pair and
 * the channel currency, and loads the first image through Glide with a placeholder fallback. Each
 * row wires three taps: the heart removes the product from the wishlist database and from the
 * shown list, the row opens Fr_EG_MainCategoryActivity for that product, and the cart button
 * either opens that same screen or, for qualifying in-stock products, calls addToCart. addToCart
 * posts a one-item cart request with Retrofit and, only on a successful response, saves the
 * returned cart id and calls AddLocal to write the product into the local cart database. The price
 * fields, the last click time and the product_found flag are shared by all rows.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.telbenor.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcWishListRowBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcWishListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_Ac_WishList_Adapter extends RecyclerView.Adapter<Fr_EG_Ac_WishList_Adapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so a heart-tap removal also removes the entry from the list the caller
     * passed in.
     */
    private List<FilterModelResponse.ProductsBean> products;
    private PreferenceHelper preferenceHelper;
    /**
     * Receives hideBackButton after every cart request outcome, whether successful, unsuccessful
     * or failed.
     */
    private Fr_EG_AcWishListView fr_eg_acWishListView;
    /**
     * These two prices are shared by all rows. onBindViewHolder overwrites them for every bound
     * row that has a price, and AddLocal sets them again from its own product before storing the
     * cart item.
     */
    private int old_price;
    private int new_price;
    /**
     * Elapsed-realtime of the last accepted cart tap; there is one value for the whole adapter, so
     * the 500 ms window applies across rows, not per row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that constructs the adapter; the Glide failure listener
     * posts the placeholder load through it.
     */
    private Handler handler = new Handler();
    /**
     * Set by AddLocal while it scans the local cart; if the cart has no rows the loop does not run
     * and the value from an earlier call is kept.
     */
    private boolean product_found = false;


    public Fr_EG_Ac_WishList_Adapter(List<FilterModelResponse.ProductsBean> products, Context context, Fr_EG_AcWishListView fr_eg_acWishListView) {
        this.context = context;
        this.products = products;
        // Read on every bind for the currency labels; addToCart makes its own instance.
        preferenceHelper = new PreferenceHelper(context);
        this.fr_eg_acWishListView = fr_eg_acWishListView;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the row gets its layout params.
        final FrEgActivityAcWishListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_activity_ac_wish_list_row, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.binding.tvProdName.setText(products.get(position).getName());
        holder.binding.tvProdCode.setText(products.get(position).getCode());

        // Only the first price of the first variant is shown. A product with no variants or no
        // prices shows both price views empty.
        holder.binding.tvProdPriceBefor.setText("");
        holder.binding.tvProdPriceAfter.setText("");
        if (products.get(position).getVariants().size() > 0) {

            if (products.get(position).getVariants().get(0).getPrices().size() > 0) {

                // The int prices are widened through String.valueOf and Double.parseDouble before
                // formatting: for price 150 and original price 200 the row shows
                // PriceFormat(200.0) struck through and PriceFormat(150.0) as the current price.
                new_price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                old_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(old_price))));
                // The OR keeps the view's existing paint flags and adds strike-through to them.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(new_price))));
            }

        }
        // Both labels get the same channel currency from preferences.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        if (!products.get(position).getImages().isEmpty()) {

            // The image URL is Utils.getImageURL() followed by the first image's path.
            Glide.with(context).
                    load(Utils.getImageURL() + products.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                @Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
                            // The placeholder load is posted instead of being started inside
                            // Glide's own failure callback; returning false leaves Glide's normal
                            // failure handling on the target in place.
                            handler.post(() -> Glide.with(context).
                                    load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view.
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        holder.binding.ivProdFavourite.setOnClickListener(view -> {
            // The product code keys both the wishlist delete and the cart lookup below.
            String map_code = products.get(position).getCode();
            WishlistHelper.Delete_Item_DB(context, map_code);
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
            db_cart_adapter.openDB();
            Cursor c = db_cart_adapter.getAllData();
            boolean inCart = false;
            while (c.moveToNext()) {
                // Column index 2 of the cart rows is compared with the product code; AddLocal uses
                // the same check.
                if (map_code.equals(c.getString(2))) {
                    inCart = true;
                    break;
                } else {
                    inCart = false;
                }
            }
            // A match only triggers an extra refresh; the wishlist entry is removed from the list
            // either way below.
            if (inCart) notifyDataSetChanged();
            // Cursor and database are closed before the list changes, on both the match and
            // no-match paths.
            c.close();
            db_cart_adapter.close();

            // Removes by the position this row was bound with; notifyDataSetChanged then rebinds
            // every visible row, so each listener captures its row's new position.
            products.remove(position);
            notifyDataSetChanged();

        });

        // Opens the product screen with the product code, name and productDetails marker as
        // extras; the cart button's else branch sends the same extras.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("product_code", products.get(position).getCode());
            intent.putExtra("tittle", products.get(position).getName());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });
        holder.binding.addToCart.setOnClickListener(v -> {

            // Taps within 500 ms of the last accepted one return early and do not move
            // mLastClickTime: with one accepted at 10000 ms, a tap at 10300 is dropped (300 < 500)
            // and one at 10600 is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // only products whose original price and price are both zero are added directly;
            // all others open the product details screen

            if (products.get(position).getVariants().size() > 0 &&
                    products.get(position).getVariants().get(0).getPrices().size() > 0 &&
                    products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 &&

                    products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() ==
                            products.get(position).getVariants().get(0).getPrices().get(0).getPrice()
            ) {

                // Stock arrives as a string; Integer.parseInt throws NumberFormatException on text
                // that is not an integer. A stock of 0 shows the out-of-stock toast and sends
                // nothing.
                if (Integer.parseInt(products.get(position).getStock()) >= 1) {

                    String item_qty = "1";

                    // The product code is sent as the variant code, with quantity 1.
                    addToCart(products.get(position).getCode(), item_qty, position);

                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();

                }

            } else {

                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("product_code", products.get(position).getCode());
                intent.putExtra("tittle", products.get(position).getName());
                intent.putExtra("productDetails", "productDetails");
                context.startActivity(intent);

            }
        });
    }

    /**
     * Shows a loading dialog, builds a SendMultiCartItems body with the user's email, locale,
     * current cart id and one order item, and enqueues it; each callback path closes the dialog
     * and calls hideBackButton, and only a successful response leads on to AddLocal.
     */
    private void addToCart(String option_code, String item_qty, int position) {
        AlertDialog.Companion.loading(context,
                context.getString(R.string.loading),
                context.getString(R.string.pleasewait), false);


        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        SendMultiCartItems sendCartItems = new SendMultiCartItems();
        // A missing stored email is replaced by a fixed fallback address.
        if (preferenceHelper.getEmail() != null) {
            sendCartItems.setUserEmail(preferenceHelper.getEmail());
        } else {
            sendCartItems.setUserEmail("store@user.com");

        }

        sendCartItems.setLocaleCode(preferenceHelper.getlanguage());

        // A null and an empty stored cart id both send an empty cart id.
        if (preferenceHelper.getCart_ID() != null) {
            if (!preferenceHelper.getCart_ID().equals("")) {
                sendCartItems.setCartId(preferenceHelper.getCart_ID());
            } else {
                sendCartItems.setCartId("");
            }
        } else {
            sendCartItems.setCartId("");
        }

        List<SendMultiCartItems.OrderItemsBean> orderItemsBeans = new ArrayList<>();
        SendMultiCartItems.OrderItemsBean orderItemsBean = new SendMultiCartItems.OrderItemsBean();
        // The quantity string is parsed to an int; the only caller passes "1".
        orderItemsBean.setQty(Integer.parseInt(item_qty));
        orderItemsBean.setVariantCode(option_code);
        orderItemsBeans.add(orderItemsBean);

        sendCartItems.setOrderItems(orderItemsBeans);


        ApiInterface apiInterfaces = DataServiceGenerator.createService(ApiInterface.class);
        // The channel currency code and branch id go as separate call arguments next to the
        // request body.
        Call<SendMultiItemResponse> call = apiInterfaces.SendCartItems(preferenceHelper.getchannelCurrencyCODE(), preferenceHelper.getBranchID(), sendCartItems);
        // enqueue returns at once and the callbacks run later, so the loading dialog stays up
        // until one of them closes it.
        call.enqueue(new Callback<SendMultiItemResponse>() {
            @Override
            public void onResponse(Call<SendMultiItemResponse> call, Response<SendMultiItemResponse> response) {


                if (response.isSuccessful()) {
                    PreferenceHelper prefs = new PreferenceHelper(context);

                    // Saving the returned cart id lets the next addToCart send it through
                    // getCart_ID.
                    prefs.setCart_ID(String.valueOf(response.body().getResponse().getCartId()));
                    AlertDialog.Companion.cancelDialog();
                    fr_eg_acWishListView.hideBackButton();
                    Toast.makeText(context, context.getResources().getString(R.string.add_to_cart), Toast.LENGTH_LONG).show();
                    // The local cart is written only after the server accepted the item, using the
                    // position captured at the tap.
                    AddLocal(position);

                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    fr_eg_acWishListView.hideBackButton();

                }


            }

            // Network errors and exceptions get the same cleanup as an unsuccessful response and
            // leave the stored cart id untouched.
            @Override
            public void onFailure(Call<SendMultiItemResponse> call, Throwable t) {

                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                fr_eg_acWishListView.hideBackButton();
            }
        });
    }

    /**
     * Writes the product at position to the local cart with quantity 1, at that product's first
     * price, and passes new_price as the last price argument.
     */
    private void AddLocal(int position) {

        String imagePath = "";
        // imagePath stays empty when the image list is null or empty.
        if (products.get(position).getImages() != null && !products.get(position).getImages().isEmpty()){
             imagePath = products.get(position).getImages().get(0).getPath();
        }
        // The code is matched against cart column 2, as in the heart tap.
        String map_code = products.get(position).getCode();
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor c = db_cart_adapter.getAllData();

        while (c.moveToNext()) {
            if (map_code.equals(c.getString(2))) {
                product_found = true;
                break;
            } else {
                product_found = false;
            }
        }
        // Cursor and database are closed before the insert, which goes through MyCartHelper
        // instead.
        c.close();
        db_cart_adapter.close();

        // The shared price fields are reloaded from this product so the stored item does not take
        // the prices of whichever row was bound last. This reads the first variant's first price,
        // which the cart button checks for before calling addToCart.
        old_price = products.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        new_price = products.get(position).getVariants().get(0).getPrices().get(0).getPrice();

        // Both branches pass the same arguments, including new_price twice and quantity 1.
        if (product_found) {
            MyCartHelper.Add_Item_DB(context, "0", map_code,
                    products.get(position).getName(), old_price,
                    new_price, imagePath, products.get(position).getDescription(),
                    "", "ffffff", new_price, 1,
                    products.get(position).getStock(), "EG");
        } else {
            MyCartHelper.Add_Item_DB(context, "0", map_code,
                    products.get(position).getName(), old_price,
                    new_price, imagePath, products.get(position).getDescription(),
                    "", "ffffff", new_price, 1,
                    products.get(position).getStock(), "EG");
        }

    }

    @Override
    public int getItemCount() {
        // Shrinks as heart taps remove products from the list.
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout, kept so onBindViewHolder reaches the views without
         * lookups.
         */
        final FrEgActivityAcWishListRowBinding binding;

        ViewHolder(@NonNull FrEgActivityAcWishListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
