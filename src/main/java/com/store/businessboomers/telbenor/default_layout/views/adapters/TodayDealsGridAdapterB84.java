/*
 * Shows a grid whose first row is a single banner image and whose other rows are product cards.
 * getItemViewType returns type 1 for position 0 and type 2 for every other position, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills the banner from
 * staticImagePath through loadImage, or fills a card from the product at the same index of
 * productsBeansList. The row count equals the list size, so index 0 of the list is never drawn as
 * a card because its slot shows the banner. A tap on a card sends a "today_broad" intent through
 * BroadcastHelper, and all rows share one 500 ms tap guard.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.telbenor.databinding.ListItemStaticImageB84Binding;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

public class TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    private String staticImagePath;
    /**
     * Shared by every row, so a tap on any card within 500 ms of a tap on another card is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Bound to the Looper of the thread that builds the adapter. The Glide listeners post
     * placeholder loads and visibility changes through it instead of running them inside the
     * callback.
     */
    private Handler handler = new Handler(); // Handler to manage UI updates

    /**
     * Leaves staticImagePath null, so the banner row at position 0 hides its frame in loadImage.
     */
    public TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }
    /**
     * With this constructor the banner row loads staticImagePath; an empty string hides the frame,
     * the same as null.
     */
    public TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList, String staticImagePath) {
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0, so this binding is inflated for at most one row at a
        // time.
        if (viewType == 1) {
            ListItemStaticImageB84Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_static_image_b84,
                    parent,
                    false
            );
            return new TodayDealsViewHolder1(binding);
        } else {
            ListItemHomeB48Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_home_b48,
                    parent,
                    false
            );
            return new TodayDealsViewHolder2(binding);
        }
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TodayDealsViewHolder2) {
            final TodayDealsViewHolder2 holder2 = (TodayDealsViewHolder2) holder;
            // Replaces the card root's layout params with LinearLayout params, full width and wrap
            // height, with zero margins.
            setMargin(holder2.binding.itemParent);
            // These are raw pixels, not dp, so the padding on screen changes with screen density.
            holder2.binding.itemParent.setPadding(30, 50, 30, 50);

            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            String description = productsBeansList.get(position).getDescription();
            final String product_name = productsBeansList.get(position).getName();
            // For a discounted product the badge shows the whole percent saved, measured from the
            // variant's original price and current price.
            if (productsBeansList.get(position).getDiscounted()) {
                // A negative original price is clamped to 0, and a price of 0 shows the badge as
                // "-0%".
                int price = productsBeansList.get(position).getVariant().getOriginalPrice() >= 0 ?
                        productsBeansList.get(position).getVariant().getOriginalPrice() : 0;
                // The saving is original minus current price. It is forced to 0 only when the
                // current price is negative.
                int discamount = productsBeansList.get(position).getVariant().getPrice() >= 0 ?
                        (productsBeansList.get(position).getVariant().getOriginalPrice() -
                                productsBeansList.get(position).getVariant().getPrice()) : 0;

                int disc = 0;
                // Integer division truncates. Original 200 and price 150 give 50*100/200 = 25,
                // shown as "-25%". Original 300 and price 200 give 10000/300 = 33.
                if (price > 0 && discamount > 0) {
                    disc = discamount * 100 / price;
                }
                holder2.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(disc) + "%");
            } else {
                // Cleared on purpose, because a recycled holder may still show the badge of an
                // earlier discounted product.
                holder2.binding.tvProdPaymentStatus.setText("");
            }

            holder2.binding.tvProdName.setText(product_name);
            if (description != null
                    && !description.equals("")) {
                // Only the first 50 characters are rendered as HTML. A 120-character description
                // is cut to substring(0, 50), and a shorter one is used whole.
                int length = 50;
                if (description.length() < 50)
                    length = description.length();
                holder2.binding.tvProdCode.setHtml(description.substring(0, length), new HtmlHttpImageGetter(holder2.binding.tvProdCode));

            } else {
                holder2.binding.tvProdCode.setText("");
            }
            // The old-price view is hidden on every card, discounted or not.
            holder2.binding.hideOldprice.setVisibility(View.GONE);


            // Only the glow build type changes the name font, size and price colours. In both
            // connectivity branches the price and currency are tinted with the same accent colour.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "MisterRoosterFree-Regular.otf");
                holder2.binding.tvProdName.setTypeface(myTypeface);
                holder2.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder2.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder2.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder2.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder2.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                }
            }
            if (productsBeansList != null) {
                // Only the product type "configrable" shows its variant's formatted price. Any
                // other type shows a literal "0". The string is compared with equals, so a null
                // product type throws.
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    holder2.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice().intValue()));
                } else {
                    holder2.binding.tvProdPriceAfter.setText("0");
                }
                // The currency label comes from preferences and is set on every card, whatever the
                // price branch.
                holder2.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            }
            if (productsBeansList != null) {
                // A non-empty path is appended to Utils.getImageURL(). An empty path skips the
                // network and shows the local placeholder at once.
                if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {

                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    // The placeholder request is posted, so it starts only after
                                    // the failed request's callback has returned.
                                    handler.post(() -> Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(((TodayDealsViewHolder2) holder).binding.ivProdImage));
                                    // Returning false lets Glide carry on with its default
                                    // handling of the result.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    // Only the spinner is hidden here. Returning false lets Glide
                                    // put the drawable into the image view.
                                    return false;
                                }
                            })
                            .into(holder2.binding.ivProdImage);
                } else {
                    // The spinner must be hidden here too, because no listener runs for the
                    // placeholder load.
                    holder2.binding.progressBarload.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder2.binding.ivProdImage);

                }
            }
            // The listener is set again on each bind. The product is looked up at tap time, but
            // product_name is the one captured when the row was bound.
            holder.itemView.setOnClickListener(view -> {
                // Prevent multiple clicks
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The time is recorded before the broadcast, so a second tap arriving during the
                // send is still inside the window.
                mLastClickTime = SystemClock.elapsedRealtime();

                // The receiver registered under "ProductDetailsFromListFragment" gets the
                // product's code and title as extras.
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", product_name);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

            // Ensure data binding updates
            holder2.binding.executePendingBindings();
        } else if (holder instanceof TodayDealsViewHolder1) {
            // The banner row depends only on staticImagePath and never reads productsBeansList.
            loadImage(staticImagePath, (TodayDealsViewHolder1) holder);
        }
    }

    /**
     * A null or empty URL hides the banner frame. Otherwise the frame is shown and the image is
     * loaded into it, and the frame is hidden later only if the load fails.
     */
    private void loadImage(String imageUrl, @NonNull TodayDealsViewHolder1 holder) {
        if (imageUrl != null) {
            holder.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!imageUrl.isEmpty()) {
                holder.binding.imageFrame.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(context))
                        .load(imageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Posted through the handler so the frame is hidden on the
                                // handler's thread after the callback returns.
                                handler.post(() -> holder.binding.imageFrame.setVisibility(View.GONE));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                holder.binding.imageFrame.setVisibility(View.GONE);
            }
        } else {
            holder.binding.imageFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the banner is not shown either.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    private void setMargin(View view) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only position 0 is the banner. Any position change that would move the banner must happen
     * here and in onBindViewHolder together.
     */
    @Override
    public int getItemViewType(int position) {
        // Determine view type based on position
        if (position == 0) {
            return 1; // Static image view type
        } else {
            return 2; // Product view type
        }
    }

    /**
     * Holds the card binding. onBindViewHolder tells the two row kinds apart with instanceof on
     * these classes.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder2(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the banner binding, used only for the row at position 0.
     */
    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {
        final ListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(ListItemStaticImageB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
