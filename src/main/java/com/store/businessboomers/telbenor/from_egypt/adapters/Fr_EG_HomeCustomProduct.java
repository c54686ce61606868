/*
 * Shows product cards in a RecyclerView. Each card gets a translated or default name and an
 * optional short HTML description. Its price comes from the first price of the first variant, with
 * the original price struck through when a real discount exists. New and bestseller badges, a
 * Glide image with a placeholder fallback, an info icon that opens a zoomable image dialog, and a
 * row tap that opens product details complete the card. The info icon and the row tap share
 * mLastClickTime, so a tap on either one ignores any tap on either within 500 ms. Placeholder
 * loads go through the shared Handler, so they run after the current callback has returned.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class Fr_EG_HomeCustomProduct extends RecyclerView.Adapter<Fr_EG_HomeCustomProduct.TodayDealsViewHolder> {
    public Context context;
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Last accepted tap time in elapsedRealtime milliseconds. It is shared by every row's info
     * icon and item click, so the 500 ms debounce is adapter-wide rather than per row.
     */
    private long mLastClickTime = 0;
    private Fr_EG_FrHomePageView fragmentHome;
    /**
     * Placeholder loads are posted here instead of being started inside a Glide RequestListener
     * callback, because Glide does not allow starting a new load from within its own callbacks.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeCustomProduct(Context context, Fr_EG_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        // The cast means the caller must pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one card per holder through data binding; the binding is kept on the holder so
        // onBindViewHolder can reach every view.
        FrEgListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull TodayDealsViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        String product_name = "";
        String product_desc = "";
        Gson gson = new Gson();
        // The translations are serialized to JSON so Utility.getTranslations can decide between
        // the default name and a translated name and description. In the default branch
        // product_desc stays empty, so the description is left untouched.
        String json = gson.toJson(productsBeansList.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                product_name = productsBeansList.get(position).getName();
            }
        } else {
            product_name = Utility.getTranslations(json, context).getName();
            product_desc = Utility.getTranslations(json, context).getDescription();
        }
        // Hiding the old price first means the struck-through price appears only when this bind's
        // discount checks pass.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        // This reads variant 0 and price 0, and is skipped when there is no variant or no
        // price. Example: original 200, price 150 gives discount 50,
        // and 50 * 100 / 200 = 25 percent. Integer division truncates, so 300 and 200 give 33.
        if (productsBeansList.get(position).isDiscounted()
                && !productsBeansList.get(position).getVariants().isEmpty()
                && productsBeansList.get(position).getVariants().get(0).getPrices() != null
                && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
            int original_price = 0;
            int discount_price = 0;
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                original_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            }
            if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                discount_price =
                        productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()
                                - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            }
            // Both values must be positive. When price equals the original price the difference is
            // 0, so the old price stays hidden even if the product is flagged as discounted.
            if (original_price > 0 && discount_price > 0) {
                int discountPrice = (discount_price * 100) / original_price;
                holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // already set on the view are kept.
                holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            }
        }

        if (productsBeansList.get(position).isNewX()) {
            holder.binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        productsBeansList.get(position).isFeatured();

        if (productsBeansList.get(position).isBestseller()) {
            holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        // The name is empty when the default branch was taken and the product has no name.
        holder.binding.tvProdName.setText(product_name);

        if (product_desc != null && !product_desc.equals("")) {
            // The description is rendered as HTML first, and the shown text is then cut to at
            // most 50 characters. A 120-character text keeps indices 0 to 49.
            holder.binding.tvProdCode.setHtml(product_desc, new HtmlHttpImageGetter(holder.binding.tvProdCode));
            CharSequence shown = holder.binding.tvProdCode.getText();
            int endIndex = shown.length() < 50 ? shown.length() : 50;
            holder.binding.tvProdCode.setText(shown.subSequence(0, endIndex));
        }

        // For the glow type only, the name uses a font loaded from the app's assets at size 22.
        // The after-price and currency take the accent colour from MyApplication.res when
        // GlobalClass.isOnline is true and from the context resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular." + "otf");
            holder.binding.tvProdName.setTypeface(face);
            holder.binding.tvProdName.setTextSize(22);
            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }
        }
        // The displayed price falls back to the literal "0" when there is no variant or the first
        // variant has no prices. Otherwise it is the first price, formatted by Utils.PriceFormat.
        if (!productsBeansList.get(position).getVariants().isEmpty()) {
            if (productsBeansList.get(position).getVariants().get(0).getPrices() == null || productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText("0");
            } else {
                holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
            }

        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // Only the first image is loaded. The progress bar is hidden whether the load succeeds or
        // fails. Returning false from both callbacks leaves Glide to handle the target as usual,
        // and a failure additionally queues the placeholder image.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        Glide.with(context).load(R.drawable.placeholder_image).into((holder.binding.ivProdImage));
                    });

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
            handler.post(() -> {
                Glide.with(context).load(R.drawable.placeholder_image).into((holder.binding.ivProdImage));
            });
        }

        // The info icon is tinted and shown only for non-glow types. Its click listener is still
        // attached for glow, and it is attached only when the product has at least one image.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            if (Constant.type != ConstantEnum.Type.glow) {
                if (GlobalClass.isOnline)
                    holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));

                holder.binding.icInfo.setVisibility(View.VISIBLE);
            }

            holder.binding.icInfo.setOnClickListener(view -> {
                // Taps that come less than 500 ms after the last accepted tap are ignored. For
                // example, with the last tap at 10000 ms, a tap at 10300 is dropped and a tap at
                // 10600 is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                dialog.setContentView(R.layout.fr_eg_dialog_zoom_in);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // The dialog is shown before its views are looked up, so the content view is in
                // place when findViewById and the Glide load run.
                if (!dialog.isShowing()) dialog.show();
                ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                // The dialog loads the same first image path as the card. It has its own progress
                // bar and its own placeholder fallback, posted through the shared handler.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);
                        handler.post(() -> {
                            Glide.with(context).load(R.drawable.placeholder_image).into((image));
                        });

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);

                TextView close = dialog.findViewById(R.id.close);
                close.setOnClickListener(view1 -> {
                    if (dialog.isShowing()) dialog.dismiss();
                });
            });
        }

        // A row tap opens the category activity in productDetails mode with the product code. It
        // goes through the same debounce timestamp as the info icon.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            intent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(intent);
        });
        // Flushes pending binding changes now so the views show this position's data before the
        // row is drawn.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    /**
     * Wraps the card binding so onBindViewHolder reaches views through holder.binding rather than
     * repeated view lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(FrEgListItemInTodaysDealBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
