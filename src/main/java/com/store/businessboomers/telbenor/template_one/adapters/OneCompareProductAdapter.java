/*
 * Shows the products chosen for comparison as rows, each with its name, rating, translated HTML
 * description, a price line and an image. onBindViewHolder picks the price line from the product's
 * addon flag, its variant count and its first variant's old price. It wires a delete tap that
 * removes the product code from the compare database through CompareProductHelper, checks the
 * remaining rows, drops the item from the shared list and sends a broadcast. An image tap opens
 * One_MainCategoryActivity for that product. Both taps share one timestamp field, so one tap on
 * any row blocks every other tap for 500 ms.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.databinding.OneCompareItemBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class OneCompareProductAdapter extends RecyclerView.Adapter<OneCompareProductAdapter.ViewHolder> {
    private Context context;
    private List<FilterModelResponse.ProductsBean> productsBean;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime(). The delete and image
     * listeners of all rows share it.
     */
    private long mLastClickTime = 0;
    /**
     * Built once from the constructor's context. It supplies the currency suffix for every price
     * line.
     */
    private PreferenceHelper helper;

    /**
     * handler use for run something on UI thread
     */
    private Handler handler = new Handler();

    public OneCompareProductAdapter(List<FilterModelResponse.ProductsBean> productsBean, Context context) {
        this.context = context;
        this.productsBean = productsBean;
        this.helper = new PreferenceHelper(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OneCompareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_compare_item, parent, false);
        return new ViewHolder(binding);

    }

    /**
     * True only when the object is non-null and holds the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.binding.tvProdName.setText(productsBean.get(position).getName());
        holder.binding.rate.setText(String.valueOf(productsBean.get(position).getRating()));

        // The translations are serialized to JSON with Gson and resolved by
        // Utility.getTranslations. The description is set as HTML only when it is non-null and not
        // empty.
        String description = Utility.getTranslations(new Gson().toJson(productsBean.get(position).getTranslations()), context).getDescription();
        if (description != null && !description.equals("")) {
            holder.binding.tvDescription.setHtml(description, new HtmlHttpImageGetter(holder.binding.tvDescription));
        }

        // Both values stay 0 unless the first variant has a price. Only that first variant's first
        // price entry is read here.
        int Price = 0;
        int oldPrice = 0;

        if (!productsBean.get(position).getVariants().isEmpty()) {
            if (!productsBean.get(position).getVariants().get(0).getPrices().isEmpty()) {
                Price = productsBean.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                oldPrice = productsBean.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
        }

        // An addon flag of 1 takes priority over every other case. The row shows "on selection"
        // texts and hides the old price.
        if (productsBean.get(position).getAddonsCheck() == 1) {
            holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
            holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
            holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.priceonSelect));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
        } else if (productsBean.get(position).getVariants().size() > 1) {
            // The first price of each variant that has at least one price is read.
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < productsBean.get(position).getVariants().size(); i++) {
                if (productsBean.get(position).getVariants().get(i).getPrices().isEmpty())
                    continue;
                int price = productsBean.get(position).getVariants().get(i).getPrices().get(0).getPrice();
                list.add(price);
            }

            // The lowest and highest of the collected first prices decide the layout. For example,
            // prices 1200 and 1500 give "from" plus the formatted 1200. Two variants both priced
            // 900 give the formatted 900 with no "from".
            int min = (int) Collections.min(list);
            int max = (int) Collections.max(list);

            if (min != max) {
                String formattedMin;
                formattedMin = Utils.PriceFormat(min);
                // Commas are stripped from the formatted value so Integer.parseInt can read it
                // back. This needs PriceFormat to return only digits and commas for a whole
                // number.
                formattedMin = formattedMin.replaceAll(",", "");
                int minPrice = Integer.parseInt(formattedMin);

                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(context.getResources().getString(R.string.from) + " " + Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            } else {
                String formattedMin;
                formattedMin = Utils.PriceFormat(min);
                formattedMin = formattedMin.replaceAll(",", "");
                int minPrice = Integer.parseInt(formattedMin);

                holder.binding.stock.setText(context.getResources().getString(R.string.stock_on_selection));
                holder.binding.size.setText(context.getResources().getString(R.string.option_in_selection));
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(minPrice))) + " " + helper.getchannelCurrency());
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            }
        } else if (oldPrice == 0 || oldPrice == Price) {
            holder.binding.stock.setText(holder.defaultStock);
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));
            holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(Price))) + " " + helper.getchannelCurrency());
        } else {


            holder.binding.stock.setText(holder.defaultStock);
            holder.binding.size.setText(context.getResources().getString(R.string.simple_product));

            // The old price is hidden when its formatted text is exactly "0". Otherwise both
            // prices show without a currency suffix.
            if (Utils.PriceFormat(Double.parseDouble(Integer.toString(oldPrice))).equals("0")) {
                holder.binding.tvProdPriceBefore.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(Price))) + " " + helper.getchannelCurrency());
            } else {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(Price))));
                holder.binding.tvProdPriceBefore.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefore.setText(Utils.PriceFormat(Double.parseDouble(Integer.toString(oldPrice))));
                // OR-ing the strike-through flag into the existing paint flags keeps the other
                // flags set on the text.
                holder.binding.tvProdPriceBefore.setPaintFlags(holder.binding.tvProdPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        // Only the row at position 1 gets the compare background. Every other row clears its
        // background, so a recycled view does not keep the highlight.
        if (productsBean.size() > 0 && position == 1) {
            holder.binding.main.setBackgroundColor(context.getResources().getColor(R.color.compare_background));
        } else {
            holder.binding.main.setBackground(null);
        }
        if (!productsBean.get(position).getImages().isEmpty()) {
            // The first image path is appended to Utils.getImageURL(). The listener hides the
            // progress bar whether the load succeeds or fails.
            Glide.with(context).load(Utils.getImageURL() + productsBean.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted to the handler, so it starts after this
                    // failure callback returns. Returning false lets Glide carry on with its own
                    // failure handling.
                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }


        holder.binding.delete.setOnClickListener(v -> {


            // Taps within 500 ms of the last accepted tap are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The product code identifies the entry to delete in the compare database.
            String row = productsBean.get(position).getCode();
            CompareProductHelper.Delete_Item_DB(context, row);
            boolean flag = false;
            // After the delete, the database is reopened and every row is scanned. Column 2 is
            // compared with the deleted code, and a match triggers an extra refresh.
            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
            db_compare_adapter.openDB();
            Cursor c = db_compare_adapter.getAllData();
            if (c != null) {

                while (c.moveToNext()) {
                    String id = c.getString(2);
                    if (row.equals(id)) {
                        flag = true;
                        break;
                    }

                }
                if (flag){
                  notifyDataSetChanged();
                }

                c.close();
                db_compare_adapter.close();
                // The item is removed from the shared list only when a cursor was returned. When
                // the cursor is null, only the database is closed and the list stays as it was.
                productsBean.remove(position);
                notifyDataSetChanged();

            } else {
                db_compare_adapter.close();
            }


            // The broadcast is sent whether or not a cursor came back.
            BroadcastHelper.sendInform(context,"compare_list_updatetamaralebanesebistro");
        });

        holder.binding.ivProdImage.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The product code, name and main taxon are passed as extras. The fixed
            // "productDetails" extra goes with them.
            Intent intProductDetails = new Intent(context, One_MainCategoryActivity.class);
            intProductDetails.putExtra("product_code", productsBean.get(position).getCode());
            intProductDetails.putExtra("tittle", productsBean.get(position).getName());
            intProductDetails.putExtra("mainTaxon", productsBean.get(position).getMain_taxon());
            intProductDetails.putExtra("productDetails", "productDetails");
            context.startActivity(intProductDetails);


        });
    }


    @Override
    public int getItemCount() {
        return productsBean.size();
    }

    /**
     * defaultStock keeps the layout's stock text as it was at inflation. Simple products can then
     * restore it after a recycled row showed the "on selection" text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final OneCompareItemBinding binding;
        final CharSequence defaultStock;

        ViewHolder(OneCompareItemBinding v) {
            super(v.getRoot());
            binding = v;
            defaultStock = v.stock.getText();
        }
    }


}
