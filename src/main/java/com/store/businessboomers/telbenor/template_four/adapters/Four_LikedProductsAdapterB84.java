/*
 * Fills product cards in a RecyclerView from one of two lists: filtered product beans, or a
 * product's associated products, chosen once by the isAssocition flag given to the constructor.
 * Each bind reads the item at the position and picks its name and description from its
 * translations. It shows the first variant's first price with the channel currency from
 * PreferenceHelper, loads the first image with Glide, and sets or clears the discount, new and
 * bestseller badges. Tapping a card passes the product code and name to one of two details views,
 * chosen by the global Constant.type. The ProductsBean constructors leave the associated list null
 * and the others do the reverse, so getItemCount and onBindViewHolder read only the list that
 * matches the flag.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsB84;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Four_LikedProductsAdapterB84 extends
        RecyclerView.Adapter<Four_LikedProductsAdapterB84.TodayDealsViewHolder> {
    /**
     * Read only when isAssocition is true; set only by the two FragmentActivity constructors.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    public Context context;
    /**
     * Read only when isAssocition is false. The ProductsBean constructors cast the passed List to
     * ArrayList, so the caller must pass an ArrayList or the cast throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Click target when Constant.type is b84; set only by the constructors taking
     * Four_FrProductDetailsB84.
     */
    private Four_FrProductDetailsB84 detailsViewb84;
    /**
     * Click target for any other Constant.type; set only by the constructors taking
     * Four_FrProductDetailsView.
     */
    private Four_FrProductDetailsView detailsView;
    /**
     * Fixed at construction; decides which list every bind and count reads.
     */
    private boolean isAssocition;

    /**
     * Product-list constructor for the b84 details screen; associatedProductsBeans and detailsView
     * stay null.
     */
    public Four_LikedProductsAdapterB84(Context context, Four_FrProductDetailsB84 detailsViewb84, List<FilterModelResponse.ProductsBean> productsBeans, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsViewb84 = detailsViewb84;
        this.isAssocition = isAssocition;
    }
    public Four_LikedProductsAdapterB84(Context context, Four_FrProductDetailsView detailsView, List<FilterModelResponse.ProductsBean> productsBeans, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }

    /**
     * Association constructor. productsBeansList stays null here, so if isAssocition were false,
     * getItemCount would report 0 rows.
     */
    public Four_LikedProductsAdapterB84(FragmentActivity activity, Four_FrProductDetailsB84 detailsViewb84, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsViewb84 = detailsViewb84;
        this.isAssocition = isAssocition;
    }

    public Four_LikedProductsAdapterB84(FragmentActivity activity, Four_FrProductDetailsView detailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }



    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same list_item_home_b48 binding. attachToParent is false because
        // RecyclerView attaches the row itself.
        final ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }

    /**
     * Shared by all rows, so a tap on any card within 500 ms of the last accepted tap on any card
     * is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Created on each bind and used only to read the channel currency label.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Both start empty, so a default translation with a null bean name leaves the name blank
        // and the description empty.
        String name = "";
        String discription = "";
        if (!isAssocition) {
            Gson gson = new Gson();
            String json = gson.toJson(productsBeansList.get(position).getTranslations());
            // A description is only read from a translation. When the default is set, just the
            // bean's own name is used and tvProdCode is cleared.
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                }

            } else {
                name = Utility.getTranslations(json, context).getName();
                discription = Utility.getTranslations(json, context).getDescription();

            }

            holder.binding.tvProdName.setText(name);

            if (discription != null && !discription.equals("")) {
                // Only the first 50 characters are rendered as HTML: a 120-character description
                // shows characters 0 to 49, and a 30-character one shows all 30.
                int endIndex = discription.length() < 50 ? discription.length() : 50;
                holder.binding.tvProdCode.setHtml(discription.substring(0, endIndex),
                        new HtmlHttpImageGetter(holder.binding.tvProdCode));
            } else {
                holder.binding.tvProdCode.setText("");
            }

            // The old-price view is hidden for every card in both branches.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // Glow theme only: a custom asset font at size 22 for the name, plus accent-coloured
            // price and currency. Nothing here resets these for other themes, so they keep what
            // the layout gives them.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(tf);
                holder.binding.tvProdName.setTextSize(22);
                // While GlobalClass.isOnline is true the colour is read from MyApplication.res;
                // otherwise it comes from the context's resources.
                if(GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                }else{
                    holder.binding.tvProdPriceAfter.setTextColor(context. getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context. getResources().getColor(R.color.DefaultAccent));
                }
            }

            // Only the first variant's first price is shown. The text "0" covers a product with no
            // variants, or a first variant with no prices.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // The first image path is appended to Utils.getImageURL(); with no images, a
            // placeholder drawable is loaded. The progress bar is hidden as soon as the load is
            // started, not when it finishes.
            if (!productsBeansList.get(position).getImages().isEmpty() ) {
                    Glide.with(context).asBitmap().load(Utils.getImageURL()+productsBeansList.get(position).getImages().get(0).getPath())
                            .into(holder.binding.ivProdImage);

                    holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }

            // The badge needs the discounted flag, a first price and a non-zero original price.
            // The last check keeps the division below from dividing by zero.
            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()
                    && productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() != 0) {
                int saving = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                saving = saving * 100;
                // Integer percentage, truncated. Original 200 and price 150 give a saving of 50,
                // times 100 is 5000, divided by 200 is 25, shown as " -25%" after the discount
                // string. Original 300 and price 200 give 10000 / 300 = 33.
                int discount = saving / productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }
            // Badges are set or cleared on every bind because a reused row may still show the
            // previous product's badges.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isFeatured()) {
            }
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }
            // The lambda captures position from this bind, so the tap opens the item that sat at
            // that index when the row was bound.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The target view depends on the global Constant.type, not on which constructor
                // built the adapter.
                if (Constant.type == ConstantEnum.Type.b84)
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                else
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
            });

        } else {
            // An empty association list binds nothing; getItemCount already returns 0 in that
            // case.
            if (!associatedProductsBeans.isEmpty()) {

                Gson gson = new Gson();
                String json = gson.toJson(associatedProductsBeans.get(position).getTranslations());

                if (Utility.getTranslations(json, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                    }

                } else {
                    name = Utility.getTranslations(json, context).getName();
                    discription = Utility.getTranslations(json, context).getDescription();

                }

                holder.binding.tvProdName.setText(name);

                if (discription != null && !discription.equals("")) {
                    int endIndex = discription.length() < 50 ? discription.length() : 50;
                    holder.binding.tvProdCode.setHtml(discription.substring(0, endIndex),
                            new HtmlHttpImageGetter(holder.binding.tvProdCode));
                } else {
                    holder.binding.tvProdCode.setText("");
                }

                holder.binding.hideOldprice.setVisibility(View.GONE);
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(tf);
                    holder.binding.tvProdName.setTextSize(22);
                    if(GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    }else{
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context. getResources().getColor(R.color.DefaultAccent));
                    }
                }

                // "0" is shown when there are no variants or prices.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                        Glide.with(context).asBitmap().load(Utils.getImageURL()+associatedProductsBeans.get(position).getImages().get(0).getPath())
                                .into(holder.binding.ivProdImage);
                        holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }

                // Unlike the product branch, a zero original price is allowed here and values are
                // clamped instead. A negative original price counts as 0, a negative price makes
                // the saving 0, and the discount stays 0 unless both the original price and the
                // saving are positive.
                if (associatedProductsBeans.get(position).isDiscounted() && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    int originalPrice = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                    int saving = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                    // Original 80 and price 100 give a saving of -20, so the discount is 0 and the
                    // badge still shows " -0%". Original 250 and price 200 give 50 * 100 / 250 =
                    // 20.
                    int discount = originalPrice > 0 && saving > 0 ? saving * 100 / originalPrice : 0;
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
                    holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isNewX()) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isFeatured()) {
                }
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (Constant.type == ConstantEnum.Type.b84)
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    else
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                });
            }
        }
        // Applies pending data-binding changes now, so the row holds its new values before it is
        // laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts only the list matching isAssocition; a null list counts as 0 rows.
        if (!isAssocition) return productsBeansList != null ? productsBeansList.size() : 0;
        else return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
