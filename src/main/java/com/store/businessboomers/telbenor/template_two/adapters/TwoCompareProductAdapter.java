/*
 * Binds each product in the comparison list to a row showing its name, rating, translated HTML
 * description, image and a price text chosen by its add-on flag and variants. Row views are
 * recycled, so every branch sets the fields its state depends on. The delete button removes the
 * product from the compare database and from the adapter's list, then sends a broadcast so other
 * listeners can refresh. Tapping the image opens the product detail screen. One shared click
 * timestamp debounces both buttons across all rows.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoCompareItemBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class TwoCompareProductAdapter extends RecyclerView.Adapter<TwoCompareProductAdapter.ViewHolder> {

    /**
     * This is the caller's list object itself, not a copy, so a delete click also shrinks the list
     * the caller holds.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    private PreferenceHelper helper;
    /**
     * Created with the no-arg constructor, so it posts to the looper of the thread that built the
     * adapter. It is used only to load the placeholder after a failed image request.
     */
    private Handler handler = new Handler();
    /**
     * One timestamp serves delete and image clicks on every row, so any second click within 500 ms
     * of the last accepted one is ignored, even on a different row.
     */
    private long mLastClickTime = 0;

    public TwoCompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {

        this.context = context;
        this.productsBean = productsBean;
        // Supplies the channel currency appended to price texts.
        helper = new PreferenceHelper(context);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        TwoCompareItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_compare_item, parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TwoCompareItemBinding binding;


        ViewHolder(TwoCompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * True only for a non-null object that has the key. A null object gives false rather than
     * throwing.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {



        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        // The translations are serialized to JSON with Gson and given to Utility.getTranslations.
        // Only the description of the record it returns is used.
        String translations = new Gson().toJson(productsBean.get(position).getTranslations());
        String translations_fields = Utility.getTranslations(translations,context).getDescription();


        // Stays empty unless the translated description is non-null and non-empty. Only then is it
        // rendered as HTML with remote images loaded into the text view.
        String description = "";
        if(translations_fields!=null && !translations_fields.equals("")){ description = translations_fields; }

        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));

        } else {
            holder.binding.tvDescription.setText("");
        }



        // Both stay 0 when there are no variants or the first variant has no prices. They feed
        // only the single-variant branch.
        int price_current = 0;
        int price_original = 0;
        if (!productsBean.get(position).getVariants().isEmpty() && !productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
            price_current = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            price_original = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        if(productsBean.get(position).getAddonsCheck()==1){
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        }else {
            // With several variants, the first price of each priced variant is collected. For
            // example, 1200, 1500 and 1200 give min 1200 and max 1500, so the row shows "from"
            // plus the formatted 1200 and the currency.
            if (productsBean.get(position).getVariants().size() > 1) {
                ArrayList<Integer> prices_var_list = new ArrayList<>();
                for (int ii = 0; ii < productsBean.get(position).getVariants().size(); ii++) {
                    // Like the check above, a variant without a price is skipped.
                    if (!productsBean.get(position).getVariants().get(ii).getPrices().isEmpty())
                        prices_var_list.add(productsBean.get(position).getVariants().get(ii).getPrices().get(0).getPrice());
                }
                if (Collections.min(prices_var_list)!= Collections.max(prices_var_list)){

                    final int from = (Collections.min(prices_var_list));
                    final String value = Utils.PriceFormat(from);
                    // The minimum is formatted, its commas are removed and the result is parsed
                    // back to an int. That int is then formatted again as a double for display.
                    final String trimmedFrom = value.replaceAll(",", "");
                    int price =  Integer.parseInt(trimmedFrom);

                    holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                    holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                    holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                }else {

                    // All collected prices are equal, for example 900 and 900. The single price
                    // shows with the currency and no "from" label.
                    final int from = (Collections.min(prices_var_list));
                    final String value = Utils.PriceFormat(from);
                    final String trimmedFrom = value.replaceAll(",", "");
                    int price =  Integer.parseInt(trimmedFrom);

                    holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                    holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price))) + " " + helper.getchannelCurrency());
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                }

            } else {
                // This holds when the old price is 0 or equals the current one. The current price
                // then shows with the currency and without a struck-through old price.
                if (price_original == 0 || price_original == price_current) {
                    holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price_current))) + " " + helper.getchannelCurrency());
                } else {
                    // A discounted simple product, for example current 1200 and original 1500,
                    // shows 1200 without the currency and 1500 struck through.
                    holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                    // A second check on the formatted original text hides the old price when it
                    // formats as "0".
                    if (Utils.PriceFormat(Double.parseDouble(Integer.toString(price_original))).equals("0")) {
                        holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price_current))) + " " + helper.getchannelCurrency());
                    } else {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price_current))));
                        holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(price_original))));
                        // The strike flag is OR-ed into the existing paint flags, so other flags
                        // are kept.
                        holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }
        }


        // Only the row at position 1 gets the compare background. Other rows clear it explicitly,
        // because a recycled view would otherwise keep it.
        if(productsBean.size()>0){
            if(position == 1){
                holder.binding.main.setBackgroundColor(context.getResources().getColor(R.color.compare_background));
            }else {
                holder.binding.main.setBackground(null);
            }
        }


        if (!productsBean.get(position).getImages().isEmpty()) {

            // The image URL is the base from Utils.getImageURL() followed by the first image's
            // path. The spinner hides on both success and failure.
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted to the handler instead of being
                            // started inside Glide's failure callback.
                            handler.post(() -> {
                                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            });
                            // Returning false lets Glide carry on with its own failure handling of
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            // A product without images shows the placeholder directly and hides the spinner.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }


        holder.binding.delete.setOnClickListener(view ->{

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){ return; }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The code and the list index are the ones captured when this row was bound.
            String prodCode = productsBean.get(position).getCode();


            CompareProductHelper.Delete_Item_DB(context,prodCode);

            // After the delete, every compare row is scanned for the code in column 2. The adapter
            // is refreshed once more if a row with that code is still found.
            DB_Compare_Adapter db = new DB_Compare_Adapter(context);
            db.openDB();
            boolean data = false;
            Cursor c = db.getAllData();
            while (c.moveToNext()) {

                String pCode = c.getString(2);
                if (prodCode.equals(pCode)) {
                    data = true;
                    break;
                } else {
                    data = false;
                }
            }
            if (data) {
               notifyDataSetChanged();
            }
            c.close();
            db.close();

            // The entry is removed from the shared list and the whole list is redrawn.
            productsBean.remove(position);
            notifyDataSetChanged();
            // The broadcast tells any registered listener that the compare list changed.
            BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro");

        });




        holder.binding.ivProdImage.setOnClickListener(view -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){ return; }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The detail screen gets the product code, name, main taxon and a "productDetails"
            // marker extra.
            Intent mIntent = new Intent(context, Two_MainCategoryActivity.class);
            mIntent.putExtra("product_code", productsBean.get(position).getCode());
            mIntent.putExtra("tittle", productsBean.get(position).getName());
            mIntent.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            mIntent.putExtra("productDetails", "productDetails");

            context.startActivity(mIntent);

        });



    }

    @Override
    public int getItemCount() {
        return productsBean.size();
    }

}
