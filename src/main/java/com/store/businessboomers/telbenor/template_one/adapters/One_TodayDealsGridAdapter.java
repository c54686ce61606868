/*
 * Binds today's-deal products into RecyclerView cards whose single layout holds two alternative
 * content blocks: one for when Constants.isViewWithCatalog is false, and a "grid"-suffixed one for
 * when it is true. For each product, onBindViewHolder fills in the name, a shortened HTML
 * description, the price, the discount label, the currency and the image. It then wires the card
 * click to a broadcast that opens product details, and the add-to-cart buttons to Utils.AddToCart.
 * Both branches run the same steps on their own views, and only the cart listeners and the addons
 * override act on both blocks after the branch. The click debounce time is the only state shared
 * across rows.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.ListItemGridInTodaysDealBinding;

import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_TodayDealsGridAdapter extends RecyclerView.Adapter<One_TodayDealsGridAdapter.TodayDealsViewHolder> {


    /**
     * Held by reference as passed in, so getItemCount, every bind and every click read the owner's
     * list directly.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    /**
     * Time of the last accepted card click, from SystemClock.elapsedRealtime, shared by every
     * card, so a tap on any card within 500 ms of the last accepted tap on any card is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Used only to defer the placeholder load after a failed image request; the no-argument
     * constructor binds it to the looper of the thread that builds the adapter.
     */
    private Handler handler = new Handler();

    public Context context;

    /**
     * The context serves preferences, strings, Glide, toasts and broadcasts for every row.
     */
    public One_TodayDealsGridAdapter(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;

    }


    @Override
    public One_TodayDealsGridAdapter.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the view type i is
        // ignored since every row uses the same layout.
        ListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_grid_in_todays_deal, parent, false);

        return new TodayDealsViewHolder(binding);

    }

    /**
     * Null-safe key check: a null object yields false instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(One_TodayDealsGridAdapter.TodayDealsViewHolder holder, final int position) {
        // A fresh PreferenceHelper per bind supplies the channel currency shown beside prices.
        PreferenceHelper mPreference = new PreferenceHelper(context);
        String prodName = productsBeansList.get(position).getName();

        // The description, not a code, fills the tvProdCode view below, cut to 50 characters and
        // rendered as HTML.
        String prodCode = productsBeansList.get(position).getDescription();
        String imageURL = "";
        int imageResourceId = R.drawable.placeholder_image;
        int discountPercent = 0;
        int differences = 0;
        int oldPrice = 0;
        // Both old-price rows start hidden on every bind, and only the discount branch of the
        // current mode shows one again.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);


        // The non-catalog branch fills the layoutContentOfCard views, and the else branch fills
        // the grid-suffixed views of layoutContentOfCardList.
        if (!Constants.isViewWithCatalog) {
            // Simple products get a direct add-to-cart button, and "configrable" products hide it;
            // any other type leaves both views as the layout sets them.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // When the variant range has two different prices, the card shows the lowest one
                // in the "from" view and hides the single price and its currency; an equal pair
                // keeps the single price.
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.currencybefore.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);
                }
            }

            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);

            holder.binding.tvProdName.setText(prodName);

            if (prodCode != null) {

                if(!prodCode.equals("")){
                    // Keeps at most the first 50 characters: a 120-character description becomes
                    // substring(0, 50), while a 30-character one is kept whole; null or empty
                    // descriptions skip setHtml.
                    int max = 50;
                    if (prodCode.length() < 50) {
                        max = prodCode.length();
                    }
                    holder.binding.tvProdCode.setHtml(prodCode.substring(0, max), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }

            }




            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
            // The discount figures are only computed when the product is flagged as discounted.
            // Otherwise oldPrice and differences stay 0, and the cart receives an old price of 0.
            if (productsBeansList.get(position).getDiscounted()) {

                // A negative original price leaves oldPrice at 0, which fails the display check
                // below.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    // Worked example: an original of 200 and a price of 150 give differences 50; a
                    // price above the original gives a negative value, and a negative price leaves
                    // differences at 0.
                    differences = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                // Configrable products never show the struck-through old price. The percent uses
                // integer division: 50 * 100 / 200 = 25, and a difference of 1 on 3 gives 33,
                // rounded down.
                if (oldPrice > 0 && differences > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {

                    discountPercent = (differences * 100) / oldPrice;
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    // ORs in the strike-through flag so any other paint flags already on the view
                    // are kept.
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(mPreference.getchannelCurrency());
                    holder.binding.currencybefore.setVisibility(View.VISIBLE);
                    holder.binding.currencyafter.setVisibility(View.VISIBLE);
                }
                // Written for every discounted product even when the check above fails, in which
                // case discountPercent is still 0.
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");


            }
            holder.binding.currencyafter.setText(mPreference.getchannelCurrency());
            // A non-empty path is joined to the base from Utils.getImageURL, and imageURL keeps
            // that same string for the cart listeners.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();

                Glide
                        .with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            // On failure the spinner is hidden and the placeholder load is posted
                            // rather than started inline, so it begins only after Glide has
                            // finished handling the failed request.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                handler.post(() -> {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                                });


                                // Returning false lets Glide continue its own failure handling for
                                // the target.
                                return false;
                            }

                            // Hides the spinner; returning false lets Glide put the bitmap into
                            // the view itself.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);

            } else {
                // With an empty path no network request is made: the spinner is hidden, the
                // placeholder is drawn, and imageURL stays "", so the cart gets an empty image
                // URL.
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context)
                        .load(imageResourceId)
                        .into(holder.binding.ivProdImage);
            }


            holder.binding.myCardView.setOnClickListener(view -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                // Looks the row up by getAdapterPosition at click time so the code matches the
                // row's current place; the title is the name captured at bind.
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", prodName);
                // Broadcasts the "today_broad" intent with code and title through BroadcastHelper
                // under the "ProductDetailsFromListFragment" tag.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });
        } else {

            // Same steps as the non-catalog branch, applied to the grid-suffixed views.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(View.GONE);
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()));
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                    holder.binding.currencybeforegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);
                }
            }

            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);

            holder.binding.tvProdNamegrid.setText(prodName);
            if (prodCode != null) {

                if(!prodCode.equals("")){
                    int max = 50;
                    if (prodCode.length() < 50) {
                        max = prodCode.length();
                    }
                    holder.binding.tvProdCodegrid.setHtml(prodCode.substring(0, max), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                }

            }


            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
            if (productsBeansList.get(position).getDiscounted()) {

                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    differences = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                // Same discount rule as above, but here the grid currency view gets only its text,
                // and its visibility is left as the product-type step set it.
                if (oldPrice > 0 && differences > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {

                    discountPercent = (differences * 100) / oldPrice;
                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(mPreference.getchannelCurrency());
                }
                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");


            }
            holder.binding.currencyaftergrid.setText(mPreference.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();

                Glide
                        .with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                handler.post(() -> {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImagegrid);
                                });


                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImagegrid);

            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context)
                        .load(imageResourceId)
                        .into(holder.binding.ivProdImagegrid);
            }


            // Same debounced click and broadcast as the non-catalog card, on the same myCardView
            // and the same shared mLastClickTime.
            holder.binding.myCardView.setOnClickListener(view -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", prodName);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

        }
        // Lambdas may capture only effectively final locals, and imageURL and oldPrice are
        // reassigned above, so final copies are taken for the cart listeners.
        String finalImageURL = imageURL;
        // the cart receives the current price, not the price difference
        int finalPrice = productsBeansList.get(position).getVariant().getPrice();
        // Zero when the product is not discounted or its original price is negative.
        int finalOldPrice = oldPrice;

        // Listeners go on both cart buttons whatever the mode, and they use the position captured
        // at bind, unlike the card click, which reads getAdapterPosition.
        holder.binding.addToCart.setOnClickListener(view -> {
            int MAX = 0;
            // Untracked variants allow up to 100, and tracked ones allow up to their stock; a
            // stock of 0 or below shows the out-of-stock toast instead of adding.
            if (!productsBeansList.get(position).getVariant().getTracked()) {
                MAX = 100;
            } else {
                MAX = productsBeansList.get(position).getVariant().getStock();
            }
            if (MAX >= 1) {
                // Adds quantity "1", passing MAX as the upper bound along with the name, price,
                // old price and image URL.
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", MAX, prodName
                        , finalPrice, finalOldPrice, finalImageURL);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });
        // Same stock rule and cart call for the grid block's button.
        holder.binding.addToCartgrid.setOnClickListener(view -> {
            int MAX = 0;
            if (!productsBeansList.get(position).getVariant().getTracked()) {
                MAX = 100;
            } else {
                MAX = productsBeansList.get(position).getVariant().getStock();
            }
            if (MAX >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", MAX, prodName
                        , finalPrice, finalOldPrice, finalImageURL);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });

        // Runs after both branches, so for addons it overrides whatever price views they set: both
        // old-price rows and currencies are hidden, and the current price text becomes the
        // price-on-select string.
        if (productsBeansList.get(position).getProductType().equals("addons")) {
            holder.binding.hideOldpricegrid.setVisibility(View.GONE);
            holder.binding.currencybeforegrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(View.GONE);

            holder.binding.currencyaftergrid.setVisibility(View.GONE);

            holder.binding.tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));

            holder.binding.hideOldprice.setVisibility(View.GONE);
            holder.binding.currencybefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);

            holder.binding.currencyafter.setVisibility(View.GONE);

            holder.binding.tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));
        }


    }

    @Override
    public int getItemCount() {
        return productsBeansList.size();
    }


    /**
     * Returning the position makes each row its own view type, so RecyclerView's pool only reuses
     * a holder for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the binding so bind code reaches every view of both content blocks directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemGridInTodaysDealBinding binding;


        TodayDealsViewHolder(ListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }


}
