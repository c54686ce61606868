/*
 * Shows the products chosen for comparison, one row each with name, rating, HTML description, a
 * price summary and an image. The price text comes from the product's variants: add-on and
 * multi-variant products get selection wording, and single products show their price and, when
 * discounted, the original price struck through. The delete button removes the product's code from
 * the compare database, drops it from the shared list and broadcasts a compare-list update, while
 * tapping the image opens MainCategoryActivity for that product. Both click listeners share one
 * debounce timestamp.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.CompareItemBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class CompareProductAdapter extends RecyclerView.Adapter<CompareProductAdapter.ViewHolder> {
    /**
     * Owned by the caller and changed here: the delete button removes entries from this same list.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    private PreferenceHelper helper;
    /**
     * Shared by the delete and image listeners, so an accepted tap on either one blocks both for
     * 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that creates the adapter; used to post the placeholder
     * load after a failed Glide request.
     */
    private android.os.Handler handler = new android.os.Handler();

    public CompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.productsBean = productsBean;
        this.context = context;
        helper = new PreferenceHelper(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.compare_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns true only for a non-null object that contains the key; a null object yields false
     * instead of throwing.
     */
    private boolean hasKey(JSONObject filtersAll, String positionKey) {
        return filtersAll != null && filtersAll.has(positionKey);
    }

    @Override
    public void onBindViewHolder(@NonNull CompareProductAdapter.ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));
        Gson gson = new Gson();
        // The translations are serialized so Utility.getTranslations can return the entry for this
        // context; a null or empty description leaves the view untouched.
        String data = gson.toJson(productsBean.get(position).getTranslations());
        String descriptionProduct = Utility.getTranslations(data, context).getDescription();
        if (descriptionProduct != null && !descriptionProduct.equals("")) {
            holder.binding.tvDescription.setHtml(descriptionProduct, new HtmlHttpImageGetter(holder.binding.tvDescription));
        }
        // Both start at 0 and are only read from the first variant's first price entry, so a
        // product with no variants or no prices passes through the branches below with price 0.
        int originalPrice = 0, price = 0;
        if (!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
            price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            originalPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

        }
        // An add-on product shows fixed selection texts and no price, whatever its variants hold.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // Takes the first price of each variant that has at least one price entry.
            ArrayList<Integer> prices = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (!productsBean.get(position).getVariants().get(i).getPrices().isEmpty())
                    prices.add(productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice());
            }

            // Needs at least one variant with a price, since Collections.min and max throw on an
            // empty list. Different prices give a "from" label with the lowest, e.g. 50 and 80
            // show the from-string, the formatted 50 and the channel currency; equal prices show
            // that one price alone.
            if (!Collections.min(prices).equals(Collections.max(prices))) {
                String output = Utils.PriceFormat(Collections.min(prices));
                // The formatted minimum is stripped of commas and parsed back, so PriceFormat must
                // return a whole number with only comma grouping, e.g. "1,500" becomes 1500 before
                // being formatted again as a double; any other character makes parseInt throw.
                int minPrice = Integer.parseInt(output.replaceAll(",", ""));
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);


            } else {
                String output = Utils.PriceFormat(Collections.min(prices));
                int minPrice = Integer.parseInt(output.replaceAll(",", ""));
                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);

            }

        } else if (originalPrice == 0 || originalPrice == price) {

            // Single variant without a discount, meaning no original price was set or it equals
            // the price, so only the price with currency is shown.
            holder.binding.stock.setText("");
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());

        } else {


            // Discounted case: e.g. price 80 with original 100 shows "80" as the current price and
            // "100" struck through; if the original formats to "0" the row falls back to the plain
            // price with currency.
            holder.binding.stock.setText("");
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            if (Utils.PriceFormat(Double.parseDouble(Integer.toString(originalPrice))).equals("0")) {
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());

            } else {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))));
                holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(originalPrice))));
                // ORing the flag keeps the view's other paint flags.
                holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }

        }
        // The second row (position 1) gets the compare background, and every other row restores
        // the background captured when its holder was created, because a recycled holder may still
        // carry the colored one.
        if (productsBean.size() > 0)
            if (position == 1)
                holder.binding.main.setBackgroundColor(context.getResources().getColor(R.color.compare_background));
            else
                holder.binding.main.setBackground(holder.defaultBackground);
        if (!productsBean.get(position).getImages().isEmpty()) {
            // Loads the first image. The listener only hides the progress bar, and returning false
            // from both callbacks lets Glide go on to set the result, or run its own failure
            // handling, on the target.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted rather than started inside the failure
                    // callback, so it runs after Glide has finished reporting this request.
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
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    holder.binding.progressBarload.setVisibility(View.GONE);

                    return false;
                }
            }).into(holder.binding.ivProdImage);



        } else {
            // With no images the spinner is hidden and the placeholder shown at once.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)

                    .into(holder.binding.ivProdImage);
        }
holder.binding.delete.setOnClickListener(v->{
    // Ignores a tap that comes within 500 ms of the last accepted tap on either button.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
        return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();
    // The product code identifies the row in the compare database. The row is deleted first, then
    // the table is scanned to see whether column 2 still holds that code.
    String id=productsBean.get(position).getCode();
    CompareProductHelper.Delete_Item_DB(context,id);
    boolean productFound = false;
    DB_Compare_Adapter db_compare_adapter =new DB_Compare_Adapter(context);
    db_compare_adapter.openDB();
    Cursor cursor = db_compare_adapter.getAllData();
    // With a cursor the item is removed from the list whether or not the scan found it; with no
    // cursor the list is left as it is, but the broadcast below is still sent.
    if (cursor != null) {
        while (cursor.moveToNext()) {
            if (id.equals(cursor.getString(2))) {
                productFound = true;
                break;
            }

        }

        if (productFound) {

            notifyDataSetChanged();

        }
        cursor.close();
        db_compare_adapter.close();
        // Removal uses the position captured at bind time; the full notify that follows rebinds
        // every row, so the listeners get fresh positions.
        productsBean.remove(position);
        notifyDataSetChanged();
    } else {
        db_compare_adapter.close();
    }

// Tells registered receivers that the compare list changed, after either outcome above.
BroadcastHelper.sendInform(context,"compare_list_updatetamaralebanesebistro");

});
        holder.binding.ivProdImage.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opens MainCategoryActivity with the product code, name and main taxon, plus a
            // productDetails marker, as extras.
            Intent i = new Intent(context, MainCategoryActivity.class);
            i.putExtra("product_code", productsBean.get(position).getCode());
            i.putExtra("tittle", productsBean.get(position).getName());
            i.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            i.putExtra("productDetails", "productDetails");
            context.startActivity(i);

        });

    }

    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final CompareItemBinding binding;
        /**
         * Captured from the inflated layout before any binding, so onBindViewHolder can restore it
         * on every row except position 1.
         */
        final Drawable defaultBackground;

        ViewHolder(CompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.main.getBackground();
        }
    }
}
