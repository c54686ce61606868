/*
 * Binds a list of product beans into home-page product cards and sends taps back to the home
 * fragment. For each row, onBindViewHolder reads the product's variants, translations, discount,
 * flags and first image, then sets price text, visibility, theme colours and click handlers on the
 * data-bound layout. Prices come from the first price entry of the first variant, except that a
 * product with several differently priced variants shows a "from" minimum instead. A row tap asks
 * Three_FrHomePageView for product details by code, the add-to-cart button passes the first
 * variant to Utils.AddToCart, and the info icon opens a zoomable image dialog. All rows share the
 * product list and the 500 ms tap guard.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import com.store.businessboomers.telbenor.template_three.ui.home.Three_FrHomePageView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ListItemInTodaysDealBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

/**
 * Each row is a TodayDealsViewHolder wrapping a ListItemInTodaysDealBinding. Because
 * getItemViewType returns the position, RecyclerView treats every position as its own view type
 * and reuses a holder only for that same position.
 */
public class Three_HomeCustomProduct extends
        RecyclerView.Adapter<Three_HomeCustomProduct.TodayDealsViewHolder> {
    public Context context;
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Time of the last accepted row tap, from SystemClock.elapsedRealtime. Every row shares it, so
     * a tap on any row within 500 ms of the previous accepted tap is ignored.
     */
    private long mLastClickTime = 0L;
    private Three_FrHomePageView fragmentHome;
    /**
     * The no-argument constructor ties it to the looper of the thread that builds the adapter. It
     * is used to start placeholder loads after a Glide callback has returned.
     */
    private Handler handler = new Handler();

    public Three_HomeCustomProduct(Context context, Three_FrHomePageView fragment, List<FilterModelResponse.ProductsBean> data) {
        this.context = context;
        // The cast keeps the caller's list itself, not a copy, so data must be an ArrayList or a
        // ClassCastException is thrown, and later changes the caller makes to it are seen here.
        productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) data;
        fragmentHome = fragment;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {
        // Inflated through DataBindingUtil without attaching to parent, because RecyclerView
        // attaches the row itself.
        ListItemInTodaysDealBinding dealBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal, parent, false);
        return new Three_HomeCustomProduct.TodayDealsViewHolder(dealBinding);
    }

    /**
     * Returns true only when obj is non-null and contains key.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder todayDealsViewHolder, int i) {
        // Built anew on every bind; it supplies the channel currency shown next to the prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Check the number of variants
        if (productsBeansList.get(i).getVariants().size() == 1) {
            //show add to cart
            todayDealsViewHolder.binding.addToCart.setVisibility(View.VISIBLE);
            todayDealsViewHolder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(i).getVariants().size() > 1) {
            // With several variants the direct add-to-cart button is hidden, and the loop collects
            // the first price of each variant, skipping any whose price list is null or empty.
            // Example: variants priced 100 and 150 plus one with no prices give [100, 150].
            todayDealsViewHolder.binding.addToCart.setVisibility(View.GONE);
            ArrayList<Integer> productsprice = new ArrayList<>();
            for (int p = 0; p < productsBeansList.get(i).getVariants().size(); p++) {
                if (productsBeansList.get(i).getVariants().get(p).getPrices() == null
                        || productsBeansList.get(i).getVariants().get(p).getPrices().isEmpty()) {
                    continue;
                }
                int prodCost = productsBeansList.get(i).getVariants().get(p)
                        .getPrices().get(0).getPrice();
                productsprice.add(prodCost);
            }

            // When prices were found and min and max are not the same, the card shows "from" the
            // minimum (100 in the example) and hides the normal before and after prices and
            // currencies. If all variants share one price, the normal price display stays, though
            // add-to-cart remains hidden.
            if (!productsprice.isEmpty() && Collections.min(productsprice) != Collections.max(productsprice)) { // Show From:Min

                todayDealsViewHolder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(productsprice)));
                todayDealsViewHolder.binding.multiVariant.setVisibility(View.VISIBLE);
                todayDealsViewHolder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                todayDealsViewHolder.binding.aftercurrency.setVisibility(View.GONE);
                todayDealsViewHolder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                todayDealsViewHolder.binding.beforecurrency.setVisibility(View.GONE);

            }


        }

        // Translations are serialised to JSON with Gson so Utility.getTranslations can parse them.
        // If it reports isSetDefault, the bean's own name is used and the description stays empty;
        // otherwise both name and description come from the parsed translation.
        String translations = new Gson().toJson(productsBeansList.get(i).getTranslations());
        String productName = "", productDescr = "";


        if (Utility.getTranslations(translations, context).isSetDefault()) {
            if (productsBeansList.get(i).getName() != null) {
                productName = productsBeansList.get(i).getName();
            }
        } else {
            productName = Utility.getTranslations(translations, context).getName();
            productDescr = Utility.getTranslations(translations, context).getDescription();
        }


        // price holds the original price and p_price the saving; both stay 0 unless the discount
        // branch sets them. hideOldprice is hidden first, so a row shows no struck-through price
        // unless this product qualifies.
        int discount = 0, price = 0, p_price = 0;
        todayDealsViewHolder.binding.hideOldprice.setVisibility(View.GONE);

        // The discount branch needs a non-empty variant list and a non-empty first price list,
        // since every value it reads is the first price of the first variant.
        if (productsBeansList.get(i).isDiscounted() && !productsBeansList.get(i).getVariants().isEmpty()
                && productsBeansList.get(i).getVariants().get(0).getPrices() != null
                && !productsBeansList.get(i).getVariants().get(0).getPrices().isEmpty()) {
            if (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                price = productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            if (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                p_price = productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice();
            }

            // Worked example: original 200 and current 150 give price 200 and p_price 50, so
            // discount is 50 * 100 / 200 = 25 by integer division, and 200 is shown struck
            // through. If the current price is not below the original, p_price is 0 or negative
            // and no old price appears.
            if (price > 0 && p_price > 0) {
                discount = (p_price * 100) / price;

                todayDealsViewHolder.binding.hideOldprice.setVisibility(View.VISIBLE);

                todayDealsViewHolder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                todayDealsViewHolder.binding.tvProdPriceBefor.setPaintFlags(todayDealsViewHolder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                todayDealsViewHolder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                todayDealsViewHolder.binding.beforecurrency.setVisibility(View.GONE);
                todayDealsViewHolder.binding.aftercurrency.setVisibility(View.GONE);

            }
        }

        // The new and best-seller badges are only ever made visible here, never hidden, so their
        // hidden state comes from the layout.
        if (productsBeansList.get(i).isNewX()) {
            todayDealsViewHolder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }

        productsBeansList.get(i).isFeatured();

        if (productsBeansList.get(i).isBestseller()) {
            todayDealsViewHolder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        todayDealsViewHolder.binding.tvProdName.setText(productName);
        if (productDescr != null && !productDescr.equals("")) {
            int desc_length;
            // The description is rendered as HTML first, and the shown text is then cut to at most 50 characters.
            todayDealsViewHolder.binding.tvProdCode.setHtml(productDescr, new HtmlHttpImageGetter(todayDealsViewHolder.binding.tvProdCode));
            CharSequence renderedDescr = todayDealsViewHolder.binding.tvProdCode.getText();
            // Example: a rendered description of 120 characters is cut to its first 50, while one
            // of 30 characters is kept whole.
            if (renderedDescr.length() < 50) {
                desc_length = renderedDescr.length();
            } else {
                desc_length = 50;
            }

            todayDealsViewHolder.binding.tvProdCode.setText(renderedDescr.subSequence(0, desc_length));

        }

        // Styling depends on Constant.type. Glow gets a custom asset font at 17 plus the accent
        // colour on the current price, and the two salesucre types get the primary colour; any
        // other type keeps the layout's styling. GlobalClass.isOnline decides whether colours come
        // from MyApplication.res or from the context's resources.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            todayDealsViewHolder.binding.tvProdName.setTypeface(typeface);
            todayDealsViewHolder.binding.tvProdName.setTextSize(17);

            if (GlobalClass.isOnline) {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
        } else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
            if (GlobalClass.isOnline) {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }

        } else if (Constant.type == ConstantEnum.Type.salesucreuae) {

            if (GlobalClass.isOnline) {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                todayDealsViewHolder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                todayDealsViewHolder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }

        }


        // prodCost is the first price of the first variant and is also captured for add-to-cart.
        // With no variant or no price, the label reads "0" and prodCost stays 0.
        int prodCost = 0;
        if (!productsBeansList.get(i).getVariants().isEmpty()) {
            if (productsBeansList.get(i).getVariants().get(0).getPrices() != null) {
                if (!productsBeansList.get(i).getVariants().get(0).getPrices().isEmpty()) {
                    prodCost = productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice();
                    todayDealsViewHolder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(prodCost));
                } else {
                    todayDealsViewHolder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                todayDealsViewHolder.binding.tvProdPriceAfter.setText("0");
            }
        } else {
            todayDealsViewHolder.binding.tvProdPriceAfter.setText("0");
        }

        todayDealsViewHolder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


        // imageurl stays empty when the product has no images, and that empty value is what
        // add-to-cart then receives.
        String imageurl = "";
        if (!productsBeansList.get(i).getImages().isEmpty()) {
            imageurl = Utils.getImageURL() + productsBeansList.get(i).getImages().get(0).getPath();
            // Both listener methods hide the progress bar and return false, which lets Glide go on
            // updating the target as usual. On failure the placeholder load is posted to the
            // handler, so it begins after the failed request's callback has returned.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(i).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            todayDealsViewHolder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(todayDealsViewHolder.binding.ivProdImage);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            todayDealsViewHolder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(todayDealsViewHolder.binding.ivProdImage);
        } else {
            // Without images, the spinner is hidden at once and the placeholder is loaded through
            // the same posted path.
            todayDealsViewHolder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(todayDealsViewHolder.binding.ivProdImage);
            });


        }

        // The info icon is tinted and made visible only for types other than glow, yet its click
        // listener is set for any product that has an image.
        if (!productsBeansList.get(i).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    todayDealsViewHolder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    todayDealsViewHolder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }

                todayDealsViewHolder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            todayDealsViewHolder.binding.icInfo.setOnClickListener(v -> {
                // Each tap builds a new dialog from dialog_zoom_in, closable by touching outside,
                // by back, or by the close text. requireNonNull stops with an exception if the
                // dialog has no window.
                final Dialog dialog_myDialog = new Dialog(context, R.style.coupon_Dialog);
                dialog_myDialog.setContentView(R.layout.dialog_zoom_in);
                dialog_myDialog.setCanceledOnTouchOutside(true);
                dialog_myDialog.setCancelable(true);
                Objects.requireNonNull(dialog_myDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!dialog_myDialog.isShowing()) {
                    dialog_myDialog.show();
                }

                ZoomageView image = dialog_myDialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog_myDialog.findViewById(R.id.progressBarload);
                // The zoom view loads the same first-image URL as the card, with the same spinner
                // and placeholder handling.
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(i).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                handler.post(() -> {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(image);
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(image);

                TextView tvClosed = dialog_myDialog.findViewById(R.id.close);
                tvClosed.setOnClickListener(v1 -> {
                    if (dialog_myDialog.isShowing()) {
                        dialog_myDialog.dismiss();
                    }
                });
            });
        }

        // The cart receives the current price (not the saving) and the original price
        final int finalCost = prodCost;
        // finalPrice is the original price when the product is discounted and has a first price,
        // and 0 otherwise. These final copies exist because the lambdas below may only capture
        // effectively final locals.
        final int finalPrice = price;
        final String finalProductName = productName;
        final String finalImageurl1 = imageurl;

        // Taps within 500 ms of the last accepted tap are dropped; otherwise the product code at
        // the bound position i is passed to getProductDetails.
        todayDealsViewHolder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            fragmentHome.getProductDetails(productsBeansList.get(i).getCode());

        });
        todayDealsViewHolder.binding.addToCart.setOnClickListener(view -> {

            // Untracked stock counts as 100 available, and tracked stock is parsed from the first
            // variant's stock string, which Integer.parseInt needs as a plain integer. With at
            // least one unit, one item of the first variant is added; at 0 or below, a no-stock
            // toast is shown.
            int avail = 0;
            if (!productsBeansList.get(i).getVariants().get(0).isTracked()) {
                avail = 100;
            } else {
                avail = Integer.parseInt(productsBeansList.get(i).getVariants().get(0).getStock());
            }
            if (avail >= 1) {
                Utils.AddToCart(context, productsBeansList.get(i).getVariants().get(0).getCode(), "1", avail, finalProductName, finalCost, finalPrice, finalImageurl1);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Products with addons hide every price view and show the price-on-select text instead.
        // This runs after all other price logic, so it overrides it.
        if (productsBeansList.get(i).getAddonsCheck() == 1) {
            todayDealsViewHolder.binding.multiVariant.setVisibility(View.GONE);
            todayDealsViewHolder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            todayDealsViewHolder.binding.beforecurrency.setVisibility(View.GONE);
            todayDealsViewHolder.binding.aftercurrency.setVisibility(View.GONE);
            todayDealsViewHolder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            todayDealsViewHolder.binding.tvaddonText.setVisibility(View.VISIBLE);
            todayDealsViewHolder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // when RecyclerView measures it.
        todayDealsViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }


    /**
     * Holds the data binding for one card, so bind code reaches its views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding dealBinding) {
            super(dealBinding.getRoot());
            binding = dealBinding;
        }

    }
}
