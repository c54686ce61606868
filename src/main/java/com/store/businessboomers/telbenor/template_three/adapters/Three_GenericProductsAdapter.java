/*
 * Binds a list of product responses to product cards built from a data-binding layout. Each card
 * shows the name, a short HTML description, prices with a struck-through original price, stock and
 * badge states, and the product image loaded with Glide. Each of the three constructors stores the
 * shared list plus one host screen, and that host decides where a card tap goes: a details-view
 * call, a home-page call, or a broadcast for the category list. Add-to-cart taps check login,
 * stock and per-variant quantity limits against the local cart database before handing the first
 * variant to Utils.AddToCart. Theme colors and fonts come from Constant.type, and the hide-price
 * and add-on flags, applied late in binding, override the price views set earlier.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import com.store.businessboomers.telbenor.template_three.ui.home.Three_FrHomePageView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_FrProductDetailsB84;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.telbenor.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrMoriCategoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

/**
 * Every click listener captures its row position and reads the list again at tap time, so the list
 * must not be reordered between a bind and a tap without a notify call.
 */
public class Three_GenericProductsAdapter extends RecyclerView.Adapter<Three_GenericProductsAdapter.TodayDealsViewHolder> {

    /**
     * Held by reference from the constructor, not copied; getItemCount and every bind read it
     * directly.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    public Context context;
    private Three_FrListProductOfCategoryView frListProductOfCategoryView;
    private Three_FrProductDetailsB84 detailsView;
    private Three_FrHomePageView fragmentHomePageView;
    /**
     * One value shared by all rows, so the 500 ms tap guard covers the whole list, not a single
     * card.
     */
    private long mLastClickTime = 0;
    /**
     * Created on the constructing thread's looper and used to post placeholder loads out of Glide
     * callbacks.
     */
    private Handler handler = new Handler();


    /**
     * Category-list host: the list is cast rather than copied, so it must be an ArrayList or this
     * throws ClassCastException; taps from this host go out as a broadcast.
     */
    public Three_GenericProductsAdapter(Context context, Three_FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean isLayout) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    /**
     * Details-screen host: taps reopen details through it with code and name, and it is checked
     * first in the click listener.
     */
    public Three_GenericProductsAdapter(Context context, Three_FrProductDetailsB84 detailsView, List<GenericProductModelResponse> productsBeansList, boolean isLayout) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    /**
     * Home-page host: taps call its getProductDetails with only the product code.
     */
    public Three_GenericProductsAdapter(Context context, Three_FrHomePageView fragmentHomePageView,
                           List<GenericProductModelResponse> productsBeansList, boolean isLayout) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }
    /**
     * Null-safe key test used on the Gson-serialized price object; returns false for a null
     * object.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }


    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // A new helper is made on each bind; it supplies the channel currency and the login
        // settings the cart listener reads later.
        final PreferenceHelper mSharedHelper = new PreferenceHelper(context);


        // A position equal to the list size only recolors the card for the beverage template; all
        // product data binding happens in the else branch.
        if (position == productsBeansList.size()) {

            // Recolors every text view and background with fixed colors, only when the static
            // taxon code is set and equals Morisushi.
            if ( Utils.IsBeverageTemplate() && FrMoriCategoryView.TaxonCode != null && FrMoriCategoryView.TaxonCode.equals("Morisushi") ) {
                holder.binding.varTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.varFrom.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticFrom.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.aftercurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.beforecurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdCode.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.lowBackground.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.imagebackgroundLayout.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.maincard.setCardBackgroundColor(Color.parseColor("#000000"));
            }

        } else {

            // Used below to turn the first variant's prices into JSON so the price fields can be
            // tested by key.
            Gson gson = new Gson();

            boolean MultiVariant = false;
            // A single variant shows the add button directly; several variants hide it, and the
            // cart listener itself only ever adds variant zero.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);

            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects each variant's price so the lowest and highest can be compared.
                ArrayList<Integer> prc = new ArrayList<Integer>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {

                    prc.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // Prices 100 and 150 give min 100 and max 150, so MultiVariant becomes true and
                // the card shows a from-price of 100 plus the currency in place of the single
                // price rows. If all prices match, the flag stays false and those rows stay as the
                // layout set them.
                if (!Collections.min(prc).equals(Collections.max(prc))) {
                    MultiVariant = true;
                }
                if (MultiVariant) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prc))
                            + " " + mSharedHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }

            }

            // The translated name is shown here and is also captured for the add-to-cart call.
            final String name = productsBeansList.get(position).getTranslation().getName();
            final String ProdDes = productsBeansList.get(position).getTranslation().getDescription();
            final boolean newX = productsBeansList.get(position).isNewX();
            final boolean featured = productsBeansList.get(position).isFeatured();
            final boolean best = productsBeansList.get(position).isBestseller();

            // The new badge is only switched on here; the out-of-stock block below can switch it
            // off again.
            if (newX) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }

            if (best) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }

            // Only the first variant's stock is checked. When that variant is tracked and its
            // stock string parses below 1, all badges and the add button are hidden and the
            // out-of-stock label is shown. A non-numeric stock string throws NumberFormatException
            // here.
            if (productsBeansList.get(position).getVariants() != null) {
                if (!productsBeansList.get(position).getVariants().isEmpty()) {
                    if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                        if (Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                            holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);

                            holder.binding.BestSellerChart.setVisibility(View.GONE);
                            holder.binding.FeaturedProd.setVisibility(View.GONE);
                            holder.binding.tvProStatus.setVisibility(View.GONE);
                            holder.binding.addToCart.setVisibility(View.GONE);

                        }
                    }

                }
            }
            holder.binding.tvProdName.setText(name);

            // Descriptions are cut to at most 50 characters before HTML rendering: a 120-character
            // text shows characters 0 to 49, while a 30-character text shows all 30.
            if (ProdDes != null && !ProdDes.equals("")) {
                int length = 0;
                if (ProdDes.length() < 50) {
                    length = ProdDes.length();
                } else {
                    length = 50;
                }
                holder.binding.tvProdCode.setHtml(ProdDes.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // The old price starts hidden and is shown again only when a positive discount is
            // found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // Theme switch on the static Constant.type: glow gets a custom asset font at size 17
            // and accent-colored price text, both salesucre types get primary-colored price text,
            // and any other type keeps the layout colors.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface font_mr_rooster_free = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(font_mr_rooster_free);
                holder.binding.tvProdName.setTextSize(17);

                // The color source depends on GlobalClass.isOnline: MyApplication.res when it is
                // true, the context's resources otherwise.
                if (GlobalClass.isOnline) {

                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                }else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }

            }else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
            }
            else if (Constant.type == ConstantEnum.Type.salesucreuae) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
            }

            // Both default to 0, so a variant without an original price passes 0 as the original
            // price to the cart listener.
            int discount = 0;
            int originalPrice = 0;

            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                // The has-key checks below test whichever fields Gson wrote into this JSON string,
                // not the model object itself.
                String priceStr = gson.toJson(
                        productsBeansList.get(position).getVariants().get(0).getPrices());

                try {
                    JSONObject obj = new JSONObject(priceStr);
                    // the discount is only computed when the prices carry an original price
                    if (hasKey(obj, "originalPrice")) {
                        // A negative original price leaves originalPrice at 0, and that later
                        // prevents the struck-through display.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            originalPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }

                        // Example: original 200 and price 150 give a discount of 50; a price of
                        // 250 would give -50, and no old price is shown.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            discount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() -
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();

                        }
                        // With original 200 and price 150, the struck-through 200 and both
                        // currency labels appear. For multi-variant cards the currency labels stay
                        // hidden because the from-price has replaced them.
                        if (originalPrice > 0 && discount > 0) {
                            int discountPercent = (discount * 100) / originalPrice;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(
                                    productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            // The bitwise OR keeps the existing paint flags while adding
                            // strike-through.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.
                                    getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.binding.beforecurrency.setText(mSharedHelper.getchannelCurrency());
                            if (!MultiVariant) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    // Without a price key, the displayed price falls back to the literal text 0.
                    if (obj.has("price")) {
                        holder.binding.tvProdPriceAfter.setText(
                                Utils.PriceFormat(
                                        productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));

                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // The currency label is set for every product, even when the price views are hidden
            // later.
            holder.binding.aftercurrency.setText(mSharedHelper.getchannelCurrency());
            final String imageUrl;
            if (productsBeansList.get(position).getImages() != null) {
                if (!productsBeansList.get(position).getImages().isEmpty()) {

                    // The URL is the image base URL joined with getImages as text; the same string
                    // is kept in imageUrl for the cart call.
                    imageUrl = Utils.getImageURL() + productsBeansList.get(position).getImages();
                    Glide.
                            with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
                                // Returning false lets Glide continue its default failure
                                // handling. The placeholder load is posted so it starts after this
                                // callback returns, not inside it.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<Drawable> target, boolean isFirstResource) {
                                    holder.binding.progressBarload.setVisibility(View.GONE);
                                    handler.post(() -> {
                                        Glide
                                                .with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImage);
                                    });
                                    return false;
                                }

                                // Only hides the spinner; returning false lets Glide place the
                                // loaded image into the view.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    holder.binding.progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(holder.binding.ivProdImage);

                } else {
                    // An empty image collection skips the network load, posts the placeholder and
                    // leaves imageUrl blank for the cart.
                    imageUrl = "";
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide
                                .with(context)
                                .load(R.drawable.placeholder_image)
                                .into(holder.binding.ivProdImage);
                    });
                }
            } else {
                imageUrl = "";
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide
                            .with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage);
                });
            }

            // The zoom icon is tinted and made visible only for non-glow themes, but its click
            // listener is attached for every theme whenever images exist.
            if (productsBeansList.get(position).getImages() != null) {
                if (!productsBeansList.get(position).getImages().isEmpty()) {
                    if (Constant.type != ConstantEnum.Type.glow) {
                        if (GlobalClass.isOnline) {
                            holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                        } else {
                            holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                        }
                        holder.binding.icInfo.setVisibility(View.VISIBLE);

                    }
                    holder.binding.icInfo.setOnClickListener(v -> {
                        // Each tap builds a new dialog, shows it, then loads the full image into
                        // its zoom view with the same spinner and placeholder handling as the card
                        // image.
                        final Dialog settingsDialog = new Dialog(context, R.style.coupon_Dialog);
                        settingsDialog.setContentView(R.layout.dialog_zoom_in);
                        settingsDialog.setCanceledOnTouchOutside(true);
                        settingsDialog.setCancelable(true);
                        // requireNonNull throws if the dialog has no window; the soft keyboard is
                        // kept hidden while the dialog shows.
                        Objects.requireNonNull(settingsDialog.getWindow()).setSoftInputMode
                                (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        if (!settingsDialog.isShowing()) {
                            settingsDialog.show();
                        }
                        ZoomageView image = settingsDialog.findViewById(R.id.myZoomageView);
                        ProgressBar progressBarload = settingsDialog.findViewById(R.id.progressBarload);

                        Glide.with(context)
                                .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                                Target<Drawable> target, boolean isFirstResource) {
                                        progressBarload.setVisibility(View.GONE);
                                        handler.post(() -> {
                                            Glide
                                                    .with(context)
                                                    .load(R.drawable.placeholder_image)
                                                    .into(image);
                                        });
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                   DataSource dataSource, boolean isFirstResource) {
                                        progressBarload.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(image);
                        // Close dismisses the dialog only while it is still showing.
                        TextView mDismiss = settingsDialog.findViewById(R.id.close);
                        mDismiss.setOnClickListener(view -> {
                            if (settingsDialog.isShowing()) {
                                settingsDialog.dismiss();
                            }
                        });
                    });
                }
            }

            holder.binding.ivProdFavourite.setOnClickListener(view -> {

            });

            // A tap within 500 ms of the last accepted tap on any row is dropped: a tap at 1000 ms
            // is accepted, and one at 1300 ms returns early.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Routing follows whichever host field is non-null: the details host first, then
                // the home host, then a broadcast named ProductDetailsFromListFragment that
                // carries code and title for the category list.
                if (detailsView != null)
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                else if (fragmentHomePageView != null)
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                else if (frListProductOfCategoryView != null) {
                    Intent intent = new Intent("today_broad");
                    intent.putExtra("code", productsBeansList.get(position).getCode());
                    intent.putExtra("title", productsBeansList.get(position).getName());
                    BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
                }
            });
            // The cart listener reads this copy because originalPrice is reassigned above, so a
            // lambda cannot capture it directly.
            final int finalOriginalPrice = originalPrice;
            // The cart listener reads stock and limits at tap time, not at bind time, so it sees
            // the current cart contents.
            holder.binding.addToCart.setOnClickListener(view -> {
                // When the shop requires login before adding to cart and no user ID is stored,
                // only a toast appears.
                if (mSharedHelper.getisCheckLoggedUserToCart() && mSharedHelper.getUser_ID() == null) {
                    Toast.makeText(context, context.getResources().getString(R.string.log_in_first), Toast.LENGTH_LONG).show();
                } else {
                    // An untracked variant counts as 100 in stock, so it always passes the stock
                    // test, and 100 is passed to AddToCart as its stock.
                    int productsStock = 100;
                    if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                        productsStock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                    }
                    if (productsStock >= 1) {

                        // The limits check may show a toast and still allow the add; see
                        // CheckTheVariantsLimits.
                        if (CheckTheVariantsLimits(productsBeansList.get(position))) {

                            // Always adds one unit of variant zero, with its current price, the
                            // captured original price and the image URL.
                            Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(),
                                    "1", productsStock, name, productsBeansList.get(position).getVariants().get(0).getPrices().getPrice(), finalOriginalPrice, imageUrl);

                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                }
            });


            Utility.printJson("Dasdasd0", productsBeansList.get(position).getAddonsCheck());

            // An add-on flag of 1 replaces every price view with the price-on-select text; because
            // it runs after the price code, it overrides it.
            if (productsBeansList.get(position).getAddonsCheck()==1){
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }

        }


        // Runs after both branches, so hiding the price overrides the discount, multi-variant and
        // add-on text set above.
        if (productsBeansList.get(position).isHidePrice()) {
            hidePriceProduct(holder.binding);
        }

        // Applies pending binding changes now, so the row is measured with its final content.
        holder.binding.executePendingBindings();
    }


    /**
     * Only variants whose limits flag is 1 are checked; all others return true. The planned
     * quantity starts at 1, and if a cart row's column 2 equals the variant code, it becomes that
     * row's column 11 parsed as an integer, plus one.
     */
    boolean CheckTheVariantsLimits(GenericProductModelResponse productsBean) {
        boolean canAdd = true;
        if (productsBean.getVariants().get(0).isLimits() == 1) {
            // quantity after this add: cart quantity of the same variant plus one
            int Limit = 1;
            DB_Cart_Adapter db = new DB_Cart_Adapter(context);
            // The cursor and the database are both closed after the scan and before the limits are
            // compared.
            db.openDB();
            Cursor cursor_cart = db.getAllData();
            while (cursor_cart.moveToNext()) {

                String itemVar = cursor_cart.getString(2);
                if (productsBean.getVariants().get(0).getCode().equals(itemVar)) {
                    Limit = Integer.parseInt(cursor_cart.getString(11)) + Integer.parseInt("1");
                    break;
                }
            }
            cursor_cart.close();
            db.close();
            // With minimum 2 and maximum 5: a variant not in the cart gives 1, below 2, so the
            // toast shows but canAdd is 1 < 5, true. A cart holding 4 gives 5, in range, with no
            // toast and true. A cart holding 5 gives 6, which shows the toast and returns false.
            if (Integer.parseInt(String.valueOf(Limit)) <
                    Integer.parseInt(productsBean.getVariants().get(0).getMinimumChecks()) ||
                    Integer.parseInt(String.valueOf(Limit)) >
                            Integer.parseInt(productsBean.getVariants().get(0).getMaximumChecks())) {

                Toast.makeText(context, context.getString(R.string.minimumAllowed)
                        + productsBean.getVariants().get(0).getMinimumChecks() +
                        " " + context.getString(R.string.maximumAllowed)
                        + productsBean.getVariants().get(0).getMaximumChecks(), Toast.LENGTH_LONG).show();

                canAdd = Integer.parseInt(String.valueOf(Limit)) <
                        Integer.parseInt(productsBean.getVariants().get(0).getMaximumChecks());
            }
        }
        return canAdd;
    }

    /**
     * Hides the price, currency, add-on text, variant range and add button for products flagged to
     * hide their price.
     */
    private void hidePriceProduct(ListItemInTodaysDealBinding binding) {

        binding.hideOldprice.setVisibility(View.GONE);
        binding.tvProdPriceAfter.setVisibility(View.GONE);
        binding.aftercurrency.setVisibility(View.GONE);
        binding.tvaddonText.setVisibility(View.GONE);
        binding.multiVariant.setVisibility(View.GONE);
        binding.addToCart.setVisibility(View.GONE);
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position. Visibilities that are switched on and never reset
     * therefore stay with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }


    /**
     * Holds the generated binding so each bind reaches its views without findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
