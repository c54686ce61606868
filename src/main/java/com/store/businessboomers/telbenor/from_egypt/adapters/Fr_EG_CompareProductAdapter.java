/*
 * Binds the compared products into cards with name, rating, an HTML description, a price label and
 * the first image. The price label takes one of three paths: add-on products show
 * price-on-selection text, products with several variants show their lowest first price, and the
 * rest show the price plus, when it differs, a struck-through original price. Deleting removes the
 * product from the compare database through CompareProductHelper, drops it from the shared list,
 * refreshes and broadcasts; tapping the image opens Fr_EG_MainCategoryActivity. Both click
 * handlers share one timestamp, so taps on any card within 500 ms count once.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FrEgCompareItemBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Fr_EG_CompareProductAdapter extends RecyclerView.Adapter<Fr_EG_CompareProductAdapter.ViewHolder> {
    /**
     * Owned by the caller and shrunk in place when a card is deleted, so the caller's list
     * reflects deletions.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    /**
     * Created once in the constructor and read for the channel currency appended to prices.
     */
    private PreferenceHelper helper;
    /**
     * Shared by every card and both click handlers; each accepted tap stores the current
     * elapsedRealtime, and a later tap less than 500 ms after it is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter; used to start the placeholder load outside the Glide failure callback.
     */
    private Handler handler = new Handler();


    public Fr_EG_CompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.productsBean = productsBean;
        this.context = context;
        helper = new PreferenceHelper(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_compare_item, parent, false));
    }

    private boolean hasKey(JSONObject jobject, String key) {
        return jobject != null && jobject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.tvProdName.setText(this.productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(this.productsBean.get(position).getRating()));
        final Gson gson = new Gson();
        final String description;
        // The description comes from the translation and is rendered as HTML, with images fetched
        // over HTTP. It is set when non-empty and cleared otherwise.
        description = Utility.getTranslations(gson.toJson(productsBean.get(position).getTranslations()), context).getDescription();
        if (description != null && !description.equals("")) {

            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));

        } else {
            holder.binding.tvDescription.setText("");
        }
        // setting price etc
        final int price;
        final int originalPrice;
        // The base price comes from the first price of the first variant; with no variants, or a
        // first variant without prices, both price and originalPrice are 0.
        List<FilterModelResponse.ProductsBean.VariantsBean> variants_details = productsBean.get(position).getVariants();
        if (!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
            price =   variants_details.get(0).getPrices().get(0).getPrice();
            originalPrice = variants_details.get(0).getPrices().get(0).getOriginal_price();
        } else {
            price = 0;
            originalPrice = 0;
        }
        //products with addons get their price on selection
        if (productsBean.get(position).getAddonsCheck() == 1) {
            // Products with add-ons show fixed texts and hide the before-price, without using the
            // computed prices.
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        }
        // several variants: show the lowest price
        else if (productsBean.get(position).getVariants().size() > 1) {
            // This collects the first price of every variant. Variants with no price entry are
            // skipped; if none has one, the base price is used.
            ArrayList<Integer> priceArray = new ArrayList<Integer>();
            // For variants with first prices 150 and 120 plus one with no prices, priceArray
            // becomes [150, 120].
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (!productsBean.get(position).getVariants().get(i).getPrices().isEmpty()) {
                    priceArray.add(productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                }
            }
            if (priceArray.isEmpty()) {
                priceArray.add(price);
            }
            // Differing prices, such as 120 and 150, give the "from" text plus the formatted
            // minimum and currency; equal prices show that value alone.
            if (!Collections.min(priceArray).equals(Collections.max(priceArray))) {
                // The minimum is formatted, its commas removed so Integer.parseInt can read it,
                // then formatted again as a double for display.
                int minPrice = Integer.parseInt(Utils.PriceFormat(Collections.min(priceArray)).replaceAll(",", ""));
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                int minPrice = Integer.parseInt(Utils.PriceFormat(Collections.min(priceArray)).replaceAll(",", ""));
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else {
            // This branch is taken when the original price is 0 or equals the price. It shows the
            // price with the currency and no struck-through price.
            if (originalPrice == 0 || originalPrice == price) {
                holder.binding.stock.setText("");
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
            } else {
                holder.binding.stock.setText("");
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                // An original price that differs from the price but formats as "0" is treated like
                // no discount: before-price hidden, currency appended.
                if (Utils.PriceFormat(Double.parseDouble(Integer.toString(originalPrice))).equals("0")) {
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
                } else {
                    // In the discount case the after-price is shown without the currency, and the
                    // before-price gets the strike-through flag OR-ed into its existing paint
                    // flags.
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))));
                    holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(originalPrice))));
                    holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }
        }
        //set product back image same and second compare item different
        if (productsBean.size() > 0) {
            // Only the card at position 1 gets the compare_background colour; every other position
            // restores the background captured when its holder was created, since a recycled
            // holder may still carry the colour from an earlier bind.
            if (position == 1) {
                holder.binding.main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.compare_background)));

            } else {
                holder.binding.main.setBackground(holder.defaultBackground);
            }
        }
        //set image
        if (!productsBean.get(position).getImages().isEmpty()) {
            // The progress bar is hidden on both success and failure. Both listener methods return
            // false, so Glide still handles the result itself; on failure the placeholder load is
            // posted to the handler so it starts after the callback returns rather than from
            // inside it.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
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
            // With no images the progress bar is hidden at once and the placeholder is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }
        //delete this item
        holder.binding.delete.setOnClickListener(view -> {
            // Taps within 500 ms of the last accepted tap on any card are dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            boolean isexist = false;
            String code = productsBean.get(position).getCode();
            // The product is deleted by code, then the database is reopened and scanned to see
            // whether a row with the same code remains in column 2.
            CompareProductHelper.Delete_Item_DB(context, code);
            DB_Compare_Adapter compare_adapter = new DB_Compare_Adapter(context);
            compare_adapter.openDB();
            Cursor compareList = compare_adapter.getAllData();
            if (compareList != null) {
                while (compareList.moveToNext()) {
                    if (code.equals(compareList.getString(2))) {
                        isexist = true;
                        break;
                    }
                }
                // If the code is still found, the adapter is refreshed before the list change as
                // well as after it.
                if (isexist) {
                    notifyDataSetChanged();
                }
                // The list is only shrunk and refreshed when getAllData returned a cursor; the
                // cursor and database are closed before the item is removed.
                compareList.close();
                compare_adapter.close();
                productsBean.remove(position);
                notifyDataSetChanged();

            }

            // Sent after every accepted delete tap, whether or not the cursor was null, notifying
            // receivers registered for this action key through BroadcastHelper.
            BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro");
        });
        holder.binding.ivProdImage.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opens the category activity with the product's code, name and main taxon, plus a
            // productDetails extra whose value is its own key.
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("product_code", productsBean.get(position).getCode());
            intent.putExtra("tittle", productsBean.get(position).getName());
            intent.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

    }


    /**
     * One card per product still in the list; deletions shrink it immediately.
     */
    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgCompareItemBinding binding;
        final Drawable defaultBackground;

        ViewHolder(FrEgCompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured before any bind changes the background, so binds at positions other than 1
            // can put the layout's own background back.
            this.defaultBackground = binding.main.getBackground();


        }
    }
}
