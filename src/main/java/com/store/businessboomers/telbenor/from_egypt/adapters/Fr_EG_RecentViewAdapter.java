/*
 * Binds recently viewed products into cards. Each card shows the name, a struck-through original
 * price and the current price from the first variant's first price entry, the channel currency,
 * the rating and the first image. Images load through Glide with listeners that hide the progress
 * bar on success or failure, and a failed remote load is followed by a posted placeholder load.
 * The jump button opens Fr_EG_MainCategoryActivity for the product's code and main taxon, with a
 * 500 ms debounce. Products flagged to hide their price lose the price views, the jump button and
 * the add-to-cart button.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FrEgListItemRecentViewBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

/**
 * Shows recently viewed products as cards. The jump button opens Fr_EG_MainCategoryActivity for the
 * product's code.
 */
public class Fr_EG_RecentViewAdapter extends RecyclerView.Adapter<Fr_EG_RecentViewAdapter.ViewHoldeer> {
    public Context context;
    /**
     * Caller-owned product list; a null list gives zero items.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;

    /**
     * Elapsed realtime of the last accepted jump tap, shared across all cards.
     */
    private long mLastClickTime = 0;
    /**
     * Handler on the creating thread, used to post the placeholder load after a failed image
     * request.
     */
    private Handler handler = new Handler();


    public Fr_EG_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;

    }

    @NonNull
    @Override
    public Fr_EG_RecentViewAdapter.ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemRecentViewBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_recent_view, parent, false);
        return new ViewHoldeer(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Fr_EG_RecentViewAdapter.ViewHoldeer holder, int position) {


        PreferenceHelper pref = new PreferenceHelper(context);
        // The DefaultPrimary color is read from MyApplication.res while GlobalClass.isOnline is
        // set, otherwise from the context's resources.
        if (GlobalClass.isOnline) {
            holder.binding.butJumpToProduct.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            holder.binding.butJumpToProduct.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }




        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());

        // Cleared first so a recycled card never shows the previous product's prices when this
        // product has no variant or no price entry.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        // Only variant 0 and its price entry 0 are read; getVariants() must be non-null.
        if (productsBeanList.get(position).getVariants().size() > 0){
                    if (productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
                        int price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                        int original_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                        // The int prices pass through String and Double only to reach
                        // Utils.PriceFormat, for example 250 becomes "250" and then 250.0 before
                        // formatting.
                        holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
                        // The strike-through flag is OR-ed onto the view's current paint flags, so
                        // the other flags are kept.
                        holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
                    }
                }

        // Both currency labels show the channel currency stored in preferences, the same for every
        // product.
        holder.binding.beforecurrency.setText(pref.getchannelCurrency());
        holder.binding.aftercurrency.setText(pref.getchannelCurrency());

        // getImages() must be non-null; the first image's path is appended to the base URL from
        // Utils.getImageURL().
        if (!productsBeanList.get(position).getImages().isEmpty()){
                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The progress bar is hidden on both outcomes, so a failed
                                    // load never leaves it spinning.
                                    holder.binding.progressBarload.setVisibility(View.GONE);
                                    // The placeholder load is posted instead of started inside
                                    // Glide's failure callback.
                                    handler.post(() -> Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage));

                                    // Returning false lets Glide continue its own failure handling
                                    // for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // To Remove Load Bar
                                    holder.binding.progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(holder.binding.ivProdImage);


        } else {
            // With no images, the placeholder is loaded through a listener only so the progress
            // bar can be hidden when it finishes.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);

                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        }

        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());

        holder.binding.butJumpToProduct.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            // Both "productDetails" and "tittle" carry the literal "productDetails" here, together
            // with the product code and main taxon.
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");

            intent.putExtra("product_code", productsBeanList.get(position).getCode());

            // In the beverage template, an extra "build" set to "redirect" is added to the intent.
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("mainTaxon",productsBeanList.get(position).getMain_taxon());

            context.startActivity(intent);

        });

        holder.binding.executePendingBindings();

        // Visibility is set in both branches because holders are recycled; a card that hid prices
        // for one product must show them again for the next.
        if (productsBeanList.get(position).isHidePrice()){
                    hidePrice(holder.binding);
        } else {
                    holder.binding.butJumpToProduct.setVisibility(View.VISIBLE);
                    holder.binding.tvPriceAfter.setVisibility(View.VISIBLE);
                    holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                    holder.binding.tvPriceBefor.setVisibility(View.VISIBLE);
                    holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                    holder.binding.btnAddToCart.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides both prices, both currency labels, the jump button and the add-to-cart button
     * together.
     */
    private void hidePrice(FrEgListItemRecentViewBinding binding) {

                binding.butJumpToProduct.setVisibility(View.GONE);
                binding.tvPriceAfter.setVisibility(View.GONE);
                binding.aftercurrency.setVisibility(View.GONE);
                binding.tvPriceBefor.setVisibility(View.GONE);
                binding.beforecurrency.setVisibility(View.GONE);

                binding.btnAddToCart.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    /**
     * Keeps the inflated card binding for direct view access during bind.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {

        final FrEgListItemRecentViewBinding binding;

        public ViewHoldeer(FrEgListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
