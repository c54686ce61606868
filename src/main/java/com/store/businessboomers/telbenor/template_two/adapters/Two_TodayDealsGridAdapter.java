/*
 * Binds a list of deal products into cards for a RecyclerView, using one of two content layouts
 * inside the same inflated item depending on Constants.isViewWithCatalog. For each position,
 * onBindViewHolder first resets the views a previous bind may have changed, then fills the name, a
 * shortened HTML description, prices, discount and image (through Glide), and finally wires the
 * clicks. A card tap broadcasts the product code and title, the add-to-cart buttons call
 * Utils.AddToCart, and the heart toggles the wishlist database. wish_list scans the wishlist table
 * and writes the adapter-wide fav flag, which the heart click reads right after calling it, so
 * those two steps must stay in that order.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.TwoListItemGridInTodaysDealBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Two_TodayDealsGridAdapter extends RecyclerView.Adapter<Two_TodayDealsGridAdapter.TodayDealsViewHolder> {

    /**
     * Kept as the list passed in; getItemCount and every bind read it directly, so callers that
     * change it must notify the adapter themselves.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    public Context context;
    /**
     * Time of the last accepted card tap. It is shared by all cards, so a tap on any card within
     * 500 ms of the previous accepted tap is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Created on the thread that builds the adapter; the image failure callbacks post their
     * placeholder loads through it.
     */
    private Handler handler = new Handler();
    /**
     * Adapter-wide result of the most recent wish_list lookup, not a per-item state.
     */
    private boolean fav = false;

    public Two_TodayDealsGridAdapter(Context context, List<ProductAndFilterListModel.ProductsDTO> productsList) {
        this.context = context;
        this.productsBeansList = productsList;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListItemGridInTodaysDealBinding itemRowBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.two_list_item_grid_in_todays_deal,
                        parent,
                        false);
        return new TodayDealsViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, int position) {
        // Preferences are read for the channel currency suffix that is appended to the prices
        // below.
        PreferenceHelper pref = new PreferenceHelper(context);
        int disPercet = 0, oldPrice = 0;
        // Holders are rebound, so visibilities that a configurable or addon product hid on an
        // earlier bind are restored here before the branches decide again.
        holder.binding.currencybefore.setVisibility(VISIBLE);
        holder.binding.currencyafter.setVisibility(VISIBLE);
        holder.binding.currencybeforegrid.setVisibility(VISIBLE);
        holder.binding.currencyaftergrid.setVisibility(VISIBLE);
        String productName = productsBeansList.get(position).getName();
        String decription = productsBeansList.get(position).getDescription();
        String imageUrl = "";
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);
        // When false, the layoutContentOfCard views are filled; otherwise the views with the grid
        // suffix inside layoutContentOfCardList are filled. The same steps run in both branches
        // against different view ids.
        if (!Constants.isViewWithCatalog) {
            // Simple products show the add-to-cart button. Configurable ones hide it and, only
            // when priceFrom differs from priceTo, replace the single price with the "from" text.
            // Any other type leaves both controls as the layout inflated them.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(VISIBLE);
                holder.binding.multiVariant.setVisibility(GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCart.setVisibility(GONE);
                // For example, with priceFrom 100 and priceTo 150 the range view is shown and both
                // price and currency views are hidden; with equal bounds the normal price stays.
                if(!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())){

                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom().intValue()) + " " + pref.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(VISIBLE);
                    holder.binding.currencybefore.setVisibility(GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(GONE);
                    holder.binding.tvProdPriceAfter.setVisibility(GONE);
                    holder.binding.currencyafter.setVisibility(GONE);
                }
            }
            holder.binding.layoutContentOfCard.setVisibility(VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(GONE);
            holder.binding.tvProdName.setText(productName);
            if (decription!=null){
                if (!decription.equals("")) {
                    int length;
                    // The description is cut to at most 50 characters before it is rendered as
                    // HTML. A 120-character description shows characters 0 to 49, and a
                    // 30-character one is shown whole.
                    if (decription.length() < 50)
                        length = decription.length();
                    else
                        length = 50;
                    holder.binding.tvProdCode.setHtml(decription.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
            }
            // The glow theme loads its display font from assets on every bind and also recolours
            // the current price and its currency.
            if (Constant.type== ConstantEnum.Type.glow){
                Typeface face = Typeface.createFromAsset(context.getAssets(),"fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(face);
                holder.binding.tvProdName.setTextSize(22);

                // When online, the colour comes from the application-level resources in
                // MyApplication.res; otherwise it comes from this adapter's context.
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice().intValue()));
            // Discount percent is integer arithmetic on whole prices. Original 200 and price 150
            // give DisPrice 50 and 50*100/200 = 25, shown as "-25%". If either value is not
            // positive, disPercet keeps its initial 0 and the old-price row stays hidden.
            if (productsBeansList.get(position).getDiscounted()) {
                int orginalPrice = productsBeansList.get(position).getVariant().getOriginalPrice().intValue() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice()  : 0;
                int DisPrice = productsBeansList.get(position).getVariant().getPrice().intValue() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice().intValue() - productsBeansList.get(position).getVariant().getPrice().intValue()  : 0;
                if (orginalPrice > 0 && DisPrice > 0) {
                    disPercet = ((DisPrice * 100) / orginalPrice);
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);

                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat((int)productsBeansList.get(position).getVariant().getOriginalPrice() ));
                    // The strike-through flag is ORed into the existing paint flags, so the other
                    // paint settings of the view are kept.
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(pref.getchannelCurrency());
                }
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount )+ " -" + String.valueOf(disPercet) + "%");
                // This value is copied into a final local below so the add-to-cart lambdas can
                // capture it.
                oldPrice = orginalPrice;
            }
            holder.binding.currencyafter.setText(pref.getchannelCurrency());
            // An empty image path skips the network load and shows the placeholder immediately; in
            // both cases the progress bar is hidden.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageUrl= Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                // The URL is built from Utils.getImageURL plus the product's image path, the same
                // value stored in imageUrl for the add-to-cart call.
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is posted rather than run inside the callback, so
                        // it starts after Glide has finished its failure handling. Returning false
                        // lets Glide apply its own failure handling to the target as well.
                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }

            // The card tap reads the holder's current adapter position for the code, while the
            // title is the name captured at bind time.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - Two_TodayDealsGridAdapter.this.mLastClickTime < 500) {
                    return;
                }
                Two_TodayDealsGridAdapter.this.mLastClickTime = SystemClock.elapsedRealtime();
                // The broadcast carries the product code and title as extras; BroadcastHelper
                // receives the context, a target tag and this intent.
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", productName);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

        }else {

            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(GONE);
                if(!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())){

                    // Unlike the other layout, this range text has no space before the currency,
                    // and the upper bound is written to varTogrid.
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom().intValue()) + pref.getchannelCurrency());
                    holder.binding.varTogrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceTo().intValue()));
                    holder.binding.multiVariantgrid.setVisibility(VISIBLE);
                    holder.binding.currencybeforegrid.setVisibility(GONE);
                    holder.binding.tvProdPriceBeforgrid.setVisibility(GONE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(GONE);
                    holder.binding.currencyaftergrid.setVisibility(GONE);
                }
            }
            holder.binding.layoutContentOfCardList.setVisibility(VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(GONE);
            holder.binding.tvProdNamegrid.setText(productName);
            if (decription!=null){
                if (!decription.equals("")) {
                    int length;
                    if (decription.length() < 50)
                        length = decription.length();
                    else
                        length = 50;
                    holder.binding.tvProdCodegrid.setHtml(decription.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                }
            }
            if (Constant.type== ConstantEnum.Type.glow){
                Typeface face = Typeface.createFromAsset(context.getAssets(),"fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(face);
                holder.binding.tvProdNamegrid.setTextSize(22);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }
            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice().intValue()));
            if (productsBeansList.get(position).getDiscounted()) {
                int orginalPrice = productsBeansList.get(position).getVariant().getOriginalPrice().intValue() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice()  : 0;
                int DisPrice = productsBeansList.get(position).getVariant().getPrice().intValue() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice().intValue() - productsBeansList.get(position).getVariant().getPrice().intValue()  : 0;
                if (orginalPrice > 0 && DisPrice > 0) {
                    disPercet = ((DisPrice * 100) / orginalPrice);
                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);

                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat((int)productsBeansList.get(position).getVariant().getOriginalPrice() ));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(pref.getchannelCurrency());
                }

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(disPercet) + "%");
                oldPrice = orginalPrice;
            }

            holder.binding.currencyaftergrid.setText(pref.getchannelCurrency());
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageUrl=Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImagegrid));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImagegrid);
            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImagegrid);
            }

            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - Two_TodayDealsGridAdapter.this.mLastClickTime < 500) {
                    return;
                }
                Two_TodayDealsGridAdapter.this.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", productName);

                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

        }

        // These finals copy the price, the original price (0 when the item is not discounted) and
        // the image URL (empty when there is no image path) for the click lambdas.
        int finalPrice = productsBeansList.get(position).getVariant().getPrice();
        int finalOldPrice1 = oldPrice;
        String finalImageUrl = imageUrl;
        // Both add-to-cart handlers use the bind-time position. Untracked variants count as 100
        // available, and tracked ones use their stock. A count below 1 shows the out-of-stock
        // toast instead of adding, and a quantity of "1" is always requested.
        holder.binding.addToCart.setOnClickListener((View v) -> {
            int qty = !productsBeansList.get(position).getVariant().getTracked() ?
                    100 : productsBeansList.get(position).getVariant().getStock();
            if (qty >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", qty,
                        productName, finalPrice, finalOldPrice1, finalImageUrl);

            } else
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
        });

        holder.binding.addToCartgrid.setOnClickListener((View v) -> {
            int qty = !productsBeansList.get(position).getVariant().getTracked() ?
                    100 : productsBeansList.get(position).getVariant().getStock();
            if (qty >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", qty,
                        productName, finalPrice, finalOldPrice1, finalImageUrl);

            } else
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
        });

        // Runs after both layout branches, so for addon products it overrides any price or
        // discount set above in both layouts with the "price on select" text.
        if (productsBeansList.get(position).getProductType().equals("addons")) {
            holder.binding.hideOldpricegrid.setVisibility(GONE);
            holder.binding.currencybeforegrid.setVisibility(GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(GONE);
            holder.binding.currencyaftergrid.setVisibility(GONE);
            holder.binding.tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));
            holder.binding.hideOldprice.setVisibility(GONE);
            holder.binding.currencybefore.setVisibility(GONE);
            holder.binding.tvProdPriceBefor.setVisibility(GONE);
            holder.binding.currencyafter.setVisibility(GONE);
            holder.binding.tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));
        }

        // Shows the filled heart when this product's code is already in the wishlist table.
        wish_list(productsBeansList.get(position).getCode(),holder.binding.likeIv);

        // A tap toggles membership. If the product is found it is deleted, the lookup runs again,
        // and the empty heart is set explicitly, because wish_list only ever sets the filled one.
        // Otherwise the product is added with quantity 1.0, the default size label and its variant
        // code, and the repeated lookup fills the heart.
        holder.binding.likeIv.setOnClickListener(v -> {
            // fav is adapter-wide, so it is refreshed for this product before it is read.
            fav = false;
            wish_list(productsBeansList.get(position).getCode(),holder.binding.likeIv);
            if (fav) {
                WishlistHelper.Delete_Item_DB(context, productsBeansList.get(position).getCode());
                wish_list(productsBeansList.get(position).getCode(),holder.binding.likeIv);
                holder.binding.likeIv.setImageResource(R.drawable.swish_heart_empty);
            } else {
                WishlistHelper.Add_Item_DB(context,"0",productsBeansList.get(position).getCode(),productName,productsBeansList.get(position).getVariant().getPrice(),productsBeansList.get(position).getVariant().getOriginalPrice(),productsBeansList.get(position).getImage().getPath(),productsBeansList.get(position).getDescription(),1.0f,context.getString(R.string.default_size),true,productsBeansList.get(position).getVariant().getCode());
                wish_list(productsBeansList.get(position).getCode(),holder.binding.likeIv);
            }
        });
    }

    /**
     * Opens the wishlist database, walks every row and compares column 2 with the code. The loop
     * stops at the first match with fav true; otherwise fav ends false, including when the code is
     * null. With an empty table the loop never runs and fav keeps whatever value it had before the
     * call.
     */
    private void wish_list(String code, ImageView view) {
        DB_WishList_Adapter wishlist_adapter = new DB_WishList_Adapter(context);
        wishlist_adapter.openDB();
        Cursor wishList_cursor = wishlist_adapter.getAllData();
        while (wishList_cursor.moveToNext()) {
            String database_code = wishList_cursor.getString(2);
            if (code == null) {
                fav = false;
            } else if (code.equals(database_code)) {
                fav = true;
                break;
            } else
                fav = false;
        }
        // The cursor and the database are closed here.
        wishList_cursor.close();
        wishlist_adapter.close();
        // Only the filled icon is set here; a product that is not found leaves the view's current
        // image unchanged.
        if (fav) {
            view.setImageResource(R.drawable.swish_heart_fill);
        }
    }

    @Override
    public int getItemCount() {
        // One card per product; an empty list shows no cards.
        return productsBeansList.size();
    }

    // Each position gets its own view type, so holders are never shared between items
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the binding for the whole item, which contains the views of both content layouts, so
     * one holder type serves either mode.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemGridInTodaysDealBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            binding = itemRowBinding;
        }
    }
}
