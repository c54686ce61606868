/*
 * Binds product cards for the home page's product list and sends taps back to the home fragment.
 * For each position, onBindViewHolder reads that product and does several steps. The variant count
 * picks between the add-to-cart button and a min–max price range. Translations pick the name and
 * description. A discount shows a struck-through original price. The app type sets the font and
 * price colours. The first image is loaded with Glide, with a placeholder on failure or when there
 * are no images. An info icon opens a zoom dialog. Tapping the card asks the fragment for details,
 * and the cart button adds the first variant through Utils.AddToCart. getItemViewType returns the
 * position, so each holder is only reused for its own position.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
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
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse.ProductsBean;
import com.store.businessboomers.telbenor.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.template_two.ui.home.Two_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Two_HomeCustomProduct extends RecyclerView.Adapter<Two_HomeCustomProduct.TodayDealsViewHolder> {
    /**
     * Time of the last accepted card tap, taken from elapsedRealtime; one value is shared by all
     * rows, so the half-second guard applies across the whole list.
     */
    private long mLastClickTime = 0;
    private ArrayList<ProductsBean> productsBeansList;
    public Context context;
    /**
     * The no-argument Handler is tied to the looper of the thread that builds the adapter; it is
     * used to post placeholder image loads.
     */
    private Handler handler = new Handler();
    /**
     * Receives the product code when a card is tapped.
     */
    private Two_FrHomePageView fragmentHome;

    public Two_HomeCustomProduct(Context context, Two_FrHomePageView fragmentHome, List<ProductsBean> list) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<ProductsBean>) list;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public Two_HomeCustomProduct.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
        TwoListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.two_list_item_in_todays_deal, parent, false);
        return new Two_HomeCustomProduct.TodayDealsViewHolder(binding);

    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(Two_HomeCustomProduct.TodayDealsViewHolder holder, int position) {
        // With exactly one variant, the cart button is shown; with zero variants, neither branch
        // changes these two views.
        if (productsBeansList.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(position).getVariants().size() > 1) {
            // several variants: show a price range instead of the cart button
            holder.binding.addToCart.setVisibility(View.GONE);
            // Collects the first price of every variant, so each variant needs at least one price.
            // For variant prices 120, 80 and 120, min is 80 and max is 120, and the range "80" to
            // "120" is shown. When all the prices are equal, the range stays hidden, while the
            // cart button is hidden as well.
            ArrayList<Integer> pricess = new ArrayList<>();
            for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                pricess.add(productsBeansList.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }
            Integer min, max;
            min = Collections.min(pricess);
            max = Collections.max(pricess);
            if (!min.equals(max)) {
                holder.binding.varFrom.setText(Utils.PriceFormat(min));
                holder.binding.varTo.setText(Utils.PriceFormat(max));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            }
        }
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String title = "";
        String pDesc = "";
        // The translations are serialized to JSON and read back through Utility.getTranslations.
        // When they are marked default, the product's own name is used and the description stays
        // empty. Otherwise the translated name and description are used.
        String trans = new Gson().toJson(productsBeansList.get(position).getTranslations());
        if (Utility.getTranslations(trans, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null)
                title = productsBeansList.get(position).getName();
        } else {
            title = Utility.getTranslations(trans, context).getName();
            pDesc = Utility.getTranslations(trans, context).getDescription();
        }

        // The old price starts hidden and is shown only when the discount check below passes.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // saving ends up holding the original price, and off holds the original minus the current
        // price. For an original price of 200 and a price of 150, saving is 200, off is 50 and
        // offPercent is 50*100/200 = 25. If the price is above the original, off is negative and
        // the old price stays hidden.
        int saving = 0, off = 0;
        if (productsBeansList.get(position).isDiscounted()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                saving = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                off = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            }

            if (saving > 0 && off > 0) {
                int offPercent = off * 100 / saving;
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            }
        }
        // These badges are only ever turned on here, so their hidden state comes from the layout.
        if (productsBeansList.get(position).isNewX()) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (productsBeansList.get(position).isFeatured()) {
        }
        if (productsBeansList.get(position).isBestseller()) {

            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        holder.binding.tvProdName.setText(title);

        // pDesc can be non-empty only in the translated branch above.
        if (pDesc != null && !pDesc.equals("")) {
            // Renders the HTML, then shows at most the first 50 characters of the text. An 80-character
            // text shows characters 0 to 49.
            holder.binding.tvProdCode.setHtml(pDesc, new HtmlHttpImageGetter(holder.binding.tvProdCode));
            CharSequence shown = holder.binding.tvProdCode.getText();
            int end = shown.length() < 50 ? shown.length() : 50;
            holder.binding.tvProdCode.setText(shown.subSequence(0, end));
        }


        // The app type picks the styling. Glow loads a font from assets, sets a 17sp name and uses
        // the accent price colour, while the two other listed types use the primary colour.
        // GlobalClass.isOnline chooses between MyApplication.res and the context's own resources
        // for the colour.
        if (Constant.type == ConstantEnum.Type.glow) {

            Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(face);
            holder.binding.tvProdName.setTextSize(17);

            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
        } else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        } else if (Constant.type == ConstantEnum.Type.salesucreuae) {
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            }
        }



        // price stays 0 when there are no variants or the first variant has no prices; this value
        // is shown and is also what the cart button later sends.
        int price = 0;
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices() == null ||
                    productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {

                holder.binding.tvProdPriceAfter.setText("0");
            } else {
                price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
            }


        } else
            holder.binding.tvProdPriceAfter.setText("0");
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Holds the full URL of the first image, or stays empty when there are no images; it is
        // passed to the cart.
        String prodImageAvil = "";
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            prodImageAvil = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            {
                                handler.post(() ->
                                {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                                });
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            // With no images there is nothing to wait for, so the spinner is hidden at once and
            // the placeholder is loaded.
            holder.binding.progressBarload.setVisibility(View.GONE);

            handler.post(() -> {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            });
        }
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The icon is tinted and made visible only for non-glow types; for glow, the click
            // listener is still attached, but visibility comes from the layout.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline) {
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                }
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            holder.binding.icInfo.setOnClickListener(v -> {
                // A fresh dialog is built on every tap, so each tap loads the image again.
                Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                final Window window = dialog.getWindow();
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (!dialog.isShowing()) {
                    dialog.show();
                }

                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                // The same first-image URL is loaded into the zoomable view, with the same
                // placeholder-on-failure handling as the card image.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                progressBarload.setVisibility(View.GONE);

                                {
                                    handler.post(() ->
                                    {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(image);
                                    });
                                }


                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(image);


                TextView close = dialog.findViewById(R.id.close);

                close.setOnClickListener(v1 -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            });
        }

        // addonsCheck equal to 1 hides every price view, including any range shown above, and
        // shows the "price on select" text instead; it runs after the price setup so that it
        // overrides it.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {

            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }

        holder.itemView.setOnClickListener(v -> {
            // ignore repeated taps within half a second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());


        });

        // The cart button always adds one unit, sent as the string "1".
        int quantity = 1;

        // These copies exist because the lambda below can only capture effectively final locals.
        String finalTitle = title;
        int finalSaving = saving;
        int finalPrice = price;
        String finalPrdctImg = prodImageAvil;
        holder.binding.addToCart.setOnClickListener(v -> {
            // An untracked variant is treated as having 100 in stock. A tracked one parses its
            // stock string, which throws NumberFormatException if the string is not numeric. A
            // stock of "0" shows the out-of-stock toast; "3" adds to the cart with stock 3.
            int stock = 100;
            if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            } else {
                stock = 100;
            }

            if (stock >= 1) {
                // Sends the first variant's code together with the title, price, saving (which
                // holds the original price) and image URL captured at bind time.
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(),
                        quantity + "", stock, finalTitle, finalPrice, finalSaving, finalPrdctImg);
            } else {
                Toast.makeText(context, "" + context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();

            }
        });


        // Applies pending binding changes now rather than on the next frame.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so onCreateViewHolder runs for every new position,
        // and its layoutType argument is not used.
        return position;
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;

        /**
         * The holder keeps the binding so that onBindViewHolder can reach the row's views without
         * lookups.
         */
        TodayDealsViewHolder(@NonNull TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
