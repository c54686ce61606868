/*
 * Binds search results to rows that show the product name with the user's query highlighted, a
 * price or add-on text, a short HTML description and an image. Rows with exactly one variant get
 * an add-to-cart button, and rows with several differing prices get a from–to range. The heart
 * icon reads and writes the wishlist database through wish_list and WishlistHelper, passing the
 * result through the shared fav field. That field must be refreshed by wish_list right before it
 * is read. Tapping a row opens the product detail screen, debounced by a timestamp shared across
 * rows.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.ImageView;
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
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultRowBinding;
import com.store.businessboomers.telbenor.template_two.ui.Two_AcSearchResultView;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Two_Ac_Search_Result_Adapter extends
        RecyclerView.Adapter<Two_Ac_Search_Result_Adapter.ViewHolder> {
    /**
     * Product rows are read by adapter position at bind time and again inside the click listeners.
     */
    private List<FilterModelResponse.ProductsBean> items;
    private Handler handler = new Handler();
    private long mLastClickTime = 0;

    private Context context;
    /**
     * Holds the result of the most recent wish_list call for any row. The like click calls
     * wish_list first, so fav reflects that row when it is read.
     */
    private boolean fav=false;


    public Two_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> items,
                                    Context c) {
        context = c;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        TwoActivityAcSearchResultRowBinding twoActivityAcSearchResultRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_activity_ac_search_result_row, parent, false);

        return new ViewHolder(twoActivityAcSearchResultRowBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoActivityAcSearchResultRowBinding binding;

        ViewHolder(TwoActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {



        // One variant shows add-to-cart. Several hide it and show the from–to range only when
        // their first prices differ. With no variants both are hidden.
        if (items.get(position).getVariants().size() == 1){

            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }else if (items.get(position).getVariants().size() > 1){

            holder.binding.addToCart.setVisibility(View.GONE);
            // The first price of each variant that has prices is collected. For example, 500 and
            // 800 show a range 500 to 800, while 500 and 500 hide it.
            ArrayList<Integer> prices_var_list = new ArrayList<>();
            for (int ii = 0; ii < items.get(position).getVariants().size(); ii++) {
                if (!items.get(position).getVariants().get(ii).getPrices().isEmpty())
                    prices_var_list.add(items.get(position).getVariants().get(ii).getPrices().get(0).getPrice());
            }

            if (!prices_var_list.isEmpty() && Collections.min(prices_var_list)!= Collections.max(prices_var_list)){
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices_var_list)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prices_var_list)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }
        } else {
            holder.binding.addToCart.setVisibility(View.GONE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        }

        PreferenceHelper helper = new PreferenceHelper(context);

        String oldString = new Gson().toJson(items.get(position).getTranslations());
        // With the default flag set, the name comes from the product itself and the description
        // stays empty, so no short description is shown. Otherwise both come from the translation
        // record.
        Boolean isSetDefault = Utility.getTranslations(oldString,context).isSetDefault();


        String translations_fields_name = "";
        String translations_fields_desc = "";
        if (isSetDefault) {

            if (items.get(position).getName() != null) {
                translations_fields_name = items.get(position).getName();
            }


        } else {
            translations_fields_name = Utility.getTranslations(oldString,context).getName();
            translations_fields_desc = Utility.getTranslations(oldString,context).getDescription();


        }


        holder.binding.hideOldprice.setVisibility(View.GONE);

        // The query is quoted so it matches literally, and (?i) makes the match case-insensitive.
        // quoteReplacement keeps $ or \ in the query from being read as group references. Each
        // match is replaced by the query as typed, wrapped in a font tag.
        String highlighted = "<font color='#515151'>"+Two_AcSearchResultView.userInput+"</font>";
        String replacedText = translations_fields_name.replaceAll("(?i)"+Pattern.quote(String.valueOf(Two_AcSearchResultView.userInput)), Matcher.quoteReplacement(highlighted));
        // The first character is uppercased after highlighting. For a name "red apple" and the
        // query "red", the text starts with "<font", so the visible word stays lowercase.
        String subname = replacedText.isEmpty() ? replacedText : replacedText.substring(0, 1).toUpperCase() + replacedText.substring(1);
        holder.binding.tvProdName.setText(Html.fromHtml(subname));



        // The glow template sets a custom asset font and a 22 size on the name. The accent price
        // color comes from MyApplication.res when GlobalClass.isOnline is true, and from the
        // context resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow){
            Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            holder.binding.tvProdName.setTypeface(myCustomFont);
            holder.binding.tvProdName.setTextSize(22);
            if(GlobalClass.isOnline){
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            }else {
               holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
        }



        // The price is the first price of the first variant, or "0" when there are no variants or
        // that variant has no prices.
        if (items.get(position).getVariants().isEmpty()) {
            holder.binding.tvProdPriceAfter.setText("0");
        } else {
            if (items.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText("0");
            } else {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(items.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            }
        }

        // Short description, limited to 50 characters
        if (translations_fields_desc != null && !translations_fields_desc.equals("")) {
           // The description is cut to at most 50 characters before HTML rendering. A
           // 120-character description keeps its first 50, and a 30-character one is kept whole.
           int length = (translations_fields_desc.length() < 50) ? translations_fields_desc.length() : 50;
            holder.binding.tvProdCode.setHtml(translations_fields_desc.substring(0,length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
        } else {
            holder.binding.tvProdCode.setText("");
        }

        // The image is loaded as a bitmap. Failure or success hides the spinner, and failure posts
        // a placeholder load.
        if (!items.get(position).getImages().isEmpty()) {
            Glide.with(context).asBitmap()
                    .load(Utils.getImageURL() + items.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {


                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            });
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


        // The name captured here, the translated or default one, is used for the cart entry, the
        // detail title and the wishlist entry.
        String productName = translations_fields_name;
        holder.binding.addToCart.setOnClickListener(v -> {


            int stockqty = 0;


            // An untracked first variant counts as 100 in stock. A tracked one parses its stock
            // string, so "0" leads to the out-of-stock toast.
            if(!items.get(position).getVariants().get(0).isTracked()){
                stockqty = 100;
            }else {
                stockqty = Integer.parseInt(items.get(position).getVariants().get(0).getStock());
            }


            if (stockqty >= 1) {
                // One unit of the first variant is added, together with the stock figure that was
                // just computed.
                Utils.AddToCart(context, items.get(position).getVariants().get(0).getCode(), "1", stockqty, productName, 0, 0, "");
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }


        });


        // The debounce shares mLastClickTime with every row, while the add-to-cart and like clicks
        // are not debounced.
        holder.itemView.setOnClickListener(v -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){ return; }
            mLastClickTime = SystemClock.elapsedRealtime();


            Intent mIntent = new Intent(context, Two_MainCategoryActivity.class);
            mIntent.putExtra("product_code", items.get(position).getCode());
            mIntent.putExtra("mainTaxon", items.get(position).getMain_taxon());
            mIntent.putExtra("tittle", productName);
            // The "build"="redirect" extra is added only for the beverage template.
            if (Utils.IsBeverageTemplate()){
                mIntent.putExtra("build","redirect");
            }
            mIntent.putExtra("productDetails", "productDetails");
            context.startActivity(mIntent);

        });


        // An add-on product overrides the price display set above with the "price on select" text.
        // Otherwise the price is shown again and the add-on text is hidden, because the view may
        // be recycled.
        if(items.get(position).getAddonsCheck()==1){
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
        } else {
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }


        // The heart shows the current wishlist state each time the row is bound.
        wish_list(items.get(position).getCode(), holder.binding.likeIv);
        holder.binding.likeIv.setOnClickListener(v -> {

            // This refreshes fav for this row before branching, because another row may have set
            // it last.
            wish_list(items.get(position).getCode(), holder.binding.likeIv);
            if (fav) {
                WishlistHelper.Delete_Item_DB(context,items.get(position).getCode());
                wish_list(items.get(position).getCode(), holder.binding.likeIv);
                // The icon is set after wish_list, which sets the gray heart when no match is
                // found.
                holder.binding.likeIv.setImageResource(R.drawable.heart_gray);

            } else {

                // The wishlist entry takes the first variant's first price and code and the first
                // image path, or an empty path for a product without images. The product must have
                // at least one variant and price.
                WishlistHelper.Add_Item_DB(context,
                        "0",
                        items.get(position).getCode(),
                        productName,
                        items.get(position).getVariants().get(0).getPrices().get(0).getPrice(),
                        items.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price(),
                        items.get(position).getImages().isEmpty() ? "" : items.get(position).getImages().get(0).getPath(),
                        items.get(position).getDescription(),
                        (float) 1,
                        context.getString(R.string.default_size),
                        true,
                        items.get(position).getVariants().get(0).getCode()
                        );
                // wish_list finds the new entry and sets one_heart_full. The next line then
                // replaces it with heart_full.
                wish_list(items.get(position).getCode(), holder.binding.likeIv);
                holder.binding.likeIv.setImageResource(R.drawable.heart_full);

            }
        });
    }


    /**
     * This scans every wishlist row and compares column 2 with the code, stopping at the first
     * match. A null code or an empty table gives false. A match sets the full heart; otherwise
     * the gray heart is set.
     */
    private void wish_list(String p_code , ImageView likeIv) {
        // Fav button status
        DB_WishList_Adapter db = new DB_WishList_Adapter(context);
        db.openDB();
        // fav is reset so that an empty table leaves it false instead of keeping the previous
        // row's value.
        fav = false;
        Cursor c = db.getAllData();
        while (c.moveToNext()) {
            String code = c.getString(2);
            // With a null code, every row leaves fav false, so the loop runs through all rows
            // without matching.
            if (p_code ==null) {
                fav = false;
            }else {
                if (p_code.equals(code)) {
                    fav = true;
                    break;
                } else {
                    fav = false;
                }
            }
        }
        c.close();
        db.close();

        if (fav) {
            likeIv.setImageResource(R.drawable.one_heart_full);
        } else {
            likeIv.setImageResource(R.drawable.heart_gray);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loads the slide_from_bottom animation and starts it on the given view.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }


}
