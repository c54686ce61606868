/*
 * Pages product images in a ViewPager, reading from one of two image lists: the product's own
 * images or a variant's images. The first constructor sets the product list and the second the
 * variant list, while the isVariant flag passed with them decides which list getCount and
 * instantiateItem read. The flag must therefore match the list supplied, since the other field
 * stays null. For each page instantiateItem inflates a layout, loads the image with Glide from the
 * base URL in Utils plus the item's path, and adds a tap listener that opens a zoomable dialog of
 * the same image. No page state is saved or restored.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

public class Three_SlidingImage_Adapter extends PagerAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    /**
     * True makes every read go to beanXES, false to imageModelArrayList; it is fixed for the
     * adapter's life.
     */
    private boolean IsVariant;


    /**
     * Sets only the product list, so beanXES stays null and isVariant must be false for this
     * adapter to work.
     */
    public Three_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean isVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = isVariant;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Sets only the variant list, with the list before the context unlike the other constructor;
     * imageModelArrayList stays null, so isVariant must be true.
     */
    public Three_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean isVariant) {
        this.context = context;
        this.beanXES = beanXES;
        this.IsVariant = isVariant;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root layout returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        if (IsVariant)
            return beanXES.size();
        else
            return imageModelArrayList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, because instantiateItem returns the inflated
        // layout itself.
        return view.equals(object);
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }


    @Override
    public Parcelable saveState() {
        // Returning null keeps no adapter state when the pager is recreated, which is why
        // restoreState does nothing.
        return null;
    }

    /**
     * Time of the last accepted image tap, shared by all pages, so one debounce window covers the
     * whole pager.
     */
    private long mLastClickTime = 0;

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {

        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        final ImageView imageView = imageLayout
                .findViewById(R.id.image);


        imageView.setOnClickListener(v -> {

            // Ignores taps within 500 ms of the last accepted one. For example, taps at 1000 ms
            // and 1300 ms: the second is dropped, and one at 1600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (IsVariant) {
                if (!beanXES.isEmpty()) {
                    // The dialog loads the same path as the page image, so the zoomable view shows
                    // the image at this position.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // Keeps the soft keyboard hidden while the zoom dialog is open; requireNonNull
                    // throws if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
                    // The URL is a plain string join of the base URL and the item path, so the
                    // stored path must fit directly after that base.
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(myZoomageView);

                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    });
                }
            } else {
                if (!imageModelArrayList.isEmpty()) {
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(myZoomageView);

                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    });
                }
            }
        });

        // With an empty list the placeholder drawable is loaded, and the list is not indexed.
        if (IsVariant)
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
            }
        else if (imageModelArrayList.size() > 0) {
            Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
        }


        // The same layout is added to the container and returned, which is what isViewFromObject
        // and destroyItem compare and remove.
        view.addView(imageLayout, 0);

        return imageLayout;
    }


}
