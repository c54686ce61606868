/*
 * Fills each row of a product list with the product's name, a shortened HTML description, its
 * price or starting price, a struck-through old price when discounted, status labels, stock state
 * and image. It also wires clicks for an image zoom dialog, for opening product details and for
 * adding to the cart. Each of the three constructors stores the shared product list and one screen
 * reference, and the row click sends the user to whichever screen was given. onBindViewHolder
 * reads everything from the list by position and sets views in a fixed order, so later steps (out
 * of stock, addon pricing) override the price and label visibility set by earlier ones.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.telbenor.databinding.FourListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Four_GenericProductsAdapter extends RecyclerView.Adapter<Four_GenericProductsAdapter.TodayDealsViewHolder> {

    /**
     * Time of the last accepted row click, shared by every row, so a quick tap on a second row is
     * ignored as well.
     */
    private long mLastClickTime = 0;
    public Context context;
    private Four_FrHomePageView fragmentHomePageView;
    private Four_FrProductDetailsView detailsView;
    private Four_FrListProductOfCategoryView frListProductOfCategoryView;

    /**
     * Held by reference, so it is the same list object the caller passed in.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    /**
     * Used only to queue placeholder image loads after a Glide failure or when a product has no
     * image.
     */
    private Handler handler = new Handler();

    /**
     * The list argument must be an ArrayList, because the cast throws ClassCastException for any
     * other List type; the same holds for the other two constructors.
     */
    public Four_GenericProductsAdapter(Context context, Four_FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean isHorizontalAdapter) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;
    }

    public Four_GenericProductsAdapter(Context context, Four_FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean isHorizontalAdapter) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    public Four_GenericProductsAdapter(Context context, Four_FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean isHorizontalAdapter) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }


    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        FourListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }


    /**
     * Returns false for a null object, so callers can test keys without checking for null first.
     */
    private boolean hasKey(JSONObject object, String type) {
        return object != null && object.has(type);
    }


    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int i) {

        PreferenceHelper poHelper;

        int discount = 0, before = 0;
        boolean isMultiPrice = false;
        // Supplies the channel currency text that is appended to every price shown below.
        poHelper = new PreferenceHelper(context);

        //  handle visibility of variant price and add to cart ..
        if (productsBeansList.get(i).getVariants().size() == 1) {
            // With exactly one variant the row can be added to the cart directly, and no "from"
            // price is needed.
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (productsBeansList.get(i).getVariants().size() > 1) {
            // With several variants the user has to choose one, so the direct add-to-cart button
            // is hidden.
            holder.binding.addToCart.setVisibility(View.GONE);
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int y = 0; y < productsBeansList.get(i).getVariants().size(); y++) {
                arrayList.add(productsBeansList.get(i).getVariants().get(y).getPrices().getPrice());
            }

            // Only differing variant prices switch the row to a "from" price: prices 120 and 150
            // show 120 with the currency, while 150 and 150 keep the normal price views; a product
            // with no variants matches neither branch.
            if (Collections.min(arrayList) != Collections.max(arrayList)) {
                isMultiPrice = true;
            }
            if (isMultiPrice) {
                String total = Utils.PriceFormat(Collections.min(arrayList)) + " " + poHelper.getchannelCurrency();

                holder.binding.varFrom.setText(total);
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }
        }

        Gson gson = new Gson();

        String proName = productsBeansList.get(i).getTranslation().getName();
        String proDesc = productsBeansList.get(i).getTranslation().getDescription();

        //  New Tags.
        Boolean isShowNewLable = productsBeansList.get(i).isNewX();
        // Only turns the label on; nothing in this method hides it again except the out-of-stock
        // step.
        if (isShowNewLable)
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);


        productsBeansList.get(i).isFeatured();

        //  Best seller  View  Visibility..
        Boolean inShowBestSeller = productsBeansList.get(i).isBestseller();
        if (inShowBestSeller) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        // add out stock label  with low logic ...
        if (productsBeansList.get(i).getVariants() != null && !productsBeansList.get(i).getVariants().isEmpty() && productsBeansList.get(i).getVariants().get(0).isTracked()) {
            // Only the first variant's stock is checked, and the stock string must be numeric or
            // parseInt throws NumberFormatException.
            int descAvailableStock = Integer.parseInt(productsBeansList.get(i).getVariants().get(0).getStock());
            // At zero or less, every promotional label and the add-to-cart button are hidden and
            // only the out-of-stock label stays visible.
            if (descAvailableStock < 1) {
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.BestSellerChart.setVisibility(View.GONE);
                holder.binding.FeaturedProd.setVisibility(View.GONE);
                holder.binding.tvProStatus.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
            }
        }

        holder.binding.tvProdName.setText(proName);


        // Shows at most the first 50 characters as HTML: a 120-character description is cut to 50,
        // while a 30-character one is shown whole; an empty or null description leaves the view
        // untouched.
        if (proDesc != null && !proDesc.equals("")) {
            int maxDescLength = 50;
            int end = (proDesc.length() < maxDescLength) ? proDesc.length() : maxDescLength;
            holder.binding.tvProdCode.setHtml(proDesc.substring(0, end), new HtmlHttpImageGetter(holder.binding.tvProdCode));
        }

        // Hidden by default and shown again only in the discount branch below.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        int offerAmount = 0;
        int productOfferPrice = 0;
        if (!productsBeansList.get(i).getVariants().isEmpty()) {
            // The prices object is serialized to JSON so that field presence can be tested; Gson
            // leaves out null fields by default, so a key exists only when its field is set.
            String prices = gson.toJson(productsBeansList.get(i).getVariants().get(0).getPrices());
            try {
                JSONObject jsonobject = new JSONObject(prices);
                if (hasKey(jsonobject, "originalPrice")) {
                    // Reset before each read so the value passed to the cart is 0 unless a
                    // non-negative original price is found.
                    before = 0;
                    if (productsBeansList.get(i).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                        before = productsBeansList.get(i).getVariants().get(0).getPrices().getOriginalPrice();
                    }

                    discount = 0;
                    if (productsBeansList.get(i).getVariants().get(0).getPrices().getPrice() >= 0) {
                        // discount is the original price minus the current
                        // price. For original 200 and price 150, discount is 50 and offerAmount below
                        // is 100 * 50 / 200 = 25, in whole percent by integer division.
                        discount = productsBeansList.get(i).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(i).getVariants().get(0).getPrices().getPrice();
                    }
                    // The struck-through old price appears only for a real discount. A price equal
                    // to or above the original gives discount <= 0 and keeps hideOldprice gone.
                    if (before > 0 && discount > 0) {
                        offerAmount = (100 * discount) / before;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(i).getVariants().get(0).getPrices().getOriginalPrice()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(poHelper.getchannelCurrency());
                        // For multi-price rows the currency labels stay hidden because the "from"
                        // price already replaced the single price.
                        if (!isMultiPrice) {
                            holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                            holder.binding.aftercurrency.setVisibility(View.VISIBLE);

                        }

                    }
                }

                // Without a price key the row shows "0", and productOfferPrice stays 0 for the
                // cart call.
                if (hasKey(jsonobject, "price")) {
                    productOfferPrice = productsBeansList.get(i).getVariants().get(0).getPrices().getPrice();
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productOfferPrice));
                } else
                    holder.binding.tvProdPriceAfter.setText("0");

            } catch (JSONException err) {
                // A parse failure only logs the error, leaving whatever price views were already
                // set.
                err.printStackTrace();
            }
        } else
            holder.binding.tvProdPriceAfter.setText("0");

        // Set in every case, but whether it is visible depends on the branches above.
        holder.binding.aftercurrency.setText(poHelper.getchannelCurrency());
        String productsImageUrl = "";

        // The image field is appended directly to the base image URL, and the same URL is reused
        // below for the cart and the zoom dialog.
        if (productsBeansList.get(i).getImages() != null && !productsBeansList.get(i).getImages().isEmpty()) {
            productsImageUrl = Utils.getImageURL() + productsBeansList.get(i).getImages();

            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(i).getImages())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both callbacks hide the spinner; returning false lets Glide continue
                            // its own handling, and the placeholder is loaded as a separate queued
                            // request.
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
        }

        // A final copy for the click lambdas; it stays empty when the product has no image.
        final String finalProductsImageUrl = productsImageUrl;
        if (productsBeansList.get(i).getImages() != null && !productsBeansList.get(i).getImages().isEmpty()) {
            // The info icon is tinted and shown for every template type except glow, and the tint
            // is read from MyApplication resources when GlobalClass.isOnline is set and from the
            // context otherwise.
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline)
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }
            // Each tap builds a new dialog and loads the full image again into a zoomable view,
            // with the same spinner and placeholder behaviour as the row image.
            holder.binding.icInfo.setOnClickListener(view -> {

                final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (!dialog.isShowing())
                    dialog.show();

                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(i).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBarload.setVisibility(View.GONE);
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

                TextView tvClose = dialog.findViewById(R.id.close);
                tvClose.setOnClickListener(v -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                });


            });
        }


        holder.binding.ivProdFavourite.setOnClickListener(v -> {
        });

        // This passes the current price, not the discount amount. For original 200 and
        // price 150, AddToCart gets 150 and 200.
        final int finalOfferAmount = productOfferPrice;
        // before is 0 when the price JSON had no originalPrice key or the value was negative.
        final int finalOriginalPrice = before;

        holder.itemView.setOnClickListener(v -> {
            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Example: a tap at 1000 ms is accepted, one at 1300 ms is dropped (300 < 500), and
            // one at 1600 ms is accepted because 600 ≥ 500 after the last accepted tap.
            mLastClickTime = SystemClock.elapsedRealtime();

            // Each constructor sets only one screen reference, so only one branch runs; with none
            // set, the click does nothing.
            if (detailsView != null) {
                detailsView.openProductDetails(productsBeansList.get(i).getCode(), productsBeansList.get(i).getName());
            } else if (fragmentHomePageView != null) {
                fragmentHomePageView.getProductDetails(productsBeansList.get(i).getCode(), productsBeansList.get(i).getName());
            } else if (frListProductOfCategoryView != null) {
                // The category list screen is not called directly; it receives the code and title
                // through a broadcast.
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(i).getCode());
                intent.putExtra("title", productsBeansList.get(i).getName());
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            }
        });

        holder.binding.addToCart.setOnClickListener(v -> {
            int itemStock;
            int qty;
            boolean isStock;
            if (!productsBeansList.get(i).getVariants().get(0).isTracked()) {
                // untracked stock is treated as always available
                itemStock = 100;
            } else
                itemStock = Integer.parseInt(productsBeansList.get(i).getVariants().get(0).getStock());
            // Tracked stock of "3" gives qty 1 and passes 3 as the stock limit, while "0" gives
            // the toast and nothing is added.
            if (itemStock < 1) {
                isStock = false;
                qty = 0;
            } else {
                isStock = true;
                qty = 1;
            }
            if (isStock) {
                // Only the first variant's code is added, with quantity 1, together with the name,
                // current price, original price and image URL captured at bind time.
                Utils.AddToCart(context, productsBeansList.get(i).getVariants().get(0).getCode(), qty + "", itemStock, proName, finalOfferAmount, finalOriginalPrice, finalProductsImageUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });
        Utility.printJson("Dasdasd0", productsBeansList.get(i).getAddonsCheck());
        // Products with addons hide every price view, including the "from" price, and show a
        // price-on-selection text instead; this runs last, so it overrides all earlier price
        // visibility.
        if (productsBeansList.get(i).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        }
        // Applies the binding changes at once, so the row is measured with this product's data in
        // the current layout pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and visibility set for one product never carries over to another row.
        return position;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FourListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(FourListItemInTodaysDealBinding todaysDealBinding) {
            super(todaysDealBinding.getRoot());
            binding = todaysDealBinding;
        }
    }
}
