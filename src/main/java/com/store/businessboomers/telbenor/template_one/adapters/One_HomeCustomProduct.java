/*
 * Shows a list of products in a RecyclerView with one extra leading row whose content is hidden.
 * Adapter position n therefore displays list element n minus one, and the row count is the list
 * size plus one. Each bound row fills in a translated name, a shortened HTML description, a price
 * or a variant price range, and a Glide-loaded image with a placeholder on failure. Taps can open
 * a zoom dialog for the image, hand the product code to the home fragment for details, or add the
 * first variant to the cart. A shared timestamp debounces row taps, and a handler posts the
 * placeholder loads.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.telbenor.template_one.ui.home.One_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_HomeCustomProduct extends RecyclerView.Adapter<One_HomeCustomProduct.ViewHolder> {
    public Context context;
    /**
     * The constructor casts its List argument to ArrayList, so a caller passing any other List
     * type gets a ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    private One_FrHomePageView fragmentHome;
    /**
     * Holds the time of the last accepted row tap and is shared by all rows, so a tap on any row
     * blocks taps on every row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Because it is created with the no-argument constructor, it posts to the looper of the thread
     * that builds the adapter.
     */
    private Handler handler = new Handler();  // This handler will be responsible to post image view on UI thread

    public One_HomeCustomProduct(Context context, One_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OneListItemInTodaysDealBinding holder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_item_in_todays_deal, parent, false);
        return new ViewHolder(holder);
    }

    //Helper Functions
    @Override
    public long getItemId(int position) {
        // The ID is shifted by one to match the leading row: position 0 gives -1, and position 3
        // gives 2, the list index shown there.
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, equal to its list index, so the leading row has
        // type -1. Holders are reused only for the same position.
        return position - 1;
    }
    // Functions related with view creation

    private boolean hasKey(JSONObject json, String tag) {
        // Returns true only when the object is non-null and contains the key.
        boolean exists = json != null && json.has(tag);
        return exists;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The leading row hides its content container and gets no listeners.
        if (position == 0) {

            holder.binding.linear.setVisibility(View.GONE);

        } else {

            // A product with a single variant shows the add-to-cart button directly. With several
            // variants the button is hidden and a price range may be shown instead.
            if (productsBeansList.get(position - 1).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position - 1).getVariants().size() > 1) {

                holder.binding.addToCart.setVisibility(View.GONE);
                // Collects the first price of each variant. With prices 500, 900 and 700, the
                // range reads from the formatted 500 to the formatted 900. If every price is
                // equal, no range is set.
                List<Integer> variantsPrice = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position - 1).getVariants().size(); i++) {
                    variantsPrice.add(productsBeansList.get(position - 1).getVariants().get(i).getPrices().get(0).getPrice());
                }
                if (!Collections.min(variantsPrice).equals(Collections.max(variantsPrice))) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(variantsPrice)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(variantsPrice)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }


            }

            PreferenceHelper prefs = new PreferenceHelper(context);
            String name = "";
            String desc = "";
            String images = "";
            Gson gson = new Gson();
            // The translations are serialized to JSON and resolved by Utility for the current
            // context. When it reports the default setting, the product's own name is used and the
            // description stays empty. Otherwise both name and description come from the
            // translation.
            String json = gson.toJson(productsBeansList.get(position - 1).getTranslations());
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (productsBeansList.get(position - 1).getName() != null)
                    name = productsBeansList.get(position - 1).getName();
            } else {
                name = Utility.getTranslations(json, context).getName();
                desc = Utility.getTranslations(json, context).getDescription();
            }

            holder.binding.tvProdName.setText(name);

            if (desc != null && !desc.equals("")) {
                // Descriptions are rendered as HTML, and the shown text is cut to its first 50 characters. A
                // 120-character text shows characters 0 to 49, and a shorter text is shown whole.
                holder.binding.tvProdCode.setHtml(desc, new HtmlHttpImageGetter(holder.binding.tvProdCode));
                // The text is read back after HTML rendering, so the cut counts displayed
                // characters rather than markup.
                CharSequence shown = holder.binding.tvProdCode.getText();
                int limit = shown.length();
                if (shown.length() < 50) {
                    limit = shown.length();
                } else
                    limit = 50;

                holder.binding.tvProdCode.setText(shown.subSequence(0, limit));
            }


            // The old-price view is always hidden here. The shown price is the first variant's
            // first price divided by 100 in integer arithmetic, so 1250 shows as 12. A product
            // without variants or prices shows 0.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            if (!productsBeansList.get(position - 1).getVariants().isEmpty()) {
                if (productsBeansList.get(position - 1).getVariants().get(0).getPrices() != null && !productsBeansList.get(position - 1).getVariants().get(0).getPrices().isEmpty())
                    holder.binding.tvProdPriceAfter.setText(String.valueOf(productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getPrice() / 100));
                else
                    holder.binding.tvProdPriceAfter.setText("0");
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // The currency label comes from the stored channel currency.
            holder.binding.aftercurrency.setText(prefs.getchannelCurrency());


            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                // The first image's full URL is loaded here and also kept for the cart entry. The
                // progress bar is hidden whether loading succeeds or fails.
                images = Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath();
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {

                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is posted to the handler rather than started inside
                        // the failed request's callback. Returning false leaves Glide's default
                        // failure handling in place.
                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        holder.binding.progressBarload.setVisibility(View.GONE);


                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                // With no images, the spinner is hidden at once and the placeholder is shown.
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
            }

            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                // The info icon appears only when there is an image to zoom.
                holder.binding.icInfo.setVisibility(View.VISIBLE);
                holder.binding.icInfo.setOnClickListener(view -> {

                    // Each tap builds a new dialog, which can be dismissed by touching outside it,
                    // by pressing back, or through its close text.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);

                    // The same first image is loaded again into the zoomable view, with the same
                    // spinner and placeholder handling as the row image.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {

                            progressBarload.setVisibility(View.GONE);
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(image));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {

                            progressBarload.setVisibility(View.GONE);


                            return false;
                        }
                    }).into(image);


                    ((TextView) dialog.findViewById(R.id.close)).setOnClickListener(view12 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }
            // These copies are effectively final, so the click lambdas can capture the name and
            // image URL worked out above.
            String finalName = name;
            String finalImages = images;
            holder.itemView.setOnClickListener(view -> {
                // Preventing multiple clicks, using threshold of 1/2 second between events:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The tap passes the product's code to the home fragment, which fetches and shows
                // its details.
                fragmentHome.getProductDetails(productsBeansList.get(position - 1).getCode());
            });

            holder.binding.addToCart.setOnClickListener(view -> {
                // An untracked first variant counts as 100 in stock. A tracked one parses its
                // stock string, so stock "0" blocks the add, and a non-numeric string throws
                // NumberFormatException.
                Integer Quant = !productsBeansList.get(position - 1).getVariants().get(0).isTracked() ? 100 : Integer.parseInt(productsBeansList.get(position - 1).getVariants().get(0).getStock());


                // With at least one in stock, one unit of the first variant is added, along with
                // its first price, its original price, the resolved name and the image URL.
                if (Quant >= 1) {
                    Utils.AddToCart(context, productsBeansList.get(position - 1).getVariants().get(0).getCode(),
                            "1", Quant, finalName,
                            productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getPrice(), productsBeansList.get(position - 1).getVariants().get(0).getPrices().get(0).getOriginal_price(),
                            finalImages
                    );
                } else {
                    // Otherwise an out-of-stock message is shown as a long toast.
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });

        }

        // Runs pending binding changes at once, so every row, the leading one included, is
        // complete before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Otherwise the leading row is added, so three products give
        // four rows.
        return productsBeansList == null ? 0 : productsBeansList.size() + 1;
    }

    /**
     * Keeps the row's data binding so that bind calls reach its views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        ViewHolder(OneListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
