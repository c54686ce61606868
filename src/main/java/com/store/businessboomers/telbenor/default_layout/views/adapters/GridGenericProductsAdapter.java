/*
 * Binds a list of product records into a RecyclerView grid of cards, each showing the name, a
 * shortened HTML description, the current and struck-through prices, badges, stock state and an
 * image loaded with Glide. Each card can open a zoom dialog for its image, add its first variant
 * to the cart through Utils.AddToCart, or open product details when tapped. Which of three host
 * fragments handles the tap depends on the constructor used, since each constructor sets only one
 * of them. All cards share one tap-debounce timestamp and one Handler, which is used to load
 * placeholder images.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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
import com.store.businessboomers.telbenor.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrProductDetailsView;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

/**
 * Each item position gets its own view type, so RecyclerView only reuses a holder for the position
 * it was first bound to.
 */
public class GridGenericProductsAdapter extends RecyclerView.Adapter<GridGenericProductsAdapter.TodayDealsViewHolder> {
    /**
     * Used for layout inflation, resources, Glide, dialogs, toasts and cart calls, so it must
     * outlive the adapter's visible rows.
     */
    public Context context;
    /**
     * Must be an ArrayList at runtime, because each constructor casts the given List to ArrayList
     * and any other List type throws ClassCastException.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    /**
     * Set only by the category-list constructor; when it is the only host set, a tap sends a
     * broadcast instead of calling a fragment directly.
     */
    private FrListProductOfCategoryView frListProductOfCategoryView;
    /**
     * Set only by the product-details constructor; a tap goes here first when it is non-null.
     */
    private FrProductDetailsView detailsView;
    /**
     * Set only by the home-page constructor; a tap goes here when detailsView is null.
     */
    private FrHomePageView fragmentHomePageView;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime, shared by every card, so a
     * tap on any card blocks taps on all cards for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter.
     */
    private Handler handler = new Handler();

    /**
     * Sets only detailsView, so the other two host fields stay null and taps go to the details
     * fragment.
     */
    public GridGenericProductsAdapter(Context context, FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean getBoolean) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;

    }
    /**
     * Sets only the category-list host, so taps are sent as a broadcast rather than as a direct
     * fragment call.
     */
    public GridGenericProductsAdapter(Context context, FrListProductOfCategoryView frListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean getBoolean) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = frListProductOfCategoryView;

    }

    /**
     * Sets only the home-page host, so taps call its getProductDetails with the product code.
     */
    public GridGenericProductsAdapter(Context context, FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean getBoolean) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;

    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the two-column grid layout through data binding with attachToRoot false,
        // because RecyclerView attaches the row itself.
        ListItemInTodaysDealBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_grid_in_todays_deal, parent, false);

        return new TodayDealsViewHolder(itemBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. As a result, a recycled holder
        // always comes from the same product, and visibility flags that bind sets but never clears
        // come back from that same product.
        return position;
    }

    /**
     * Check if a JSONObject has the given key
     *
     * @param jsonObject JSONObject
     * @param key        String
     * @return boolean
     */
    private boolean hasKey(final JSONObject jsonObject, String key) {
        // Null-safe, so callers can pass a possibly missing object and simply get false.
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(TodayDealsViewHolder holder, final int position) {

        // Created on every bind. It is used only to read the channel currency shown next to
        // prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // When bound at a position equal to the list size, no product is read. Only the dark
        // Morisushi colour scheme is applied, and only when the beverage template is on and the
        // category's TaxonCode matches.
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
            // Stays false unless the product has several variants with differing prices. It later
            // stops the discount block from making the currency labels visible again.
            boolean isMultiVariant = false;
            // A single variant can be added straight from the card, while several variants hide
            // add-to-cart so the user has to choose one on the details screen.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                List<Integer> installmentPriceList = new ArrayList<Integer>();
                // Collects every variant's price so the card can show a "from" price. For example,
                // variants priced 120 and 90 give 90 as the minimum, which appears in varFrom with
                // the channel currency.
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    installmentPriceList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                isMultiVariant = Collections.min(installmentPriceList) != Collections.max(installmentPriceList);
                // The "from" layout replaces both the current price and the old price, so all four
                // price and currency views are hidden here.
                if (isMultiVariant) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(installmentPriceList)) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
            Gson gson = new Gson();
            final String productName = productsBeansList.get(position).getTranslation().getName();
            String productDescription = productsBeansList.get(position).getTranslation().getDescription();
            // Badges are only switched on here and never switched off. The per-position view types
            // keep one product's badges from showing on another product's card.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).getVariants() != null) {
                if (!productsBeansList.get(position).getVariants().isEmpty()) {
                    // Only the first variant's stock is checked. Stock is a string parsed as an
                    // int, and a non-numeric value throws NumberFormatException during bind.
                    if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                        if (Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock()) < 1) {
                            // An out-of-stock card shows only the out-of-stock label and hides the
                            // badges and add-to-cart, even if they were switched on above.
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

            holder.binding.tvProdName.setText(productName);
            // Null or empty descriptions leave tvProdCode untouched.
            if (productDescription != null && !productDescription.equals("")) {
                int maxLength = 50;
                if (productDescription.length() < maxLength) {
                    maxLength = productDescription.length();
                } else {
                    maxLength = 50;
                }
                // At most the first 50 characters are rendered, cut back so no tag or entity is
                // split. Example: a 120-character description is cut to 50 or fewer, while a
                // 30-character one is kept whole.
                boolean isCut = maxLength < productDescription.length();
                productDescription = productDescription.substring(0, maxLength);
                if (isCut) {
                    // Drops an unclosed tag at the end. For example, "Fresh <b" has its last '<'
                    // after its last '>' (or after -1 when there is none), so it becomes "Fresh ".
                    int tagStart = productDescription.lastIndexOf('<');
                    if (tagStart > productDescription.lastIndexOf('>')) {
                        productDescription = productDescription.substring(0, tagStart);
                    }
                    // Drops a partial entity such as "Salt &am": the last '&' comes after the last
                    // ';' and has no space after it. A lone "& more" is kept because a space
                    // follows the '&'.
                    int entityStart = productDescription.lastIndexOf('&');
                    if (entityStart > productDescription.lastIndexOf(';') && productDescription.indexOf(' ', entityStart) < 0) {
                        productDescription = productDescription.substring(0, entityStart);
                    }
                }

                // HtmlHttpImageGetter lets any img tags left in the shortened HTML load their
                // pictures into this same TextView.
                holder.binding.tvProdCode.setHtml(productDescription, new HtmlHttpImageGetter(holder.binding.tvProdCode));

            }

            // The old-price row starts hidden on every bind and is shown again only when a real
            // discount is found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Styling that depends on the build type. The glow type gets a script font from assets
            // at 17sp and accent-coloured prices, while both salesucre types get primary-coloured
            // prices. In each case the colour comes from MyApplication.res when
            // GlobalClass.isOnline is set, and from the context's resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeface);
                holder.binding.tvProdName.setTextSize(17);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(                            MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(                            MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(                            context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(                            context.getResources().getColor(R.color.DefaultAccent));
                }
            } else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(                            MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(                            MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(                            context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(                            context.getResources().getColor(R.color.DefaultPrimary));
                }
            } else if (Constant.type == ConstantEnum.Type.salesucreuae) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(                            MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(                            MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(                            context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(                            context.getResources().getColor(R.color.DefaultPrimary));
                }
            }

            // These values start at zero and keep that value when the product has no variants or
            // its prices cannot be read. The add-to-cart closure then passes those zeros to the
            // cart.
            int discount = 0;
            int beforePrice = 0;
            int price = 0;

            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                // Prices are serialised with Gson and reparsed so key presence can be tested. Gson
                // by default leaves out null fields, so a missing key means that field was null.
                String piceS = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject obj = new JSONObject(piceS);
                    if (hasKey(obj, "originalPrice")) {
                        // A negative original price counts as 0, and a negative current price
                        // makes the discount 0. For example, original 200 and price 150 give
                        // beforePrice 200 and discount 50, so the struck-through 200 is shown.
                        // Original 150 and price 150 give discount 0, so it stays hidden.
                        beforePrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() : 0;
                        discount = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0 ? productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() : 0;
                        if (beforePrice > 0 && discount > 0) {

                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            // The strike-through flag is added with OR so the view's other paint
                            // flags are kept.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                            // For multi-variant cards the currency labels stay hidden, matching
                            // the hidden price views from the "from" branch.
                            if (!isMultiVariant) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    // Without a price key the card shows "0", and price stays 0 for the cart.
                    if (hasKey(obj, "price")) {
                        price = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            // The currency label is set even when its view is hidden, so it is ready whenever a
            // later branch shows it.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            final String imageUrl;
            // The same URL, the image base from Utils.getImageURL joined with the product's images
            // value, is loaded here, kept for the cart and reloaded in the zoom dialog.
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {

                imageUrl = Utils.getImageURL() + productsBeansList.get(position).getImages();
                Glide
                        .with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Hides the spinner before anything else so a failed load never
                                // leaves it running.
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder is loaded on a later turn of the handler's
                                // looper rather than from inside the failing request's own
                                // callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);

                                    }
                                });
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Returning false lets Glide put the loaded drawable into
                                // ivProdImage itself.
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                // Without an image the spinner is hidden at once, the placeholder is posted and
                // the cart gets an empty image URL.
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    }
                });
                imageUrl = "";
            }

            // The info icon only makes sense with an image. Glow builds keep it untinted and do
            // not make it visible, yet the click listener is still attached.
            if (productsBeansList.get(position).getImages() != null && !productsBeansList.get(position).getImages().isEmpty()) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }


                holder.binding.icInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a fresh full-screen zoom dialog using the coupon dialog
                        // style. It can be dismissed by touching outside, pressing back or using
                        // the close button.
                        final Dialog subdialog = new Dialog(context, R.style.coupon_Dialog);
                        subdialog.setContentView(R.layout.dialog_zoom_in);
                        subdialog.setCanceledOnTouchOutside(true);
                        subdialog.setCancelable(true);

                        // requireNonNull turns a missing dialog window into an immediate
                        // NullPointerException; the soft keyboard is kept hidden while the dialog
                        // shows.
                        Objects.requireNonNull(subdialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        if (!subdialog.isShowing())
                            subdialog.show();
                        final ZoomageView image = subdialog.findViewById(R.id.myZoomageView);
                        final ProgressBar progressBarload = subdialog.findViewById(R.id.progressBarload);

                        // Reloads the product image into the zoomable view with its own spinner.
                        // The listener works like the card's: on failure it hides the spinner and
                        // posts the placeholder.
                        Glide
                                .with(context)
                                .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarload.setVisibility(View.GONE);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Glide.with(context).load(R.drawable.placeholder_image).into(image);
                                            }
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


                        TextView close = subdialog.findViewById(R.id.close);
                        // The isShowing check keeps a second tap from dismissing a dialog that has
                        // already closed.
                        close.setOnClickListener(v1 -> {
                            if (subdialog.isShowing()) {
                                subdialog.dismiss();
                            }
                        });
                    }

                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {


            });

            holder.itemView.setOnClickListener(v -> {

                // Debounce: a tap less than 500 ms after the last accepted tap is ignored. For
                // example, taps at 1000 ms and 1300 ms open details once, and a tap at 1600 ms is
                // accepted again.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The details fragment takes priority over the home page, and the home page over
                // the category list.
                if (detailsView != null) {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else if (fragmentHomePageView != null) {
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode());
                } else if (frListProductOfCategoryView != null) {
                    // The category list is reached indirectly: the broadcast carries the product
                    // code and name under the "ProductDetailsFromListFragment" key through
                    // BroadcastHelper.
                    Intent intent = new Intent("today_broad");
                    intent.putExtra("code", productsBeansList.get(position).getCode());
                    intent.putExtra("title", productsBeansList.get(position).getName());
                    BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
                }

            });

            // The lambda needs effectively final copies, because price and beforePrice are
            // reassigned above.
            int finalPrice = price;
            int finalBeforePrice = beforePrice;
            holder.binding.addToCart.setOnClickListener(v -> {

                // The card always adds a quantity of one, so tracked stock only needs to be at
                // least 1.
                int qty = 1;
                int stock;

                // Only the first variant is added. Add-to-cart is visible only for single-variant
                // products that are not out of stock, so this is the only variant the card can
                // offer.
                if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());

                    // With tracked stock "0" the cart is left alone and a toast says the item is
                    // out of stock. With stock "3" one unit is added, and 3 is passed as the
                    // available stock.
                    if (stock >= qty) {


                        Utils.AddToCart(
                                context,
                                productsBeansList.get(position).getVariants().get(0).getCode(),
                                "1",
                                stock,
                                productName,
                                finalPrice,
                                finalBeforePrice,
                                imageUrl

                        );

                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Untracked variants are treated as having plenty of stock
                    stock = 100;
                    Utils.AddToCart(
                            context,
                            productsBeansList.get(position).getVariants().get(0).getCode(),
                            "1",
                            stock,
                            productName,
                            finalPrice,
                            finalBeforePrice,
                            imageUrl

                    );
                }
            });


            // Products with add-ons show a "price on select" text instead of any price. This runs
            // last, so it overrides every price visibility set earlier in the bind.
            if (productsBeansList.get(position).getAddonsCheck() == 1){
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }
        }


        // Applies the binding changes at once, so the row is fully set before RecyclerView
        // measures and draws it.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Because the count equals the list size, positions run from
        // 0 to size minus 1.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Holds the row's binding so each bind reaches its views without looking them up.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
