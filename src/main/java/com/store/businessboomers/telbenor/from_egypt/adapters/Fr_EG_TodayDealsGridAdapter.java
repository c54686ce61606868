/*
 * Binds filter-result products into cards that hold two layouts, one with plain-named views and
 * one with grid-suffixed views, and Constants.isViewWithCatalog decides which one is visible. For
 * each read, the bind converts the product with toDto, which derives a product type (addons,
 * configrable or simple), a price range and one representative variant taken from the first
 * variant. The visible layout is filled with the name, a description cut to 50 characters, the
 * price, an optional struck-through old price with a percentage label, and an image loaded by
 * Glide that falls back to a placeholder. Steps later in the bind override earlier ones: addons
 * replace the price with select text, tracked stock below 1 hides the cart buttons and badges, and
 * a hide-price flag hides the price and cart controls. Card taps broadcast the product code and
 * name, spaced out by one shared timestamp, and the add buttons add one unit through
 * Utils.AddToCart.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import java.util.ArrayList;
import com.store.businessboomers.telbenor.comman.services.models.ImagesBean;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.FrEgListItemGridInTodaysDealBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.FrMoriCategoryView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Fr_EG_TodayDealsGridAdapter extends RecyclerView.Adapter<Fr_EG_TodayDealsGridAdapter.TodayDealsViewHolder> {
    public Context context;
    /**
     * Read by index on each bind and tap; getItemCount returns its size.
     */
    private List<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Time of the last accepted card tap, in SystemClock.elapsedRealtime milliseconds, shared by
     * every card in this adapter.
     */
    private long mLastClickTime = 0;

    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * adapter; the image failure callbacks post their placeholder loads to it.
     */
    private android.os.Handler handler = new android.os.Handler();

    // Constructor
    public Fr_EG_TodayDealsGridAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }


    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TodayDealsViewHolder holder, final int i) {


        // Used only to read the channel currency text that is shown next to prices.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Recolours the name, description, price and currency texts and sets the top bar to black,
        // only for the beverage template while the category view's static TaxonCode equals
        // "Morisushi".
        if (Utils.IsBeverageTemplate() && (FrMoriCategoryView.TaxonCode.equals("Morisushi"))) {
            holder.binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdCode.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.currencybefore.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.currencyafter.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.topid.setBackgroundColor(Color.parseColor("#000000"));
        }
        final String ProdName = productsBeansList.get(i).getName();
        String Prodcode = productsBeansList.get(i).getDescription();
        // oldPrice and discount stay 0 unless the product is discounted; oldPrice is also handed
        // to the cart call set up after the layout branches.
        int oldPrice = 0;
        int discount = 0;
        // Stays empty when the product has no image path, and in that case is passed to AddToCart
        // as an empty string.
        String url = "";
        // Both old-price rows are hidden at the start of each bind and become visible only for a
        // qualifying discount in the branch below.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);
        // Fills the plain-named views; the else branch repeats the same steps on the grid-suffixed
        // views and shows that layout instead.
        if (!Constants.isViewWithCatalog) {

            // The type comes from toDto: a simple product shows its add button, while a
            // configrable one hides it. Addons match neither branch and are handled after both
            // layouts are filled.
            if (toDto(productsBeansList.get(i)).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);

            } else if (toDto(productsBeansList.get(i)).getProductType().equals("configrable")) {
                holder.binding.addToCart.setVisibility(View.GONE);
                // When variant prices differ, for example 100 and 150, the from label shows the
                // formatted 100 plus currency and the regular price views are hidden. When all
                // variants cost the same, the regular price views stay.
                if (!toDto(productsBeansList.get(i)).getPriceFrom().equals(toDto(productsBeansList.get(i)).getPriceTo())) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getPriceFrom()) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.currencybefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);

                }

            }

            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);
            holder.binding.tvProdName.setText(ProdName);
            // A null or empty description leaves the text view untouched. A description of 50 or
            // more characters renders only its first 50 characters as HTML, and a shorter one
            // renders whole.
            if (Prodcode != null && !Prodcode.equals("")) {
                if (Prodcode.length() < 50) {
                    holder.binding.tvProdCode.setHtml(Prodcode.substring(0, Prodcode.length()), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                } else {
                    holder.binding.tvProdCode.setHtml(Prodcode.substring(0, 50), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
            }

            // The glow template loads a font from assets and gives the price an accent colour. The
            // colour id is the same either way, but it is read from MyApplication.res when
            // GlobalClass.isOnline is set and from the context's resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(myTypeface);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getVariant().getPrice()));
            // off is the truncated integer percentage: original 200 and price 150 give discount 50
            // and off 50*100/200 = 25, so the label reads the discount string followed by " -25%".
            if (toDto(productsBeansList.get(i)).getDiscounted()) {
                if (toDto(productsBeansList.get(i)).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = toDto(productsBeansList.get(i)).getVariant().getOriginalPrice();
                }
                // discount is the original price minus the current price, taken only when the
                // current price is not negative; the check below requires both values to be
                // positive.
                if (toDto(productsBeansList.get(i)).getVariant().getPrice() >= 0) {
                    discount = toDto(productsBeansList.get(i)).getVariant().getOriginalPrice() - toDto(productsBeansList.get(i)).getVariant().getPrice();
                }

                int off;
                // Configrable products never get the old-price row and keep off at 0, but still
                // receive the discount label text below.
                if (oldPrice > 0 && discount > 0 && !toDto(productsBeansList.get(i)).getProductType().equals("configrable")) {
                    off = discount * 100 / oldPrice;
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(preferenceHelper.getchannelCurrency());
                    holder.binding.currencybefore.setVisibility(View.VISIBLE);
                    holder.binding.currencyafter.setVisibility(View.VISIBLE);
                } else {
                    off = 0;
                }

                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(off) + "%");
            }

            holder.binding.currencyafter.setText(preferenceHelper.getchannelCurrency());
            // toDto gives an image with an empty path to products that have no images, and those
            // products take the placeholder branch.
            if (!toDto(productsBeansList.get(i)).getImage().getPath().isEmpty()) {
                url = Utils.getImageURL() + toDto(productsBeansList.get(i)).getImage().getPath();
                // Both listener methods hide the progress bar and return false, so Glide still
                // completes its own handling of the target after them.
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + toDto(productsBeansList.get(i)).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder load is posted to the adapter's handler instead
                                // of running inside the failure callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImage);
                                    }
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);

            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            }


            // At tap time the code is read through getAdapterPosition, while the title is the name
            // captured at bind time. Both travel in a "today_broad" intent sent through
            // BroadcastHelper.
            holder.binding.myCardView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", ProdName);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });
        } else {
            // Same type handling as the first layout, applied to the grid-suffixed add button and
            // from label.
            if (toDto(productsBeansList.get(i)).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);
            } else if (toDto(productsBeansList.get(i)).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(View.GONE);
                if (!toDto(productsBeansList.get(i)).getPriceFrom().equals(toDto(productsBeansList.get(i)).getPriceTo())) {
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getPriceFrom()) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                    holder.binding.currencybeforegrid.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);

                }

            }

            // Shows the grid-suffixed layout and hides the plain-named one, the reverse of the
            // first branch.
            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.tvProdNamegrid.setText(ProdName);
            if (Prodcode != null && !Prodcode.equals("")) {
                if (Prodcode.length() < 50) {
                    holder.binding.tvProdCodegrid.setHtml(Prodcode.substring(0, Prodcode.length()), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                } else {
                    holder.binding.tvProdCodegrid.setHtml(Prodcode.substring(0, 50), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                }
            }

            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(myTypeface);
                holder.binding.tvProdNamegrid.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getVariant().getPrice()));
            // Same percentage rule as the first layout: original 200 and price 150 show " -25%".
            if (toDto(productsBeansList.get(i)).getDiscounted()) {
                if (toDto(productsBeansList.get(i)).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = toDto(productsBeansList.get(i)).getVariant().getOriginalPrice();
                }
                if (toDto(productsBeansList.get(i)).getVariant().getPrice() >= 0) {
                    discount = toDto(productsBeansList.get(i)).getVariant().getOriginalPrice() - toDto(productsBeansList.get(i)).getVariant().getPrice();
                }

                int off;
                if (oldPrice > 0 && discount > 0 && !toDto(productsBeansList.get(i)).getProductType().equals("configrable")) {
                    off = discount * 100 / oldPrice;
                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(toDto(productsBeansList.get(i)).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(preferenceHelper.getchannelCurrency());
                } else {
                    off = 0;
                }

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(off) + "%");
            }

            holder.binding.currencyaftergrid.setText(preferenceHelper.getchannelCurrency());
            // Same image path check and Glide flow as the first layout, using the grid image and
            // progress bar.
            if (!toDto(productsBeansList.get(i)).getImage().getPath().isEmpty()) {
                url = Utils.getImageURL() + toDto(productsBeansList.get(i)).getImage().getPath();
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + toDto(productsBeansList.get(i)).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImagegrid);
                                    }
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
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImagegrid);
            }


            // myCardView is shared by both layouts, so each branch attaches the same debounced
            // broadcast to it.
            holder.binding.myCardView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", ProdName);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

        }

        // Effectively final copies for the lambdas below: the current price, the old price the
        // branch above computed (0 for an undiscounted product), and an empty url when the product
        // has no image path.
        int finalPrice = toDto(productsBeansList.get(i)).getVariant().getPrice();
        int finalOldPrice = oldPrice;
        String finalUrl = url;
        // Both add buttons get listeners on every bind, whichever layout is visible. An untracked
        // variant counts as 100 available, and a tracked one uses its parsed stock.
        holder.binding.addToCart.setOnClickListener(view -> {

            int AvailableQTY = toDto(productsBeansList.get(i)).getVariant().getTracked() ? toDto(productsBeansList.get(i)).getVariant().getStock() : 100;

            // For example, a tracked variant with stock 0 shows the out-of-stock toast, while an
            // untracked variant always passes with 100.
            if (AvailableQTY >= 1) {
                // Adds quantity "1" of the representative variant's code, together with the
                // available count, name, current and old price, and the image url captured above.
                Utils.AddToCart(context, toDto(productsBeansList.get(i)).getVariant().getCode(),
                        "1", AvailableQTY, ProdName, finalPrice, finalOldPrice, finalUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        holder.binding.addToCartgrid.setOnClickListener(view -> {
            int AvailableQTYForAddToCart = toDto(productsBeansList.get(i)).getVariant().getTracked() ? toDto(productsBeansList.get(i)).getVariant().getStock() : 100;
            if (AvailableQTYForAddToCart >= 1) {
                Utils.AddToCart(context, toDto(productsBeansList.get(i)).getVariant().getCode(),
                        "1", AvailableQTYForAddToCart, ProdName, finalPrice, finalOldPrice, finalUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        // Runs after the layout branches, so an addons product in either layout has its price and
        // currency views hidden and its price text replaced with the price-on-select string.
        if (toDto(productsBeansList.get(i)).getProductType().equals("addons")) {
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
        // Tracked stock below 1 shows the out-of-stock labels in both layouts and hides the
        // discount labels, grid badges and both add buttons. Their listeners were attached above
        // but cannot be tapped while hidden.
        if (toDto(productsBeansList.get(i)).getVariant().getTracked() && toDto(productsBeansList.get(i)).getVariant().getStock() < 1) {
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
        // The getter can return null, and the null check comes first so unboxing it does not
        // throw.
        if (toDto(productsBeansList.get(i)).getHidePrice() != null && toDto(productsBeansList.get(i)).getHidePrice()) {
            hidePriceFeature(holder.binding);
        }
    }

    /*  Hide price and cart controls */
    void hidePriceFeature(FrEgListItemGridInTodaysDealBinding binding) {
        //For List view
        binding.hideOldprice.setVisibility(View.GONE);
        // Called as the last step of onBindViewHolder, so these GONE settings take precedence over
        // any visibility set earlier in the bind.
        binding.tvaddonText.setVisibility(View.GONE);
        binding.tvaddonText.setVisibility(View.GONE);
        binding.multiVariant.setVisibility(View.GONE);
        binding.addToCart.setVisibility(View.GONE);

        //For Grid
        binding.hideOldpricegrid.setVisibility(View.GONE);
        binding.tvProdPriceAftergrid.setVisibility(View.GONE);
        binding.currencyaftergrid.setVisibility(View.GONE);
        binding.tvaddonTextgrid.setVisibility(View.GONE);
        binding.multiVariantgrid.setVisibility(View.GONE);
        binding.addToCartgrid.setVisibility(View.GONE);

        // common
        binding.tvProdPriceAfter.setVisibility(View.GONE);
        binding.currencyafter.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return productsBeansList.size();
    }


    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(FrEgListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Returning the position gives each position its own view type, so RecyclerView reuses a
     * holder only for the same position and calls onCreateViewHolder for each new position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }


    /**
     * The card code reads the list product in the product-list form (one variant, one image,
     * price range and type); this builds that form from a filter-result product.
     */
    static ProductAndFilterListModel.ProductsDTO toDto(FilterModelResponse.ProductsBean bean) {
        ProductAndFilterListModel.ProductsDTO dto = new ProductAndFilterListModel.ProductsDTO();
        dto.setCode(bean.getCode());
        dto.setName(bean.getName());
        dto.setDescription(bean.getDescription());
        dto.setRating((double) bean.getRating());
        dto.setBestseller(bean.isBestseller());
        dto.setFeatured(bean.isFeatured());
        dto.setDiscounted(bean.isDiscounted());
        dto.setHidePrice(bean.isHidePrice());
        dto.setNewX(bean.isNewX());
        // An image with an empty path is used when the product has no images; onBindViewHolder
        // reads an empty path as no image and loads the placeholder.
        ImagesBean image = new ImagesBean();
        image.setPath("");
        dto.setImage(bean.getImages() == null || bean.getImages().isEmpty() ? image : bean.getImages().get(0));
        // Null variants are treated as an empty list, which later yields a simple type and zero
        // prices.
        List<FilterModelResponse.ProductsBean.VariantsBean> variants = bean.getVariants() == null ? new ArrayList<>() : bean.getVariants();
        // addonsCheck above 0 takes precedence; otherwise more than one variant gives configrable
        // and zero or one gives simple. For example, addonsCheck 0 with three variants gives
        // configrable.
        dto.setProductType(bean.getAddonsCheck() > 0 ? "addons" : variants.size() > 1 ? "configrable" : "simple");
        ProductAndFilterListModel.ProductsDTO.VariantDTO variant = new ProductAndFilterListModel.ProductsDTO.VariantDTO();
        double from = 0, to = 0;
        // Each variant's price is the first entry of its prices, or 0 if it has none. Index 0
        // seeds from, to and the representative variant, and later entries only widen the range:
        // prices 120, 80, 150 give from 80 and to 150, while the variant keeps price 120.
        for (int i = 0; i < variants.size(); i++) {
            FilterModelResponse.ProductsBean.VariantsBean v = variants.get(i);
            int price = v.getPrices() == null || v.getPrices().isEmpty() ? 0 : v.getPrices().get(0).getPrice();
            if (i == 0) {
                from = to = price;
                variant.setCode(v.getCode());
                variant.setTracked(v.isTracked());
                // A stock string that cannot be parsed, including null, becomes stock 0.
                try {
                    variant.setStock(Integer.parseInt(v.getStock()));
                } catch (NumberFormatException | NullPointerException e) {
                    variant.setStock(0);
                }
                variant.setPrice(price);
                variant.setOriginalPrice(v.getPrices() == null || v.getPrices().isEmpty() ? 0 : v.getPrices().get(0).getOriginal_price());
            }
            from = Math.min(from, price);
            to = Math.max(to, price);
        }
        // With no variants the loop never runs, so the variant gets price 0, original price 0 and
        // tracked false, and from and to stay 0.
        if (variant.getPrice() == null) {
            variant.setPrice(0);
            variant.setOriginalPrice(0);
            variant.setTracked(false);
        }
        dto.setVariant(variant);
        dto.setPriceFrom(from);
        dto.setPriceTo(to);
        return dto;
    }
}
