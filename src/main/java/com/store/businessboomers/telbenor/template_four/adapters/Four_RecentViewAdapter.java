/*
 * Binds recently viewed products into rows. Each row shows the name, the before/after prices from
 * the first variant's first price, the channel currency, a rating and the first product image.
 * Images load through Glide, and the progress indicator is hidden when a load finishes or fails. A
 * failed remote image is swapped for the placeholder through a Handler bound to the thread that
 * built the adapter, normally the main thread.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FourListItemRecentViewBinding;

import java.util.List;

public class Four_RecentViewAdapter extends RecyclerView.Adapter<Four_RecentViewAdapter.ViewHoldeer> {
    private long mLastClickTime = 0;
    public Context context;
    private Handler handler;
    private List<FilterModelResponse.ProductsBean> productsBeanList;

    public Four_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;
        // The no-argument Handler uses the current thread's Looper, so this adapter must be built
        // on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup viewGroup, int i) {
        FourListItemRecentViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.four_list_item_recent_view, viewGroup, false);
        return new ViewHoldeer(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHoldeer viewHolder, final int position) {

        PreferenceHelper sharedPref = new PreferenceHelper(context);
        // Both branches apply the same color id. Only the Resources object differs: the
        // application-wide MyApplication.res when GlobalClass.isOnline is set, and the context's
        // own otherwise.
        if (GlobalClass.isOnline) {
            viewHolder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            viewHolder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            viewHolder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            viewHolder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        viewHolder.binding.tvProductName.setText(productsBeanList.get(position).getName());

        // Prices are set only when the first variant has at least one price entry. Otherwise the
        // price views stay empty.
        viewHolder.binding.tvPriceBefor.setText("");
        // Both price texts are cleared before the checks, so a recycled row never keeps the
        // previous product's prices.
        viewHolder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(position).getVariants().size() > 0) {
            if (productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
                int price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int originalprice = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                // The int prices pass through String and Double only to reach PriceFormat's double
                // overload: an original price of 1500 becomes "1500", then 1500.0.
                viewHolder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble((String.valueOf(originalprice)))));
                // The strike-through flag is ORed onto the current paint flags so the other flags
                // stay set.
                viewHolder.binding.tvPriceBefor.setPaintFlags(viewHolder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble((String.valueOf(price)))));
            }
        }
        viewHolder.binding.beforecurrency.setText(sharedPref.getchannelCurrency());
        viewHolder.binding.aftercurrency.setText(sharedPref.getchannelCurrency());

        if (!productsBeanList.get(position).getImages().isEmpty()) {
            // Only the first image path is used, appended to the base URL from
            // Utils.getImageURL().
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            // Posted instead of loaded directly, so the placeholder request starts
                            // after this failure callback returns, not from inside it.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(viewHolder.binding.ivProdImage));
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(viewHolder.binding.ivProdImage);

        } else {

            // With no images, the placeholder is loaded through the same listener so the progress
            // indicator is still hidden.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(viewHolder.binding.ivProdImage);
        }

        // Rating is passed straight to the RatingBar, which clamps it to its star range.
        viewHolder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }


    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final FourListItemRecentViewBinding binding;

        public ViewHoldeer(FourListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
