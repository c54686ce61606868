/*
 * Binds a list of recently viewed products into RecyclerView rows. Each row shows the product
 * name, a struck-through original price beside the current price, the channel currency from
 * preferences, and the first product image loaded with Glide behind a progress bar. Tapping a row
 * opens Two_MainCategoryActivity in product-details mode, passing the product code and main taxon.
 * All rows share one last-click timestamp, so a tap on any row within 500 ms of the last accepted
 * tap is ignored.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoListItemRecentViewBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

/**
 * Rows read the caller's list as passed, both at bind time and at tap time, so a change to that
 * list needs a matching RecyclerView notify call.
 */
public class Two_RecentViewAdapter extends RecyclerView.Adapter<Two_RecentViewAdapter.ViewHoldeer> {
    /**
     * SystemClock.elapsedRealtime() of the last accepted tap, shared by every row's listener;
     * starting at 0 lets the first tap through once the device has been up longer than 500 ms.
     */
    private  long  mLastClickTime = 0;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; it defers the placeholder load out of Glide's failure callback.
     */
    private Handler handler = new Handler();

    public Context context;


    public Two_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanRecentList ) {
        this.context =context;
        productsBeanList=productsBeanRecentList;


    }




    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListItemRecentViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_recent_view, parent, false);
        return new ViewHoldeer(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoldeer holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);



         // Both branches apply the same colour resource; the flag only chooses whether it is read
         // from MyApplication.res or from the adapter context's resources.
         if (GlobalClass.isOnline){
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.TwoPrimaryDark));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.TwoPrimaryDark));

        }else {
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.TwoPrimaryDark));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.TwoPrimaryDark));

        }

        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());

        // Only the first price of the first variant is shown. With no variant or no price, the
        // price texts stay empty.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(position).getVariants().size() > 0 && productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {

            int price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();

            int original_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            // The int goes through String and back to double only to reach Utils.PriceFormat; for
            // example 1500 becomes "1500" and then 1500.0.
            holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
            // ORs in the strike-through flag, so any other paint flags already on the view are
            // kept.
            holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
            // An original price of 0 hides the whole old-price group, leaving only the current
            // price visible.
            if(original_price==0)
            {
                holder.binding.hideOldprice.setVisibility(View.GONE);
            }
            else
            {
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
            }

        }

        // Currency labels are set on every row, even when both price texts stayed empty.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());



        // Only the first image is shown; its path is appended to the base from
        // Utils.getImageURL().
        if (!productsBeanList.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false in either callback leaves Glide's normal handling in
                        // place; the progress bar is hidden on both outcomes.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Posting through the handler starts the placeholder request after
                            // this callback returns, not inside the failing request.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);

        }else {
            // With no images the local placeholder is loaded, and its listener only hides the
            // progress bar.
            Glide.with(context).load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {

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



        // position is captured at bind time and used to read the code and main taxon when the row
        // is tapped.
        holder.binding.getRoot().setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent itemIntent=new Intent(context, Two_MainCategoryActivity.class);
            itemIntent.putExtra("productDetails","productDetails");
            itemIntent.putExtra("tittle","productDetails");
            itemIntent.putExtra("product_code",productsBeanList.get(position).getCode());
            // Only the beverage template receives the extra "build" = "redirect".
            if (Utils.IsBeverageTemplate()){
                itemIntent.putExtra("build","redirect");
            }
            itemIntent.putExtra("mainTaxon",productsBeanList.get(position).getMain_taxon());
            context.startActivity(itemIntent);


        });

        // Flushes pending data-binding changes at once instead of waiting for the next frame.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }



    /**
     * Keeps the inflated row binding so onBindViewHolder reaches its views without lookups.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final TwoListItemRecentViewBinding binding;

        public ViewHoldeer(TwoListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
