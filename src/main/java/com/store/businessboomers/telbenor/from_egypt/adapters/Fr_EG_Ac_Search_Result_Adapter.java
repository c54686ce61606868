/*
 * Binds product search results into rows. Each bind picks the display name from the item's
 * translations and highlights the search term in it. It shows the first variant's first price in
 * the stored channel currency and uses the variant count to choose between the add-to-cart button
 * and a min-to-max price range. Glide loads the images, with a placeholder on failure or when
 * there are none. The cart button adds the first variant, a row tap opens
 * Fr_EG_MainCategoryActivity, and products with addons show the priceonSelect text in place of
 * every price.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSearchResultRowBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_AcSearchResultView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import telbenor.Constant;

/**
 * Search result rows. Each row highlights the text in Fr_EG_AcSearchResultView.userInput, shows a price
 * or a price range, and opens Fr_EG_MainCategoryActivity when tapped.
 */
public class Fr_EG_Ac_Search_Result_Adapter extends RecyclerView.Adapter<Fr_EG_Ac_Search_Result_Adapter.ViewHolder> {

    private Context context;
    private  List<FilterModelResponse.ProductsBean> items;
    /**
     * Shared by every row, so the 500 ms guard in the row click listener covers the whole list,
     * not a single row.
     */
    private long mLastClickTime = 0;
    /**
     * Built without a looper argument, so it posts to the thread that created the adapter.
     * onLoadFailed uses it to load the placeholder.
     */
    private Handler handler = new Handler();

    public Fr_EG_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> listdata, Context context) {
        this.context = context;
        this.items = listdata;

    }

    @Override
    public Fr_EG_Ac_Search_Result_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        FrEgActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(
                inflate, R.layout.fr_eg_activity_ac_search_result_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object as well as for a missing key.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }


    @Override
    public void onBindViewHolder(Fr_EG_Ac_Search_Result_Adapter.ViewHolder holder, final int position) {
        String prodPrice = "";
        // A single variant can be added straight to the cart, while several variants hide the add
        // button. With zero variants both are hidden.
        if (items.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (items.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> price = new ArrayList<>();

            for (int i = 0; i < items.get(position).getVariants().size(); i++) {
                // Only the first price of each variant is compared. A variant with an empty price
                // list is skipped.
                if (!items.get(position).getVariants().get(i).getPrices().isEmpty()) {
                    price.add( items.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                }
            }
            // The range appears only when prices differ: variant prices 500, 800 and 500 show 500
            // to 800. If all prices match, multiVariant is hidden.
            if (!price.isEmpty() && !Collections.min(price).equals(Collections.max(price))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(price)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(price)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }
        } else {
            holder.binding.addToCart.setVisibility(View.GONE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }

        // A new PreferenceHelper is made on each bind. It supplies the channel currency further
        // down.
        PreferenceHelper helper = new PreferenceHelper(context);
        // The translations are serialized with Gson so that Utility.getTranslations can read them
        // as JSON. When that reports isSetDefault, the product's own name is used, or "" if the
        // name is null; otherwise the translated name is used.
        String json=new Gson().toJson(items.get(position).getTranslations());
        String fav_title;
        if (Utility.getTranslations(json,context).isSetDefault()) {
            if (items.get(position).getName() != null) {
                fav_title = items.get(position).getName();
            } else {
                fav_title = "";
            }
        }else{
            fav_title =Utility.getTranslations(json,context).getName();
        }

        // hideOldprice is hidden for every row, whatever theme branch runs below.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // Highlight the search term in the product name
        String findStr = "<font color='#515151'>$0</font>";
        findStr = "" + findStr + "";
        // The input is quoted so regex characters match literally, and (?i) makes the match
        // case-insensitive. Every match is wrapped in a font tag; $0 puts back the matched text
        // of the name, so its case is kept.
        String replacedText = fav_title.replaceAll("(?i)" + Pattern.quote(String.valueOf(Fr_EG_AcSearchResultView.userInput)), findStr);
        // An empty title is left as it is. If the title starts with the match, the
        // first character is '<' from the font tag.
        if (!replacedText.isEmpty()) {
            // Example: the title "tea cup" with the input "cup" gives "Tea <font
            // color='#515151'>cup</font>".
            String firstLetter = replacedText.substring(0, 1).toUpperCase();
            replacedText = firstLetter + replacedText.substring(1);
        }
        // Html.fromHtml turns the font tags into colored spans, so only the matched text takes
        // #515151, while the rest of the name uses the lighter_gray set next.
        holder.binding.tvProdName.setText(Html.fromHtml(replacedText));
        holder.binding. tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));

        // The glow theme loads a font from assets, sets the name to 22 sp, and colors the price
        // and its currency DefaultAccent. It reads the color from MyApplication.res when
        // GlobalClass.isOnline is true and from the context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface fontFamily2 = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(fontFamily2);
            holder.binding.tvProdName.setTextSize(22);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding. aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding. aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));

            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
        }

        // The price shown is always the first variant's first price, even for multi-variant items
        // that also show the range. With no variants or no prices the label is a plain "0" that
        // does not go through PriceFormat.
        if(!items.get(position).getVariants().isEmpty()) {
            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {
                prodPrice = Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice());
                holder.binding. tvProdPriceAfter.setText(prodPrice);

            }else{ holder.binding.tvProdPriceAfter.setText("0");
            }
        }
        else{ holder.binding.tvProdPriceAfter.setText("0");
        }

        // The currency comes from the stored channel currency, not from the product.
        holder.binding.     aftercurrency.setText(helper.getchannelCurrency());
        if(!items.get(position).getImages().isEmpty()) {
            // The URL is Utils.getImageURL() followed by the first image's path, and later images
            // are ignored.
            Glide.with(context).asBitmap().load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            // Both callbacks hide the spinner. Returning false lets Glide go on
                            // and hand the result or the failure to the target itself.
                            holder. binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted through the handler instead of being
                            // started inside the callback.
                            handler.post(() -> {
                                // Running in the UI thread
                                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            holder. binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        }
        else {
            // With no images, the spinner is hidden and the placeholder is shown at once.
            holder.binding. progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        // A final copy, so the click lambdas below can capture the title.
        String finalFav_title = fav_title;
        holder.binding.addToCart.setOnClickListener(v -> {
            int channelStock;
            // This uses variant 0, which is the only variant whenever the button is visible. An
            // untracked variant counts as stock 100, and a tracked one parses getStock. A stock of
            // "3" adds one unit with 3 passed as the stock, and "0" shows the out-of-stock toast.
            if (!items.get( position).getVariants().get(0).isTracked()) {
                channelStock = 100;
            } else {
                channelStock = Integer.parseInt(items.get( position).getVariants().get(0).getStock());
            }

            if (channelStock >= 1) {
                Utils.AddToCart(context, items.get( position).getVariants().get(0).getCode(),
                        "1", channelStock, finalFav_title, 0,0,"");
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });


         holder.itemView.setOnClickListener(v -> {
            // Example: taps at 1000 ms and 1300 ms of elapsed time. The second tap is dropped
            // because 300 < 500, and it does not move mLastClickTime, so a tap at 1600 ms goes
            // through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
                // The extras are the product code, the main taxon, the chosen title under
                // "tittle", and "productDetails". "build" is set to "redirect" only for beverage
                // templates.
                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("product_code", items.get( position).getCode());
                intent.putExtra("mainTaxon", items.get( position).getMain_taxon());
                intent.putExtra("tittle", finalFav_title);

                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");

                }
                intent.putExtra("productDetails", "productDetails");
                context.startActivity(intent);


        });

        // This runs last, so an addons product also hides the range shown above, along with both
        // prices and both currencies. The else branch turns the current price and its currency
        // back on, because a recycled row may have had them hidden by an addons product.
        if(items.get(position).getAddonsCheck()==1){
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

    /**
     * Keeps the row's data binding so onBindViewHolder reaches its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final FrEgActivityAcSearchResultRowBinding binding;

        ViewHolder(FrEgActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Loads slide_from_bottom on each call and starts it on the given view. The position argument
     * does not change the animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }
}
