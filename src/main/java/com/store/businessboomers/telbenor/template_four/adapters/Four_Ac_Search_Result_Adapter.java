/*
 * Binds product search results. Each row shows the product's name with the typed search text
 * highlighted, the first variant's price with the channel currency, a price range when variants
 * differ, and the first image. Single-variant products get an add-to-cart button that checks stock
 * first, and tapping a row opens Four_MainCategoryActivity with the product's details. The typed
 * text comes from the static Four_AcSearchResultView.userInput, so it must be set before rows
 * bind. Products with add-ons hide all price views and show a price-on-selection note instead.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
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
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_AcSearchResultView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import telbenor.Constant;

public class Four_Ac_Search_Result_Adapter extends RecyclerView.Adapter<Four_Ac_Search_Result_Adapter.ViewHolder> {
    private List<FilterModelResponse.ProductsBean> items;
    private Context context;
    /**
     * Time of the last accepted row tap, shared by all rows, so a second tap on any row within 500
     * ms is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Used to post the placeholder image load after a failed Glide request.
     */
    private Handler handler = new Handler();

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcSearchResultRowBinding binding;

        ViewHolder(ActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Four_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_ac_search_result_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stays empty when the default translation is used and the product has no name.
        String taxonName = "";
        // One variant shows the add-to-cart button. Several variants hide it and may show a price
        // range. With no variants, both are hidden.
        if (items.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if(items.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> prices = new ArrayList<>();
            for (int i = 0; i < items.get(position).getVariants().size(); i++) {
                // This takes the first price of each variant. Variants with no prices are skipped.
                if (!items.get(position).getVariants().get(i).getPrices().isEmpty()) {
                    prices.add(items.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                }
            }
            // A range shows only when prices differ: first prices of 50, 70 and 50 give 50 to 70,
            // while 50, 50 and 50 hide the range.
            if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);

            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }

        } else {
            holder.binding.addToCart.setVisibility(View.GONE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The product's translations are turned back into JSON for Utility.getTranslations. When
        // it reports that the default should be used, the product's own name is taken; otherwise
        // the translated name is used.
        String jsonTranslations = new Gson().toJson(items.get(position).getTranslations());
        if (Utility.getTranslations(jsonTranslations, context).isSetDefault()) {
            if (items.get(position).getName() != null) {
                taxonName = items.get(position).getName();
            }
        } else {
            taxonName = Utility.getTranslations(jsonTranslations, context).getName();
        }
        // The old price is hidden on every row of this list.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // highlight the searched text inside the product name
        String clickClr = "<font color='#515151'>$0</font>";

        // Matching ignores case. Pattern.quote treats the typed text literally, and $0 in the
        // replacement puts back the matched text of the name, so "Green Tea" searched as "tea"
        // gives "Green <font…>Tea</font>".
        String finaltitleName = taxonName.replaceAll("(?i)" + Pattern.quote(String.valueOf(Four_AcSearchResultView.userInput)), clickClr);
        // Upper-cases the first character after highlighting; when the name starts with a match,
        // that character is the tag's '<', so the name's own first letter is left as is.
        if (!finaltitleName.isEmpty()) {
            finaltitleName = finaltitleName.substring(0, 1).toUpperCase() + finaltitleName.substring(1);
        }

        // Html.fromHtml turns the font tags into coloured spans around the matched text.
        holder.binding.tvProdName.setText(Html.fromHtml(finaltitleName));
        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));

        // The glow type uses its own font asset at size 22 and the accent colour for the price and
        // currency. The colour is taken from MyApplication.res when GlobalClass.isOnline is set
        // and from the context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface bold = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(bold);
            holder.binding.tvProdName.setTextSize(22f);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
        }

        //-----------------------------For Product Price------------------------------//

        if (!items.get(position).getVariants().isEmpty()) {
            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        //-----------------------------For Product Image------------------------------//
        if (!items.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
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
            // Products without images show the placeholder straight away.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        //-----------------------------For Add to Cart---------------------------------//
        String finalTaxonName = taxonName;
        holder.binding.addToCart.setOnClickListener(view -> {
            int quantity;
            // Untracked variants count as 100 in stock, while tracked ones parse the stock string,
            // and Integer.parseInt throws if it is not a whole number. The button only shows for
            // single-variant products, so variant 0 is the one offered.
            if (!items.get(position).getVariants().get(0).isTracked()) {
                quantity = 100;
            } else {
                quantity = Integer.parseInt(items.get(position).getVariants().get(0).getStock());
            }
            // Adds one unit, passing the available quantity and the name along with it; with zero
            // or less in stock, a toast says nothing is left.
            if (quantity >= 1) {
                Utils.AddToCart(context, items.get(position).getVariants().get(0).getCode(), "1", quantity, finalTaxonName,0,0,"");
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        //-----------------------------For Item Click-----------------------------------//
        holder.itemView.setOnClickListener(v -> {
            // Mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Passes the product code, main taxon and display name, plus a productDetails extra;
            // beverage templates also get the redirect build flag.
            Intent intent = new Intent(context, Four_MainCategoryActivity.class);
            intent.putExtra("product_code", items.get(position).getCode());
            intent.putExtra("mainTaxon", items.get(position).getMain_taxon());
            intent.putExtra("tittle", finalTaxonName);
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });

        //-----------------------------For AddOn Check----------------------------------//
        if (items.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.beforecurrency.setVisibility(View.GONE);
            holder.binding.aftercurrency.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        } else {
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
