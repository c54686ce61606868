/*
 * Shows a list of products as cards in a RecyclerView, filling each card from the list entry at
 * its position: name, a short HTML description, badges, stock state, current and struck-through
 * original price, image and add-to-cart button. Each of the three constructors keeps one host
 * screen, and a card tap goes to whichever host is set, checked in a fixed order. Prices and stock
 * come from the product's first variant, except that for several variants the card lists every
 * variant price to show a "from" price. Image loads go through Glide and fall back to a
 * placeholder image on failure. One click timestamp is shared by every card to drop fast repeat
 * taps.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.telbenor.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.FrHomePageView;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_FrProductDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Two_GenericProductsAdapter extends RecyclerView.Adapter<Two_GenericProductsAdapter.TodayDealsViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list show up here. Each
     * constructor casts its List argument to ArrayList, so passing any other List type throws
     * ClassCastException.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    public Context context;
    private Two_FrProductDetailsView detailsView;
    private FrHomePageView fragmentHomePageView;
    private FrListProductOfCategoryView frListProductOfCategoryView;
    /**
     * Time of the last accepted card tap, in SystemClock.elapsedRealtime() milliseconds. It is
     * shared by all cards, so a tap on any card within 500 ms of an accepted tap on any other card
     * is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the adapter. It is used only to queue placeholder image loads.
     */
    private Handler handler = new Handler();

    /**
     * Home-page host: card taps call getProductDetails on this fragment.
     */
    public Two_GenericProductsAdapter(Context context, FrHomePageView fragmentCategoriesView, List<GenericProductModelResponse> categoriesList, boolean isWomen) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) categoriesList;
        this.fragmentHomePageView = fragmentCategoriesView;

    }

    /**
     * Product-details host: this one is checked first on a card tap, before the other two hosts.
     */
    public Two_GenericProductsAdapter(Context context, Two_FrProductDetailsView fragmentProductDetailsView, List<GenericProductModelResponse> productsBeansList, boolean isWomen) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = fragmentProductDetailsView;
    }

    /**
     * Category-list host: card taps are sent as a broadcast instead of a direct call.
     */
    public Two_GenericProductsAdapter(Context context, FrListProductOfCategoryView fragmentProductDetailsView, List<GenericProductModelResponse> productsBeansList, boolean isWomen) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = fragmentProductDetailsView;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TwoListItemInTodaysDealBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.two_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object, so callers need no separate null check before asking for a
     * key.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, int position) {
        // A new PreferenceHelper is made on every bind. It is only used to read the channel
        // currency shown next to prices.
        PreferenceHelper pref = new PreferenceHelper(context);

        // These locals start at 0 or "" and keep those values if the matching data is missing. The
        // add-to-cart click handler receives them through final copies.
        String imgUrl = "";
        int beforprice = 0;
        int saving = 0;
        int actualPrice = 0;
        int discount = 0;
        // A position equal to the list size binds no product. It only applies a black card with
        // orange text when the beverage template is active and the category code is exactly
        // "Morisushi".
        if (position == productsBeansList.size()) {
            if (Utils.IsBeverageTemplate()) {
                if (FrMoriCategoryView.TaxonCode != null) {
                    if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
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
                }
            }
        } else {
            boolean isMultiVar = false;
            // Exactly one variant shows the add-to-cart button. With several variants the button
            // is hidden, since adding to the cart always uses the first variant. With zero
            // variants neither branch runs and both views keep their layout defaults.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {


                holder.binding.addToCart.setVisibility(View.GONE);

                // Collects one price per variant so the lowest one can be shown as the starting
                // price.
                ArrayList<Integer> prcList = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    prcList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }

                if (Collections.min(prcList) != Collections.max(prcList)) {
                    isMultiVar = true;
                } else {
                    isMultiVar = false;
                }

                // For a multi-price product only the lowest price, with currency, is shown in the
                // "from" row, and the single-price fields are hidden. For example, variants priced
                // 100 and 150 show the formatted 100 followed by the currency.
                if (isMultiVar) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prcList)) + " " + pref.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);

                }

            }

            final boolean finalIsMultiVar = isMultiVar;

            Gson gson = new Gson();
            final String name = productsBeansList.get(position).getTranslation().getName();
            final String desc = productsBeansList.get(position).getTranslation().getDescription();
            // These calls only make badges visible and never hide them. That works because
            // getItemViewType gives each position its own view type, so a holder is only rebound
            // at the same position.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            productsBeansList.get(position).isFeatured();
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }


            // Stock is read only when the first variant is tracked. It is a String parsed with
            // Integer.parseInt, so a non-numeric value throws NumberFormatException. A stock of 0
            // or less shows the out-of-stock label and hides the payment status, the badges and
            // the add-to-cart button.
            if(productsBeansList.get(position).getVariants()!=null && !productsBeansList.get(position).getVariants().isEmpty()){
                if(productsBeansList.get(position).getVariants().get(0).isTracked()){
                    if(Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock())<1){
                        holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                        holder.binding.BestSellerChart.setVisibility(View.GONE);
                        holder.binding.FeaturedProd.setVisibility(View.GONE);
                        holder.binding.tvProStatus.setVisibility(View.GONE);
                        holder.binding.addToCart.setVisibility(View.GONE);
                    }
                }
            }

            holder.binding.tvProdName.setText(name);
            // The description is cut to at most its first 50 characters before it is rendered as
            // HTML. For example, a 120-character text keeps characters 0 to 49, and a 30-character
            // text is kept whole.
            if (desc != null && !desc.equals("")) {
                int des = desc.length() < 50 ? desc.length() : 50;
                holder.binding.tvProdCode.setHtml(desc.substring(0, des), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // The struck-through old price starts hidden and is shown again only when a positive
            // saving is found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Styling for specific store types. The glow type gets a custom font, a larger name
            // and accent-coloured prices. Both salesucre types get primary-coloured prices.
            // Colours come from MyApplication.res when GlobalClass.isOnline is set, and from the
            // context resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(myTypeface);
                holder.binding.tvProdName.setTextSize(17f);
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
            // The first variant's price object is turned into JSON so its fields can be checked by
            // key name. Gson leaves out null fields by default, so a key is missing when that
            // field is null.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                String jsonInString = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(jsonInString);
                    if (hasKey(jsonObject, "originalPrice")) {

                        // A negative original price is clamped to 0, and a 0 then skips the
                        // discount block below.
                        beforprice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() : 0;
                        // saving is the original price minus the current
                        // price. If the current price is negative it is 0. For example, an
                        // original price of 200 and a current price of 150 give saving = 50.
                        saving = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() : 0;
                        if (beforprice > 0 && saving > 0) {
                            // Whole-number percent off, using integer division. For example, an
                            // original price of 200 with saving 50 gives 50*100/200 = 25, and
                            // saving 33 gives 3300/200 = 16.
                            discount = ((saving * 100) / beforprice);
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat((productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice())));
                            // OR-ing in the strike-through flag keeps any paint flags the view
                            // already has.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(pref.getchannelCurrency());
                            // The currency labels are shown only for single-price cards, because
                            // the multi-price branch above hid them and they must stay hidden.
                            if (!finalIsMultiVar) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                    // The shown price comes from the first variant. A missing "price" key shows
                    // "0", and actualPrice stays 0, which is also the price passed to the cart.
                    if (hasKey(jsonObject, "price")) {

                        actualPrice = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat((productsBeansList.get(position).getVariants().get(0).getPrices().getPrice())));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } catch (JSONException e) {

                    e.printStackTrace();

                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // The currency text is always set, even when the label stays hidden.
            holder.binding.aftercurrency.setText(pref.getchannelCurrency());
            // The image URL is the base URL from Utils followed by the images value. It is also
            // kept in imgUrl so the cart entry gets the same URL.
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
                imgUrl = (Utils.getImageURL() + productsBeansList.get(position).getImages());
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder load is posted to the handler so it starts after
                                // Glide has finished with the failed request on the same
                                // ImageView. Returning false leaves Glide's own failure handling
                                // in place.
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Only hides the spinner. Returning false lets Glide set the
                                // loaded image on the view as usual.
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                // With no image, the spinner is hidden right away and only the placeholder is
                // loaded.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
            }

            // The zoom icon is offered only when there is an image. On the glow type it is neither
            // tinted nor made visible here, but it still gets the click listener.
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(view -> {
                    // Each tap builds a new dialog showing a zoomable copy of the same image URL.
                    // It is closed by touching outside, by back, or by its close button.
                    final Dialog dialog1 = new Dialog(context, R.style.coupon_Dialog);
                    dialog1.setContentView(R.layout.dialog_zoom_in);
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.setCancelable(true);
                    // The keyboard is kept hidden while the zoom dialog is open.
                    Objects.requireNonNull(dialog1.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    if (!dialog1.isShowing()) {
                        dialog1.show();
                    }
                    // Views are looked up after setContentView, so they come from the
                    // dialog_zoom_in layout.
                    final ZoomageView image = dialog1.findViewById(R.id.myZoomageView);
                    final ProgressBar progressBarload = dialog1.findViewById(R.id.progressBarload);
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    // Same fallback as the card image: the spinner is hidden and
                                    // the placeholder is posted into the zoom view.
                                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(image));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(image);
                    TextView dialogButton = dialog1.findViewById(R.id.close);
                    dialogButton.setOnClickListener(view1 -> {
                        if (dialog1.isShowing()) dialog1.dismiss();
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(view -> {
            });
            // Fast repeat taps are dropped. With an accepted tap at 10,000 ms, a tap at 10,300 ms
            // is ignored and one at 10,600 ms is accepted and becomes the new mark.
            holder.itemView.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only the first non-null host receives the tap. The details host is checked
                // first, then the home host, then the category-list host. A list host sends an
                // Intent with action "today_broad" carrying the product code and name through
                // BroadcastHelper.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else if (fragmentHomePageView != null) {
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                } else if (frListProductOfCategoryView != null) {
                    Intent intent = new Intent("today_broad");
                    intent.putExtra("code", productsBeansList.get(position).getCode());
                    intent.putExtra("title", productsBeansList.get(position).getName());
                    BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
                }

            });

            // The price, original price and image URL worked out during this bind are fixed here
            // and used by the add-to-cart listener.
            final int finalPrice = actualPrice;
            final int finalBeforprice = beforprice;
            final String finalImgUrl = imgUrl;

            holder.binding.addToCart.setOnClickListener(view -> {
                // An untracked variant is treated as having 100 in stock. A tracked one uses its
                // parsed stock string, which can throw like the check above.
                int itemstocks = 100;
                if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    itemstocks = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }

                if (itemstocks >= 1) {
                    // Adds quantity "1" of the first variant, using its code and the price,
                    // original price and image URL fixed at bind time. With stock below 1 only a
                    // toast is shown.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", itemstocks, name, finalPrice, finalBeforprice, finalImgUrl);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });

            // Products with add-ons (flag equal to 1) hide every price view and show the "price on
            // select" text instead. This runs last, so it overrides the visibility set earlier for
            // multi-price and discount cards.
            if ((productsBeansList.get(position).getAddonsCheck() == 1)) {
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));

            }

        }

        // Applies the data-binding changes now, during this bind, so the row is measured and drawn
        // with its final values.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position index. Views left visible by an earlier bind therefore stay on the same row.
        return position;
    }

    /**
     * Keeps the generated binding so the bind method can reach every view in the card without
     * looking each one up.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(TwoListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
