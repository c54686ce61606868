/*
 * Shows the products in the compare list as rows with name, rating, translated HTML description, a
 * price label, first image, and delete and view buttons. The price label is chosen by the addons
 * flag first, then by the number of variants, then by comparing the first variant's first price
 * with its original price. Delete removes the product code from the compare database, rescans the
 * stored rows, drops the item from the in-memory list and broadcasts the change. View hands the
 * code and name to the hosting activity. Both buttons share one timestamp, so any accepted tap
 * blocks taps on every row for 500 ms.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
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
import com.store.businessboomers.telbenor.databinding.FourCompareItemBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Four_CompareProductAdapter extends RecyclerView.Adapter<Four_CompareProductAdapter.ViewHolder> {

    /**
     * Time of the last accepted tap, shared by the delete and view buttons of all rows.
     */
    private long mLastClickTime = 0;
    /**
     * Rows come straight from this list; delete removes entries from it in place.
     */
    private List<FilterModelResponse.ProductsBean> productsBean;
    private Context context;
    /**
     * Supplies the channel currency appended to most price labels.
     */
    private PreferenceHelper helper;
    /**
     * Used to post the placeholder load out of Glide's failure callback.
     */
    private Handler handler = new Handler();

    public Four_CompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.productsBean = productsBean;
        this.context = context;
        helper = new PreferenceHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FourCompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.four_compare_item, viewGroup, false);

        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // The static labels are refilled from string resources on every bind.
        holder.binding.productTxt.setText(context.getResources().getString(R.string.product));
        holder.binding.descTxt.setText(context.getResources().getString(R.string.Description));
        holder.binding.priceTxt.setText(context.getResources().getString(R.string.price));
        holder.binding.rateTxt.setText(context.getResources().getString(R.string.rate));
        holder.binding.sizeTxt.setText(context.getResources().getString(R.string.Size));

        holder.binding.tvProdName.setText(productsBean.get(i).getName());
        holder.binding.selectRating.setRating(productsBean.get(i).getRating());
        // The rating feeds both the rating bar and a text copy in parentheses.
        holder.binding.rate.setText("("+String.valueOf(productsBean.get(i).getRating())+")");
        Gson gson = new Gson();
        String translationsJson = gson.toJson(productsBean.get(i).getTranslations());
        // Description comes from the translation data. An empty or null value clears the view so
        // that a recycled row does not keep old HTML; otherwise HtmlHttpImageGetter loads inline
        // images into the same view.
        String description = Utility.getTranslations(translationsJson,context).getDescription();

        if(description!=null&&!description.equals("")){
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter( holder.binding.tvDescription));
        } else {
            holder.binding.tvDescription.setText("");
        }

        // Both stay 0 when there are no variants or the first variant has no prices, so such a
        // product shows a price of 0 in the simple branch.
        int price = 0;
        int original_price = 0;
        if(!productsBean.get(i).getVariants().isEmpty() &&  !productsBean.get(i).getVariants().get(0).getPrices().isEmpty()) {
            price = productsBean.get(i).getVariants().get(0).getPrices().get(0).getPrice();
            original_price = productsBean.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        // An addons flag of 1 replaces any price with the price-on-selection text and hides the
        // old price.
        if(productsBean.get(i).getAddonsCheck() == 1){
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else   if (productsBean.get(i).getVariants().size() > 1) {   // product with several variants
            // Only the first price of each variant is collected, and variants without a price are
            // skipped. Min and max pick the label: 10, 15, 12 gives "from 10 …", while 12, 12
            // gives "12 …".
            ArrayList<Integer> prices = new ArrayList<>();
            for (int j = 0; j < productsBean.get(i).getVariants().size(); j++)
                if (!productsBean.get(i).getVariants().get(j).getPrices().isEmpty())
                    prices.add(productsBean.get(i).getVariants().get(j).getPrices().get(0).getPrice());
            int priceA = Collections.min(prices);
            int priceB = Collections.max(prices);

            if(priceA != priceB){
                // The minimum is formatted, its commas are removed and it is parsed back to an int
                // before being formatted again. For example, if the format gives "1,250", priceA
                // becomes 1250 and is then shown as "from 1,250" plus the currency.
                String output  = com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Collections.min(prices));
                priceA = Integer.parseInt(output.replaceAll(",", ""));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " +
                        com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(priceA))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
            else{
                String output  = com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Collections.min(prices));
                priceA = Integer.parseInt(output.replaceAll(",", ""));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                // When all collected prices are equal, the label is the single price with no
                // "from" prefix.
                holder.binding.tvProdPriceAfter.setText(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(priceA)))
                        + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }

        }
        else {
            // This branch is taken when the original price is 0 or equals the price, so no
            // struck-through price is shown. Below, an original price that formats as "0" also
            // hides the struck-through price.
            if(original_price ==0 ||  original_price == price){
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(price)))
                        + " " + helper.getchannelCurrency());
            }else{
                holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
                if(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(original_price))).equals("0")) {
                    holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setText(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(price)))
                            + " " + helper.getchannelCurrency());
                }else{
                    // When a struck-through price is shown, neither price gets the currency
                    // suffix: for example, price 80 and original 100 show "80" and a struck "100".
                    holder.binding.tvProdPriceAfter.setText(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(price))));
                    holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefore.setText(com.store.businessboomers.telbenor.comman.helpers.Utils.PriceFormat(Double.parseDouble(Integer.toString(original_price))));
                    // OR-ing the strike-through flag keeps the other paint flags already on the
                    // view.
                    holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }
        }


        // Only the first image is loaded, and the progress bar is hidden whether the load succeeds
        // or fails.
        if(!productsBean.get(i).getImages().isEmpty()) {
            Glide.with(context)
                    .load(com.store.businessboomers.telbenor.comman.helpers.Utils.getImageURL() + productsBean.get(i).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // On failure the placeholder request is posted to the handler rather
                            // than started inside the callback. Returning false still lets Glide
                            // run its own failure handling.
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
            // With no images the spinner is hidden at once and the placeholder drawable is shown.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }

        holder.binding.delete.setOnClickListener(v-> {
            // mis-clicking prevention
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String productCode= productsBean.get(i).getCode();
            // The row is deleted by product code first. The table is then read again, comparing
            // column 2 with the code; if the code is still present, the list is refreshed an extra
            // time.
            CompareProductHelper.Delete_Item_DB(context, productCode);
            DB_Compare_Adapter db = new DB_Compare_Adapter(context);
            db.openDB();
            Cursor c = db.getAllData();
            if (c != null) {
                boolean flag = false;
                while (c.moveToNext()) {
                    String code= c.getString(2);
                    if(productCode.equals(code)) {
                        flag = true;
                        break;
                    }
                }
                if(flag)
                    notifyDataSetChanged();
                c.close();
                db.close();

                // Removes the entry at the index bound into this listener, then redraws the whole
                // list. If the cursor is null, only the database is closed and the list is left as
                // it is.
                productsBean.remove(i);
                notifyDataSetChanged();
            } else {
                db.close();
            }

            // Sent after every accepted delete, whether or not the cursor was read, so that
            // listeners for this action refresh their compare list.
            BroadcastHelper.sendInform(context,"compare_list_updatetamaralebanesebistro");
        });

        // Casts the context to Four_MainActivityView, so this adapter must be built with that
        // activity as its context.
        holder.binding.viewProduct.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ((Four_MainActivityView)context).openProductDetailsFrView(productsBean.get(i).getCode(),productsBean.get(i).getName());
        });
    }


    @Override
    public int getItemCount() {
        // Shrinks as delete removes entries from productsBean.
        return productsBean.size();
    }

    /**
     * Keeps the binding so that bind can reach every field of the row without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourCompareItemBinding binding;

        ViewHolder(FourCompareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
