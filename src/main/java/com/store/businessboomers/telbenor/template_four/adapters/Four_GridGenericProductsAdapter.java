/*
 * Fills the grid cards of a RecyclerView from a list of GenericProductModelResponse products. Each
 * card shows the name, a shortened HTML description, badges, stock state, the price and an image
 * loaded with Glide. The price is either the first variant's price, with a struck-through original
 * price when there is a discount, or a "from" price when variants differ in price. Which of the
 * three constructors was used decides the screen that opens a tapped product. An info icon opens a
 * zoom dialog, and the cart button adds the first variant through Utils.AddToCart. Colours and
 * fonts follow Constant.type and GlobalClass.isOnline.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

import androidx.annotation.NonNull;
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
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrMoriCategoryView;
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

public class Four_GridGenericProductsAdapter extends RecyclerView.Adapter<Four_GridGenericProductsAdapter.TodayDealsViewHolder> {

    /**
     * Held by reference, because the constructors cast rather than copy, so changes the caller
     * makes to this list are what later binds read.
     */
    private ArrayList<GenericProductModelResponse> productsBeansList;
    public Context context;
    /**
     * Each constructor fills one of these three screen references, and the item click picks the
     * first one that is non-null.
     */
    private Four_FrProductDetailsView detailsView;
    private Four_FrHomePageView fragmentHomePageView;

    private Four_FrListProductOfCategoryView frListProductOfCategoryView;
    /**
     * Time of the last accepted card tap, shared by every row, so the 500 ms debounce applies
     * across the whole grid rather than per card.
     */
    private long mLastClickTime = 0;
    /**
     * Used to post placeholder image loads so they run on a later pass of this handler's looper
     * instead of inside the current call.
     */
    private Handler handler = new Handler();

    public Four_GridGenericProductsAdapter(Context context, Four_FrListProductOfCategoryView fragmentListProductOfCategoryView, List<GenericProductModelResponse> productsBeansList, boolean addToCat) {
        this.context = context;
        // The list must be an ArrayList at runtime, otherwise this cast throws ClassCastException.
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.frListProductOfCategoryView = fragmentListProductOfCategoryView;
    }

    public Four_GridGenericProductsAdapter(Context context, Four_FrProductDetailsView detailsView, List<GenericProductModelResponse> productsBeansList, boolean addToCat) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.detailsView = detailsView;
    }

    public Four_GridGenericProductsAdapter(Context context, Four_FrHomePageView fragmentHomePageView, List<GenericProductModelResponse> productsBeansList, boolean addToCat) {
        this.context = context;
        this.productsBeansList = (ArrayList<GenericProductModelResponse>) productsBeansList;
        this.fragmentHomePageView = fragmentHomePageView;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        ListItemInTodaysDealBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Null-safe key test, so a missing JSON object counts the same as an absent key.
     */
    private boolean hasKey(JSONObject params, String key) {
        return params != null && params.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, final int position) {
        // Supplies the channel currency string that is appended to every price shown below.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // These locals start at zero or empty and are only overwritten when the product data
        // supplies values. They are later copied into final variables for the cart button.
        int priceVariant = 0;
        String stringimage = "";
        int discountamount = 0;
        int originamt = 0;
        int price = 0;
        // With getItemCount returning the list size, bound positions run from 0 to size minus 1.
        // This branch only recolours the card when the beverage template is active and the static
        // TaxonCode equals "Morisushi".
        if (position == productsBeansList.size()) {
            if (Utils.IsBeverageTemplate() && Four_FrMoriCategoryView.TaxonCode != null && Four_FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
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
            // getVariants() must be non-null here, since size() is called before the null check
            // further down. A product with no variants matches neither branch.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                // Collects every variant's price so the lowest and highest can be compared.
                List<Integer> prizvariantList = new ArrayList<>();
                holder.binding.addToCart.setVisibility(View.GONE);

                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    prizvariantList.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }

                // The boxed Integers are compared with equals, so values are compared, not object
                // identity. Example: prices 10, 15 and 15 give a min of 10 and a max of 15, so
                // priceVariant becomes 1 and the card shows "from 10" with the single-price views
                // hidden. With prices 12 and 12, priceVariant stays 0.
                if (!Collections.min(prizvariantList).equals(Collections.max(prizvariantList))) {
                    priceVariant = 1;
                } else {
                    priceVariant = 0;
                }
                if (priceVariant != 0) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prizvariantList)) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
            Gson gson = new Gson();
            String productName = productsBeansList.get(position).getTranslation().getName();
            String description = productsBeansList.get(position).getTranslation().getDescription();
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }
            // Stock is judged only from the first variant, and only when that variant is tracked.
            if (!(productsBeansList.get(position).getVariants() == null || productsBeansList.get(position).getVariants().isEmpty())) {
                if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    // A stock string that is not a number makes parseInt throw
                    // NumberFormatException. A value of 0 or below hides the cart button and every
                    // badge and shows the out-of-stock label.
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
            holder.binding.tvProdName.setText(productName);

            if (!(description == null || description.equals(""))) {
                // The description is cut to at most 50 characters before it is rendered as HTML,
                // cut back so no tag or entity is split. Example: an 80-character description keeps
                // 50 or fewer, and a 30-character one is kept whole.
                int maxLength = 50;
                if (description.length() < 50) {
                    maxLength = description.length();
                }
                String stringText = description.substring(0, maxLength);
                if (maxLength < description.length()) {
                    // An unclosed tag at the cut is dropped. Example: "abc<b" has '<' at 3 and no
                    // '>', so it becomes "abc".
                    int tagStart = stringText.lastIndexOf('<');
                    if (tagStart > stringText.lastIndexOf('>')) {
                        stringText = stringText.substring(0, tagStart);
                    }
                    int entityStart = stringText.lastIndexOf('&');
                    // An ampersand with no later ';' and no later space is taken as a split entity
                    // and dropped, so "a &amp" becomes "a ". An ampersand followed by a space is
                    // kept as plain text.
                    if (entityStart > stringText.lastIndexOf(';') && stringText.indexOf(' ', entityStart) < 0) {
                        stringText = stringText.substring(0, entityStart);
                    }
                }
                holder.binding.tvProdCode.setHtml(stringText, new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // The old-price row starts hidden and is shown only when a real discount is found
            // below.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Template styling: glow uses a custom font at size 17 with the accent colour for the
            // price. The two salesucre types colour the price with the primary colour.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(face);
                holder.binding.tvProdName.setTextSize(17);
                // The colour comes from MyApplication.res when GlobalClass.isOnline is set and
                // from the context's resources otherwise. The same choice is repeated in every
                // styling branch.
                if (GlobalClass.isOnline)
                {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                }
                else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));

                }

            }
            else if (Constant.type == ConstantEnum.Type.salesucreegypt) {

                if (GlobalClass.isOnline)
                {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

                }
                else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }

            }
            else if (Constant.type == ConstantEnum.Type.salesucreuae) {
                if (GlobalClass.isOnline)
                {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                }
                else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }
            }
            // A product without variants shows a price of "0" and skips the discount logic
            // entirely.
            if (productsBeansList.get(position).getVariants().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText("0");
            } else {
                // The first variant's prices are written to JSON so the key checks can test which
                // fields Gson emitted; by default Gson leaves out fields that are null.
                String values = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(values);
                    // The discount is only worked out when the prices carry an original price
                    if (hasKey(jsonObject, "originalPrice")) {
                        // Example: an original price of 200 and a price of 150 give originamt 200
                        // and discountamount 50, so 200 is shown struck through beside 150. With
                        // an original price of 100 and a price of 120, the discount is -20 and no
                        // old price appears.
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0) {
                            originamt = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();
                        }
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0) {
                            discountamount = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        }
                        if (originamt > 0 && discountamount > 0) {
                            int perval = discountamount * 100 / originamt;
                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                            // Both currency labels are forced visible only for single-price cards.
                            // Multi-price cards keep the price views hidden above.
                            if (priceVariant == 0) {
                                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The price kept here is the value the cart button later passes to
                    // Utils.AddToCart.
                    if (hasKey(jsonObject, "price")) {
                        price = productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } catch (JSONException e) {
                    // On a parse failure the price text is left as it was and price stays 0 for
                    // the cart.
                    e.printStackTrace();
                }
            }
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            // With no images, the spinner is hidden and the placeholder is shown. stringimage
            // stays empty, so the cart receives an empty image string.
            if (productsBeansList.get(position).getImages() == null || productsBeansList.get(position).getImages().isEmpty()) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() ->
                        Glide
                                .with(context)
                                .load(R.drawable.placeholder_image)
                                .into(holder.binding.ivProdImage));
            } else {
                // The image URL is the base from Utils.getImageURL() followed by the product's
                // images value. The same URL is reused by the zoom dialog and kept for the cart.
                String image = Utils.getImageURL() + productsBeansList.get(position).getImages();
                stringimage = image;
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Glide does not allow a new load to start inside a
                                // RequestListener callback, so the placeholder load is posted to
                                // run after this callback returns.
                                handler.post(() ->
                                        Glide
                                                .with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImage));
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded drawable into the
                                // image view as usual.
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            }

            // The zoom icon is wired only for products with images. For the glow type, the icon is
            // neither tinted nor made visible here.
            if (!(productsBeansList.get(position).getImages() == null || productsBeansList.get(position).getImages().isEmpty())) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline)
                    {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    }
                    else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }
                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }
                holder.binding.icInfo.setOnClickListener(v -> {
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // getWindow() must be non-null or requireNonNull throws. The soft keyboard is
                    // kept hidden while the dialog is open.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    ZoomageView zoomImage;
                    zoomImage = dialog.findViewById(R.id.myZoomageView);
                    final ProgressBar progressBarload;
                    progressBarload = dialog.findViewById(R.id.progressBarload);
                    // Loads the same URL into the zoomable view, with the same spinner and
                    // placeholder handling as the card image.
                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImages())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    handler.post(() ->
                                            Glide
                                                    .with(context)
                                                    .load(R.drawable.placeholder_image)
                                                    .into(zoomImage));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(zoomImage);
                    TextView close = dialog.findViewById(R.id.close);
                    // Dismisses only if the dialog is still showing.
                    close.setOnClickListener(v2 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {
            });

            holder.itemView.setOnClickListener(v -> {
                // Example: taps at 1000 ms and 1300 ms leave the second ignored, and a tap at 1600
                // ms is accepted because 600 ms have passed since the last accepted tap.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The details view, the home page or the category-list screen opens the product,
                // whichever this adapter was built for.
                if (detailsView != null)
                {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(),productsBeansList.get(position).getName());

                }
                else if (fragmentHomePageView!=null)
                {
                    fragmentHomePageView.getProductDetails(productsBeansList.get(position).getCode(),productsBeansList.get(position).getName());
                }
                else if (frListProductOfCategoryView!=null)
                {
                    // The list screen is reached by a broadcast carrying the product code and name
                    // as "code" and "title", sent under "ProductDetailsFromListFragment". If no
                    // screen reference is set, the tap does nothing.
                    Intent intent = new Intent("today_broad");
                    intent.putExtra("code", productsBeansList.get(position).getCode());
                    intent.putExtra("title", productsBeansList.get(position).getName());
                    BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
                }
            });
            // The lambda below needs effectively final values, so the price, original price and
            // image URL are copied as they stand at bind time.
            int finalPrice = price;
            String finalStringimage = stringimage;
            int finalOriginamt = originamt;
            holder.binding.addToCart.setOnClickListener(v -> {
                int stock;
                // The first variant is always the one added, so the variant list must not be empty
                // when the button is tapped.
                if (productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                } else {
                    // Untracked stock is treated as 100 available, so the add always goes through.
                    stock = 100;
                }
                if (stock >= 1) {
                    // A single unit, given as "1", is added together with the known stock for the
                    // first variant.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", stock, productName, finalPrice, finalOriginamt, finalStringimage);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });


            // Runs last, so for add-on products it overrides all the price views set above with
            // the "price on select" text.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));

            }

        }

        // Applies pending binding changes at once, so the row is measured with its final content
        // rather than in a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the row at the same
        // index. This is why visibility set during binding is never reset for another product.
        return position;
    }

    /**
     * Holds the row's binding, so binding code reaches child views through it and not through
     * findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
