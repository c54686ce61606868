/*
 * Binds a list of product models into RecyclerView cards whose single layout holds both a
 * list-style and a grid-style set of views, only one of which is shown, chosen by a stored
 * template preference. Each bind fills the name, a truncated HTML description, the current price,
 * a struck-through original price with a discount percentage, and the image via Glide. It then
 * attaches handlers that open product details on the hosting activity or add the variant to the
 * cart. Steps late in the bind override earlier ones: add-on products replace the price with a
 * prompt, and tracked variants out of stock get a label and lose their cart buttons. One click
 * timestamp is shared by every card.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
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
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.FourListItemGridInTodaysDealBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Four_TodayDealsGridAdapter extends RecyclerView.Adapter<Four_TodayDealsGridAdapter.TodayDealsViewHolder> {

    /**
     * Time of the last accepted card click, taken from SystemClock.elapsedRealtime(); it is shared
     * by all cards, so a tap on any card within 500 ms of the previous accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Used for resources, preferences, Glide and toasts; the card click handlers cast it to one of
     * two activity types, so it must be a Four_MainCategoryActivity or a Four_MainActivityView.
     */
    public Context context;
    /**
     * Stored as passed in; getItemCount and every bind and click handler read this same list.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    /**
     * Created on the thread that builds the adapter; used only to post the placeholder load after
     * a failed image request.
     */
    private Handler handler = new Handler();

    public Four_TodayDealsGridAdapter(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }


    /**
     * Inflates the data-binding layout without attaching it, since RecyclerView adds the item view
     * itself; viewType is ignored, so every holder has the same layout.
     */
    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.four_list_item_grid_in_todays_deal,
                parent,
                false);

        return new TodayDealsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final Four_TodayDealsGridAdapter.TodayDealsViewHolder holder, int position) {
        // Built on every bind, so the layout choice and channel currency follow whatever is stored
        // at bind time.
        PreferenceHelper helper = new PreferenceHelper(context);
        String productName = productsBeansList.get(position).getName();
        String description = productsBeansList.get(position).getDescription();

        int discountPercent = 0, discount = 0, originalPrice = 0;
        String imageURL = "";

        // Both old-price rows start hidden; only the discount step for the active layout shows its
        // row again.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);

        //when layout select list or other
        if (helper.getTempFourCategLayoutSelect() != null && (helper.getTempFourCategLayoutSelect().equals("2") || helper.getTempFourCategLayoutSelect().equals("3"))) {
            // Reached when the stored layout value is "2" or "3" (a null value falls to the grid
            // branch); simple products get the cart button and hide the variant row.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else {
                // Configurable products never show the cart button; when priceFrom differs from
                // priceTo, the "from" price plus currency is shown and the single-price views are
                // hidden. For example, from 1000 to 1500 shows the formatted 1000 followed by the
                // currency.
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    holder.binding.addToCart.setVisibility(View.GONE);
                    if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                        holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + helper.getchannelCurrency());
                        holder.binding.multiVariant.setVisibility(View.VISIBLE);
                        holder.binding.currencybefore.setVisibility(View.GONE);
                        holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                        holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                        holder.binding.currencyafter.setVisibility(View.GONE);
                    }
                }
            }
            // Shows the list-style content of the card and hides the grid-style content.
            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);
            holder.binding.tvProdName.setText(productName);
            if ((description != null) && !(description.equals(""))) {
                // Caps the description at its first 50 characters before rendering it as HTML: a
                // 120-character text shows characters 0 to 49, and a 30-character text is shown
                // whole.
                int toIndex = description.length() < 50 ? description.length() : 50;
                holder.binding.tvProdCode.setHtml(description.substring(0, toIndex), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            // In the glow template the name gets a font file from assets at size 22, and the price
            // and currency take the accent color, read from MyApplication.res when
            // GlobalClass.isOnline is true and from the context otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(face);
                holder.binding.tvProdName.setTextSize(22);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            // The current variant price is always set here; the discount step below may add the
            // struck original price beside it.
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));

            if (productsBeansList.get(position).getDiscounted()) {
                // The original price is clamped to at least 0; the discount is the original minus
                // the current price, or 0 if the current price is negative.
                originalPrice = productsBeansList.get(position).getVariant().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() : 0;
                discount = productsBeansList.get(position).getVariant().getPrice() >= 0 ? (productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice()) : 0;
                // A percentage is computed only for non-configurable products with a positive
                // original price and a positive discount, using integer division. Original 2000
                // and price 1500 give 500*100/2000 = 25, while original 1000 and price 667 give 33
                // after truncation.
                if (originalPrice > 0 && discount > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {
                    discountPercent = (discount * 100) / originalPrice;
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    // OR-ing in the strike-through flag keeps the view's other paint flags.
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(helper.getchannelCurrency());
                    holder.binding.currencybefore.setVisibility(View.VISIBLE);
                    holder.binding.currencyafter.setVisibility(View.VISIBLE);
                } else {
                    discountPercent = 0;
                }

                // Set for every discounted product, so it reads "-0%" when the conditions above
                // fail.
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");
            }
            holder.binding.currencyafter.setText(helper.getchannelCurrency());

            // A non-empty image path is appended to the base image URL and loaded as a bitmap; an
            // empty path goes straight to the placeholder with the spinner hidden.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {
                    // On failure the spinner is hidden and the placeholder load is posted to the
                    // handler instead of being started inside Glide's callback; returning false
                    // leaves Glide's own failure handling in place.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                        return false;
                    }

                    // Returning false lets Glide put the bitmap into the image view itself.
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

            // Clicks within 500 ms of the last accepted one, on any card, are dropped. The product
            // code is looked up by the holder's adapter position at click time, while the name is
            // the one captured at bind. A host that is not a Four_MainCategoryActivity is cast to
            // Four_MainActivityView.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (context instanceof Four_MainCategoryActivity) ((Four_MainCategoryActivity) context).openProductDetailsFrView(productsBeansList.get(holder.getAdapterPosition()).getCode(), productName);
                else ((Four_MainActivityView) context).openProductDetailsFrView(productsBeansList.get(holder.getAdapterPosition()).getCode(), productName);
            });
        } else {
            //when layout select grid
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                // Grid branch, taken when the stored value is null or anything other than "2" or
                // "3"; it follows the list branch but works on the grid-suffixed views.
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);
            } else {
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    holder.binding.addToCartgrid.setVisibility(View.GONE);
                    if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                        holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + helper.getchannelCurrency());
                        holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                        holder.binding.currencybeforegrid.setVisibility(View.GONE);
                        holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                        holder.binding.currencyaftergrid.setVisibility(View.GONE);
                    }
                }
            }
            // Shows the grid-style content and hides the list-style content of the same card.
            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.tvProdNamegrid.setText(productName);
            // Same 50-character cap as the list branch, rendered into the grid description view.
            if ((description != null) && !(description.equals(""))) {
                int toIndex = description.length() < 50 ? description.length() : 50;
                holder.binding.tvProdCodegrid.setHtml(description.substring(0, toIndex), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
            }
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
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

            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));

            if (productsBeansList.get(position).getDiscounted()) {
                originalPrice = productsBeansList.get(position).getVariant().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() : 0;
                discount = productsBeansList.get(position).getVariant().getPrice() >= 0 ? (productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice()) : 0;
                // Same discount rule as the list branch; for example, original 800 and price 600
                // give 200*100/800 = 25 percent.
                if (originalPrice > 0 && discount > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {
                    discountPercent = (discount * 100) / originalPrice;
                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(helper.getchannelCurrency());
                } else {
                    discountPercent = 0;
                }

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");
            }
            holder.binding.currencyaftergrid.setText(helper.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();

                // Same load, failure and placeholder handling as the list branch, targeting the
                // grid image view and spinner.
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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

            // Same debounce and host dispatch as the list card.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (context instanceof Four_MainCategoryActivity) ((Four_MainCategoryActivity) context).openProductDetailsFrView(productsBeansList.get(holder.getAdapterPosition()).getCode(), productName);
                else ((Four_MainActivityView) context).openProductDetailsFrView(productsBeansList.get(holder.getAdapterPosition()).getCode(), productName);
            });
        }

        // These are captured for the add-to-cart lambdas: the current price, and the original
        // price, which is 0 when the product is not flagged discounted. The image URL stays ""
        // when the image path is empty.
        final String productNameStr = productName;
        String finalImageURL = imageURL;
        // Read once at bind time, so the cart handlers send this price even if the model changes
        // before the tap.
        final int finalPrice = productsBeansList.get(position).getVariant().getPrice();
        final int finalOriginalPrice = originalPrice;

        // This handler uses the bind-time position, not the adapter position. Untracked variants
        // are sent with a quantity of 100 and tracked ones with their stock; a quantity below 1
        // shows a toast instead of adding. The "1" argument and the quantity are passed to
        // Utils.AddToCart as is.
        holder.binding.addToCart.setOnClickListener(view -> {
            int quantity = !productsBeansList.get(position).getVariant().getTracked() ? 100 : productsBeansList.get(position).getVariant().getStock();
            if (quantity < 1) {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            } else {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", quantity, productNameStr, finalPrice, finalOriginalPrice, finalImageURL);
            }
        });

        // Same behaviour for the grid cart button, so whichever layout is active adds the same
        // variant.
        holder.binding.addToCartgrid.setOnClickListener(view -> {
            int quantity = !productsBeansList.get(position).getVariant().getTracked() ? 100 : productsBeansList.get(position).getVariant().getStock();
            if (quantity < 1) {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            } else {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", quantity, productNameStr, finalPrice, finalOriginalPrice, finalImageURL);
            }
        });

        // Runs after both layout branches, so for add-on products it overrides the price views
        // they set. It hides the old-price and currency views in both sets and shows a
        // select-price prompt in place of the price.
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

        // Only tracked variants can be marked out of stock. With stock below 1, both out-of-stock
        // labels appear, and the discount labels, grid badges and both cart buttons are hidden,
        // whichever layout is active.
        if (productsBeansList.get(position).getVariant().getTracked()) {
            if (productsBeansList.get(position).getVariant().getStock() < 1) {
                holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
                holder.binding.outStockLabelTvGrid.setVisibility(View.VISIBLE);
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                holder.binding.tvProdPaymentStatusgrid.setVisibility(View.GONE);
                holder.binding.BestSellerChartgrid.setVisibility(View.GONE);
                holder.binding.FeaturedProdgrid.setVisibility(View.GONE);
                holder.binding.tvProStatusgrid.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
                holder.binding.addToCartgrid.setVisibility(View.GONE);
            }

        }


    }

    /**
     * The count is the backing list's size at the moment RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return productsBeansList.size();
    }

    /**
     * Each position is its own view type, so a recycled holder is reused only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the generated binding whose root becomes the item view; all bind work reaches the
     * views through this binding.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FourListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(FourListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
