/*
 * Turns a list of product records into grid cards, each showing the name, a shortened HTML
 * description, a discount label, a price with the channel currency, and a picture loaded by Glide
 * that falls back to a placeholder. onBindViewHolder does all the work per row, reading the
 * product at the bound position and writing straight into the data-binding views. A tap on a card
 * sends a "today_broad" intent carrying the product code and name through BroadcastHelper. One
 * click timestamp is shared by every row, so a tap anywhere is ignored within 500 ms of the last
 * accepted tap anywhere. loadImage shows or hides a static image frame from staticImagePath.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.telbenor.databinding.ListItemStaticImageB84Binding;

import java.util.List;
import java.util.Objects;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The caller's list is kept by reference and read at bind and click time, so changes to it
     * show once the adapter is notified.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;


    /**
     * Time of the last accepted tap on any row, in SystemClock.elapsedRealtime milliseconds; 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    private String staticImagePath;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter.
     */
    private Handler handler = new Handler();


    public Three_TodayDealsGridAdapterB84(Context context,
                                          List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;

    }

    /**
     * Same as the two-argument constructor, plus the path loadImage reads for the static-image
     * holder.
     */
    public Three_TodayDealsGridAdapterB84(Context context,
                                          List<ProductAndFilterListModel.ProductsDTO> productsBeansList, String staticImagePath) {
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets this same product-card layout, inflated without attaching so
        // RecyclerView can add it.
        ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);

        return new TodayDealsViewHolder2(binding);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        if (holder instanceof TodayDealsViewHolder2) {
            TodayDealsViewHolder2 holder1 = (TodayDealsViewHolder2) holder;

            // Replaces the card's layout params with LinearLayout params: full width, wrap height
            // and zero margins.
            setMargin(holder1.binding.itemParent);
            // These padding values are raw pixels, not dp: 30 left and right, 50 top and bottom.
            holder1.binding.itemParent.setPadding(30, 50, 30, 50);


            // Created on every bind; only used below to read the channel currency.
            PreferenceHelper prefs = new PreferenceHelper(context);


            String description = productsBeansList.get(postion).getDescription();

            String name = productsBeansList.get(postion).getName();

            // Percentage trace: original price 200 and price 150 give before 200, diff 50, and
            // 50*100/200 = 25, shown as "-25%". Integer division rounds down, so 199 and 150 give
            // 4900/199 = 24. A negative price makes diff 0, and a non-positive original price
            // makes before 0; either gives 0%.
            if (productsBeansList.get(postion).getDiscounted()) {

                int before = productsBeansList.get(postion).getVariant().getOriginalPrice() >= 0
                        ? productsBeansList.get(postion).getVariant().getOriginalPrice() : 0;
                int diff = productsBeansList.get(postion).getVariant().getPrice() >= 0
                        ? productsBeansList.get(postion).getVariant().getOriginalPrice() - productsBeansList.get(postion).getVariant().getPrice() : 0;
                int percentage = before > 0 && diff > 0 ? diff * 100 / before : 0;
                holder1.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(percentage) + "%");
            } else {
                // Non-discounted products clear the label so a recycled card does not keep an old
                // discount.
                holder1.binding.tvProdPaymentStatus.setText("");
            }


            holder1.binding.tvProdName.setText(name);


            // A null or empty description empties the field. Longer text is cut to its
            // first 50 characters before HTML rendering; an 80-character text keeps 0..50, and a
            // 30-character text is kept whole.
            if (description != null && !description.equals("")) {
                int lengthToFmt = 50;
                if (description.length() < 50) {
                    lengthToFmt = description.length();
                }
                holder1.binding.tvProdCode.setHtml(description.substring(0, lengthToFmt), new HtmlHttpImageGetter(holder1.binding.tvProdCode));
            } else {
                holder1.binding.tvProdCode.setText("");
            }

            // The old-price view is hidden on every row whether or not the product is discounted.
            holder1.binding.hideOldprice.setVisibility(View.GONE);


            if (productsBeansList != null) {
                // Only products whose type is exactly "configrable" show their variant price, cut
                // to an int and formatted by Utils.PriceFormat; every other type shows "0".
                if (productsBeansList.get(postion).getProductType().equals("configrable")) {
                    holder1.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(postion).getVariant().getPrice().intValue()));

                } else {
                    holder1.binding.tvProdPriceAfter.setText("0");
                }

                holder1.binding.aftercurrency.setText(prefs.getchannelCurrency());
            }


            // Picture Product
            if (productsBeansList != null) {
                // The image path is appended to Utils.getImageURL(); an empty path skips the
                // network and goes straight to the placeholder.
                if (!productsBeansList.get(postion).getImage().getPath().isEmpty()) {
                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(postion).getImage().getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    // The placeholder load is posted so that it runs after this
                                    // failure callback returns, and not as a new load on the same
                                    // view from inside it.
                                    handler.post(() -> {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(((TodayDealsViewHolder2) holder).binding.ivProdImage);

                                    });

                                    // Returning false lets Glide go on with its own failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);

                                    // false lets Glide set the loaded drawable on the image view
                                    // as usual.
                                    return false;
                                }
                            })
                            .into(holder1.binding.ivProdImage);
                } else {
                    holder1.binding.progressBarload.setVisibility(View.GONE);

                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder1.binding.ivProdImage);


                }
            }


            // The code is read at tap time using the holder's current adapter position, while the
            // title is the name captured when this row was bound.
            holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", name);
                // The intent is passed to BroadcastHelper.sendInform along with the
                // "ProductDetailsFromListFragment" string.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);


            });


            // Applies the pending binding changes right away and not on the next frame, so the row
            // is measured with its new content.
            holder1.binding.executePendingBindings();
        } else if (holder instanceof TodayDealsViewHolder1) {
            loadImage(staticImagePath, (TodayDealsViewHolder1) holder);

        }


    }

    /**
     * A null or empty path hides the frame. Otherwise the frame is shown and the image is loaded
     * into it. If the load fails, hiding the frame is posted to the handler.
     */
    private void loadImage(String staticImagePath, TodayDealsViewHolder1 holder) {
        if (staticImagePath != null) {
            holder.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!staticImagePath.isEmpty()) {
                holder.binding.imageFrame.setVisibility(View.VISIBLE);

                Glide.with(Objects.requireNonNull(context))
                        .load(staticImagePath)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                handler.post(() -> {
                                  holder.binding.imageFrame.setVisibility(View.GONE);

                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                return false;
                            }
                        }).into(holder.binding.ivProdImage);

            } else {
                holder.binding.imageFrame.setVisibility(View.GONE);

            }
        } else
            holder.binding.imageFrame.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    private void setMargin(View view) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        view.setLayoutParams(params);

    }

    @Override

    public int getItemViewType(int position) {
        // The first row gets type 1 and every other row gets type 2.
        int type = 2;
        if (position == 0) {
            type = 1;
        }
        return type;
    }

    /**
     * Holds the product-card binding so onBindViewHolder can reach its views without lookups.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder2(ListItemHomeB48Binding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }

    /**
     * Holds the static-image binding used by loadImage.
     */
    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {
        final ListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(ListItemStaticImageB84Binding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }

}
