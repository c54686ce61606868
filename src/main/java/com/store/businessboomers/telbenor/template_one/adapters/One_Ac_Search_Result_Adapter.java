/*
 * Binds search-result rows for a list of product beans. Each name is taken from the product or
 * from its translation, and the current search text held in One_AcSearchResultView.userInput is
 * tinted inside it through an HTML font tag. The price comes from the first variant's first price,
 * or "0", followed by the channel currency, and the image is loaded with Glide. A glow template
 * switches the name font and the price colors. A tap on a row opens One_MainCategoryActivity with
 * the product code and the shown name, with a 500 ms guard shared by all rows.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.template_one.ui.One_AcSearchResultView;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import telbenor.Constant;

public class One_Ac_Search_Result_Adapter extends RecyclerView.Adapter<One_Ac_Search_Result_Adapter.ViewHolder> {
    private List<FilterModelResponse.ProductsBean> items;
    private Context context;
    /**
     * Time of the last accepted row tap. It is shared across all rows, so one tap blocks taps on
     * any row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * handler use for run something on UI thread
     */
    private Handler handler = new Handler();

    public One_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> items, Context context) {
        this.context = context;
        this.items = items;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_ac_search_result_row, parent, false);
        return new ViewHolder(binding);

    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new preference helper is made on each bind. It is used only for the currency text.
        PreferenceHelper helper = new PreferenceHelper(context);

        // When the translation says to use the default, the product's own name is used, with null
        // becoming "". Otherwise the translated name is used.
        String name = Utility.getTranslations(new Gson().toJson(items.get(position).getTranslations()), context).isSetDefault() ?
                items.get(position).getName() != null ? items.get(position).getName() : "" :
                Utility.getTranslations(new Gson().toJson(items.get(position).getTranslations()), context).getName();

        holder.binding.hideOldprice.setVisibility(View.GONE);
        // highlight the searched text inside the product name
        String highlighted = "<font color='#515151'>$0</font>";
        // "(?i)" makes the match case-insensitive. Pattern.quote keeps regex symbols in the query
        // literal, and $0 in the replacement puts back the matched text of the name. For
        // example, "Red Shoe" searched with "shoe" becomes "Red <font
        // color='#515151'>Shoe</font>", with the case kept from the name.
        String replacedText = name.replaceAll("(?i)"+Pattern.quote(String.valueOf(One_AcSearchResultView.userInput)),highlighted);

        // Only the first character of the HTML string is upper-cased. When the match starts the
        // name, that character is the "<" of the font tag. So "shoe" searched with "sh" keeps its
        // lowercase "sh".
        String subname = replacedText.isEmpty() ? replacedText : replacedText.substring(0, 1).toUpperCase() + replacedText.substring(1);
        // Html.fromHtml renders the font tag. The matched text shows in #515151 and the rest of
        // the name shows in lighter_gray.
        holder.binding.tvProdName.setText(Html.fromHtml(subname));


        holder.binding.tvProdName.setTextColor(context.getResources().getColor(R.color.lighter_gray));


        // For the glow template, the name uses a font from assets at size 22. The price and
        // currency use DefaultAccent, read from MyApplication.res when GlobalClass.isOnline is
        // true and from the context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(font);

            holder.binding.tvProdName.setTextSize(22);
            if (GlobalClass.isOnline) {

                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }


            holder.binding.hideOldprice.setVisibility(View.GONE);

        }

        // The price shown is the first price of the first variant. A missing variant or an empty
        // price list shows "0".
        if (!items.get(position).getVariants().isEmpty()) {
            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {
                int Price = items.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(Price));
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        if (!items.get(position).getImages().isEmpty()) {
            // The image is requested as a Bitmap. The listener hides the progress bar on both
            // success and failure.
            Glide.with(context).asBitmap().load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // The placeholder load is posted, so it runs after this failure callback
                    // returns.
                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                    return false;
                }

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


        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intProductDetails = new Intent(context, One_MainCategoryActivity.class);
            intProductDetails.putExtra("product_code", items.get(position).getCode());
            // The extra carries the plain name chosen above, not the highlighted HTML.
            intProductDetails.putExtra("tittle", name);
            intProductDetails.putExtra("productDetails", "productDetails");
            context.startActivity(intProductDetails);


        });


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityAcSearchResultRowBinding binding;


        ViewHolder(ActivityAcSearchResultRowBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    /**
     * Loads the slide_from_bottom animation and starts it on the given view. The position argument
     * is not read.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);

    }
}
