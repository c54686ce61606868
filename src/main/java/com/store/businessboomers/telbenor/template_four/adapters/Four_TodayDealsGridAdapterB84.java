/*
 * Shows today's deals in a RecyclerView, where row 0 is a static banner image and every later row
 * is a product card. getItemViewType picks type 1 for position 0 and type 2 otherwise, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills a product card or
 * hands the banner to loadImage. Product images and the banner load through Glide, and its failure
 * callbacks change views by posting through the shared handler. A tap on a card is debounced
 * through the shared mLastClickTime and sent on as an intent carrying the product code and title.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

@SuppressWarnings("All")
public class Four_TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    /**
     * Set only by the three-argument constructor; with the two-argument one it stays null, which
     * makes loadImage hide the banner frame.
     */
    private String staticImagePath;
    /**
     * Time of the last accepted card tap, shared by all rows, so a tap on any card within 500 ms
     * of the previous accepted tap is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; the Glide failure listeners use it to change views there.
     */
    private Handler handler = new Handler();

    //constructor
    public Four_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productList) {
        this.context = context;
        productsBeansList = productList;
    }

    public Four_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productList, String staticImage) {
        this.context = context;
        productsBeansList = productList;
        staticImagePath = staticImage;
    }

    //this method is returning the view for each item in the list
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for position 0, so exactly one banner holder is needed
        // and every other value gets the product card layout.
        if (viewType == 1) {
            ListItemStaticImageB84Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_static_image_b84, parent, false);
            return new TodayDealsViewHolder1(binding);
        } else {
            ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
            return new TodayDealsViewHolder2(binding);
        }
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    /*this method is binding the data on the list*/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TodayDealsViewHolder2) {
            TodayDealsViewHolder2 holder2 = (TodayDealsViewHolder2) holder;

            // Holders are recycled, so layout params and padding are set again on every bind
            // instead of relying on the inflated layout.
            setMargin(holder2.binding.itemParent);
            holder2.binding.itemParent.setPadding(30, 50, 30, 50);

            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            final String des = productsBeansList.get(position).getDescription();
            final String title = productsBeansList.get(position).getName();

            // For a discounted product the label shows the percent saved on the variant's original
            // price; products that are not discounted get an empty label so a recycled row doesn't
            // keep an old one.
            if (productsBeansList.get(position).getDiscounted()) {
                int percent = 0;
                int oldPrice = 0;
                int newPrice = 0;
                // Negative prices are skipped and leave their value at 0, which later forces the
                // percent to 0.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    // newPrice holds the amount saved, original price minus price, not the price
                    // after discount.
                    newPrice = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                // Example: original 200 and price 150 give a saving of 50 and a percent of 5000 /
                // 200 = 25, shown as "-25%". Integer division truncates. A zero original, or a
                // price at or above the original, leaves the percent at 0.
                if (oldPrice > 0 && newPrice > 0) {
                    percent = ((newPrice * 100) / oldPrice);
                }
                holder2.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(percent) + "%");
            } else {
                holder2.binding.tvProdPaymentStatus.setText("");
            }
            holder2.binding.tvProdName.setText(title);


            // Only the first 50 characters are rendered as HTML; a shorter description goes in
            // whole. For example, a 120-character description is cut to characters 0 to 49.
            if (des != null && !des.equals("")) {
                int desLen = 50;
                if (des.length() < 50) {
                    desLen = des.length();
                }
                holder2.binding.tvProdCode.setHtml(des.substring(0, desLen), new HtmlHttpImageGetter(holder2.binding.tvProdCode));
            } else {
                holder2.binding.tvProdCode.setText("");
            }

            holder2.binding.hideOldprice.setVisibility(View.GONE);

            // The glow template gives the product name a custom font at size 22 and the accent
            // colour to the price and currency views.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder2.binding.tvProdName.setTypeface(custom_font);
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
                // Only a product whose type equals "configrable" shows its variant price,
                // formatted by Utils.PriceFormat; any other type shows "0".
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    holder2.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
                } else {
                    holder2.binding.tvProdPriceAfter.setText("0");
                }
                holder2.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            }


            if (productsBeansList != null) {
                // The stored path is appended to Utils.getImageURL(). An empty path skips the
                // network request, hides the progress bar and shows the placeholder directly.
                if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {

                    Glide.with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    // The placeholder load is posted through handler rather than
                                    // started inside the callback. Returning false lets Glide
                                    // finish its own failure handling on the target.
                                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(((TodayDealsViewHolder2) holder).binding.ivProdImage));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(holder2.binding.ivProdImage);
                } else {
                    holder2.binding.progressBarload.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder2.binding.ivProdImage);
                }

            }


            // The product is looked up with getAdapterPosition at tap time, so the code matches
            // the row's current place. The title is the one captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                intent.putExtra("code", productsBeansList.get(holder.getAdapterPosition()).getCode());
                intent.putExtra("title", title);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });
            // Applies the binding changes now, so a recycled row does not show the previous
            // product's data for a frame.
            holder2.binding.executePendingBindings();
        } else if (holder instanceof TodayDealsViewHolder1) {
            loadImage(staticImagePath, (TodayDealsViewHolder1) holder);
        }

    }

    /**
     * Shows the banner only for a non-null, non-empty path. A failed load hides the frame through
     * handler, so a broken banner URL leaves no empty space.
     */
    private void loadImage(String staticImagePath, TodayDealsViewHolder1 holder) {
        if (staticImagePath != null) {
            holder.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!staticImagePath.isEmpty()) {

                holder.binding.imageFrame.setVisibility(View.VISIBLE);

                Glide.with(Objects.requireNonNull(context)).load(staticImagePath)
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
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                holder.binding.imageFrame.setVisibility(View.GONE);
            }


        } else {
            holder.binding.imageFrame.setVisibility(View.GONE);
        }
    }

    //this method is giving the size of the list
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        if (productsBeansList == null) {
            return 0;
        }
        return productsBeansList.size();
    }

    /**
     * Replaces the item's layout params with new LinearLayout params: full width, wrapped height
     * and zero margins. Any params set in the layout XML are dropped.
     */
    private void setMargin(View item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        params.setMargins(0, 0, 0, 0);

        item.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always gets the banner type, so the product at index 0 of productsBeansList
        // is never drawn as a card, while getItemCount still counts it.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    //the class is holding the list view
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder2(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {
        final ListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(ListItemStaticImageB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
