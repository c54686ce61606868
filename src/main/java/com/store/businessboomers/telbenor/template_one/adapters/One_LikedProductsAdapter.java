/*
 * Fills product cards from one of two lists, related products or associated products, chosen by
 * the isAssocition flag given at construction. Each card gets a translated or default name, up to
 * 50 characters of description rendered as HTML, the first price of the first variant divided by
 * 100, the channel currency from preferences and the first product image. Tapping a card asks
 * One_FrProductDetailsView to open that product's details, and taps less than 500 ms apart are
 * ignored across the whole adapter. Both branches of onBindViewHolder run the same steps against
 * different bean types.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.ImagesBean;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_FrProductDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_LikedProductsAdapter extends RecyclerView.Adapter<One_LikedProductsAdapter.TodayDealsViewHolder> {
    /**
     * Elapsed-realtime of the last accepted tap; shared by every card, so a tap on any card blocks
     * taps on all cards for 500 ms.
     */
    private long mLastClickTime = 0;

    public Context context;
    private One_FrProductDetailsView detailsView;
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * True reads associatedProductsBeans, false reads productsBeansList, both when binding and
     * when counting.
     */
    private boolean isAssocition;


    /**
     * Fills only the related list, and the cast means callers must pass an ArrayList; with
     * isAssocition true here, getItemCount finds the associated list null and shows no cards.
     */
    public One_LikedProductsAdapter(Context context,One_FrProductDetailsView detailsView, List<FilterModelResponse.ProductsBean> productsBeans, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;

    }

    /**
     * Fills only the associated list; with isAssocition false, getItemCount finds the related list
     * null and shows no cards.
     */
    public One_LikedProductsAdapter(FragmentActivity context, One_FrProductDetailsView detailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProducts, boolean isAssocition) {
        this.context = context;
        associatedProductsBeans = associatedProducts;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }


    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        OneListItemInTodaysDealBinding v = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.one_list_item_in_todays_deal, viewGroup, false);
        return new TodayDealsViewHolder(v);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, final int position) {
        // name and desc start empty so a card shows blank text when the default name is null or no
        // description was taken.
        String name = "", price, desc = "";
        int imageRes;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);


        if (!isAssocition) { //Related

            // Translations are turned back into JSON for Utility.getTranslations; when it reports
            // the default is set, the product's own name is used and desc stays empty, otherwise
            // the translated name and description are used.
            String translations = new Gson().toJson(productsBeansList.get(position).getTranslations());

            if (Utility.getTranslations(translations, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                }
            } else {
                name = Utility.getTranslations(translations, context).getName();
                desc = Utility.getTranslations(translations, context).getDescription();
            }

            holder.binding.tvProdName.setText(name);
            if (desc != null && !desc.equals("")) {

                // Keeps at most the first 50 characters: a 120-character description shows
                // characters 0 to 49, a 30-character one shows all 30.
                int len;
                if (desc.length() < 50)
                    len = desc.length();

                else
                    len = 50;

                holder.binding.tvProdCode.setHtml(desc.substring(0, len), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            } else {
                // Clearing is needed because holders are reused and would otherwise keep the
                // previous card's description.
                holder.binding.tvProdCode.setText("");
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    // Stored prices are divided by 100, so a stored 2500 becomes 25; a product
                    // with no variant or no price shows "0".
                    price = String.valueOf(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() / 100);
                    holder.binding.tvProdPriceAfter.setText(price);
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

            } else
                holder.binding.tvProdPriceAfter.setText("0");


            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            // The first image path is appended to the base image URL and loaded as a bitmap;
            // without images the placeholder drawable is loaded, and the progress bar is hidden in
            // both cases.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                imageRes = R.drawable.placeholder_image;
                Glide.with(context).load(imageRes).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(V -> {

                // If the last accepted tap was 300 ms ago this one is dropped; at 600 ms it is
                // accepted and the new time stored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // Passes the product code and its untranslated name, not the name shown on the
                // card.
                detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());

            });

        } else { //Associated



            // With an empty associated list getItemCount already returns 0, so cards are bound
            // here only when it has items.
            if (!associatedProductsBeans.isEmpty()) {

                String translations = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());

                if (Utility.getTranslations(translations, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                    }
                } else {
                    name = Utility.getTranslations(translations, context).getName();
                    desc = Utility.getTranslations(translations, context).getDescription();
                }

                holder.binding.tvProdName.setText(name);
                if (desc != null && !desc.equals("")) {

                    int len;
                    if (desc.length() < 50)
                        len = desc.length();

                    else
                        len = 50;

                    holder.binding.tvProdCode.setHtml(desc.substring(0, len), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                } else {
                    holder.binding.tvProdCode.setText("");
                }

                holder.binding.hideOldprice.setVisibility(View.GONE);

                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        price = String.valueOf(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() / 100);
                        holder.binding.tvProdPriceAfter.setText(price);
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }


                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context).asBitmap()
                            .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    imageRes = R.drawable.placeholder_image;
                    Glide.with(context).load(imageRes).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(view -> {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes the code and untranslated name, as the related branch does.
                    detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());

                });
            }


        }


        // Applies the binding changes now instead of on the next frame, so a reused row is not
        // drawn with the previous card's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every card shares one view type, the base adapter's 0.
        return super.getItemViewType(position);
    }

    /**
     * Holds the generated binding so binding code reaches the card's views directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(OneListItemInTodaysDealBinding b) {
            super(b.getRoot());
            binding = b;

        }
    }
}
