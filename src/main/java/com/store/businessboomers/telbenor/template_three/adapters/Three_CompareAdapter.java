/*
 * Renders the products being compared side by side and lets the user remove one or open its
 * details. Each bind fills the name, the rating, an HTML description taken from the product's
 * translations, a Glide-loaded first image and a price block. The price block's wording depends on
 * the addons flag and on how many variants and prices the product has. Deleting a row removes the
 * product from the compare database through CompareProductHelper, rescans the table, drops the
 * item from the in-memory list and sends an update broadcast. Both click handlers share one
 * timestamp, so a tap on any row within 500 ms of the last accepted tap is ignored.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_CompareAdapter extends RecyclerView.Adapter<Three_CompareAdapter.ViewHolder> {
    /**
     * Time of the last accepted delete or image tap, from SystemClock.elapsedRealtime, shared by
     * every row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that creates the adapter; it defers the placeholder load
     * after an image failure.
     */
    private Handler handler = new Handler();
    private Context context;
    private List<FilterModelResponse.ProductsBean> productsBean;
    /**
     * Supplies the channel currency that is appended to the displayed prices.
     */
    private PreferenceHelper helper;

    public Three_CompareAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.context = context;
        this.productsBean = productsBean;
        helper = new PreferenceHelper(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.compare_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * True only for a non-null object that contains the key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        // The numeric rating is shown through String.valueOf with no extra formatting.
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        Gson gson = new Gson();
        // Translations are serialized to a JSON string, the form Utility.getTranslations takes. A
        // null or empty description clears the view.
        String translationsStr = gson.toJson(productsBean.get(position).getTranslations());

        String description = Utility.getTranslations(translationsStr, context).getDescription();
        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }

        // Both stay 0 when there are no variants or the first variant has no prices.
        int prod_price = 0, prod_oldprice = 0;
        // Only the first price of the first variant feeds the single-variant display further down.
        if (!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
            prod_price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            prod_oldprice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }
        // For products with addons, the stock, size and price labels show "on selection" texts
        // instead of an amount, and the old price is hidden.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else {
            // Collects the first price of each variant that has at least one price.
            if (productsBean.get(position).getVariants().size() > 1) {
                List<Integer> producult_price = new ArrayList<Integer>();
                for (int y = 0; y < productsBean.get(position).getVariants().size(); y++) {
                    if (productsBean.get(position).getVariants().get(y).getPrices().isEmpty())
                        continue;
                    int price = productsBean.get(position).getVariants().get(y).getPrices().get(0).getPrice();
                    producult_price.add(price);
                }
                // Example: if the first prices are 1500 and 2000, the row shows the "from" label
                // with the lowest price. If every variant has 1500, the same price is shown
                // without the prefix.
                if (Collections.min(producult_price) != Collections.max(producult_price)) {

                    String minPirce = Utils.PriceFormat(Collections.min(producult_price));
                    // The formatted minimum has its commas stripped and is parsed back to an int,
                    // so PriceFormat must return only digits and commas for a whole number,
                    // otherwise parseInt throws.
                    minPirce = minPirce.replaceAll(",", "");
                    int minProductPricee = Integer.parseInt(minPirce);

                    holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                    holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                    holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minProductPricee))) + " " + helper.getchannelCurrency());
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                } else {
                    String minPirce = Utils.PriceFormat(Collections.min(producult_price));
                    minPirce = minPirce.replaceAll(",", "");
                    int minProductPricee = Integer.parseInt(minPirce);
                    holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                    holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minProductPricee))) + " " + helper.getchannelCurrency());
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                }
            } else {
                // This branch handles zero or one variant. The condition holds only when both
                // prices are 0, and the row then shows the formatted 0 with the currency.
                if (prod_oldprice == 0 && prod_oldprice == prod_price) {
                    holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(prod_price))) + " "+helper.getchannelCurrency());
                } else {
                    holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                    // When the formatted old price is "0", no strike-through price is shown.
                    // Otherwise the new price is shown without the currency, and the old price
                    // appears beside it struck through.
                    if (Utils.PriceFormat(Double.parseDouble(Integer.toString(prod_oldprice))).equals("0")) {
                        holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(prod_price))) + " " + helper.getchannelCurrency());

                    } else {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(prod_price))));
                        holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble((Integer.toString(prod_oldprice)))));
                        holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    }
                }
            }
        }
        // Only the second card gets the highlight colour. The else clears the background so a
        // recycled holder loses an earlier highlight.
        if (productsBean.size() > 0 && position == 1)
            holder.binding.main.setBackgroundColor(context.getResources().getColor(R.color.compare_background));
        else
            holder.binding.main.setBackground(null);

        // The progress bar stays visible until Glide reports success or failure. Products without
        // images go straight to the placeholder and hide the bar.
        if (!productsBean.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted so it starts after this failure
                            // callback returns, not from inside Glide's own callback.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            // Returning false lets Glide go on with its default handling of the
                            // failed request.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            // Returning false lets Glide set the loaded drawable on the target as
                            // usual.
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        // After deleting by product code, reopens the compare table and looks for the code in
        // column 2 of each row. Whenever a cursor comes back, the list item is removed and the
        // adapter refreshed, whether or not the code is still stored.
        holder.binding.delete.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();
            String code = productsBean.get(position).getCode();
            CompareProductHelper.Delete_Item_DB(context, code);

            DB_Compare_Adapter db_compare_adapter;
            Cursor cursor;
            db_compare_adapter = new DB_Compare_Adapter(context);
            db_compare_adapter.openDB();
            cursor = db_compare_adapter.getAllData();
            boolean productFound = false;
            // With a null cursor, the in-memory list is left unchanged and only the database is
            // closed, but the broadcast below is still sent.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String product_code = cursor.getString(2);
                    if (code.equals(product_code)) {
                        productFound = true;
                        break;
                    }
                }
                if (productFound)
                    notifyDataSetChanged();

                cursor.close();
                db_compare_adapter.close();
                // Removes the item at the position captured when this row was bound.
                productsBean.remove(position);
                notifyDataSetChanged();
            } else {
                db_compare_adapter.close();
            }
            // Tells receivers that the compare list changed; they must register for this exact
            // action string to hear it.
            BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro");
        });


        // Opens the category activity in product-details mode and passes the code, name and main
        // taxon as extras under the keys shown.
        holder.binding.ivProdImage.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("product_code", productsBean.get(position).getCode());
            intent.putExtra("tittle", productsBean.get(position).getName());
            intent.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CompareItemBinding binding;

        ViewHolder(CompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
