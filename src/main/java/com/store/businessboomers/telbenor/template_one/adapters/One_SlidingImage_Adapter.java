/*
 * Pager adapter that shows either a product's images or one variant's images, chosen by the
 * isVariant flag given at construction. Each constructor fills only its own list, and getCount,
 * instantiateItem and the tap handler all pick the list by that flag. instantiateItem inflates a
 * page, loads its image with Glide from Utils.getImageURL() plus the image path, adds the page to
 * the container and returns the page view as its key. destroyItem removes the page again. Tapping
 * a page opens a dialog with a zoomable view of the same image, guarded by a 500 ms timestamp
 * shared by every page.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

/***************************
 * Slider adapter to show Product images in App
 **************************/
public class One_SlidingImage_Adapter extends PagerAdapter {


    /**
     * Shared by all pages, so a tap on any page within 500 ms of an accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Chooses between the two lists. The list not given to the constructor stays null, so the flag
     * must match the constructor used or getCount will dereference null.
     */
    private boolean IsVariant;
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;

    private LayoutInflater inflater;
    private Context context;


    //For Product Images Slider
    public One_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean isVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = isVariant;
        inflater = LayoutInflater.from(context);
    }

    //for Show Variants Images In Slider
    public One_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean isVariant) {
        this.context = context;
        this.beanXES = beanXES;
        this.IsVariant = isVariant;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (IsVariant) {
            return beanXES.size();
        } else {
            return imageModelArrayList.size();
        }


    }


    @NonNull
    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        // Inflated without attaching; the view is added to the container further down.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout
                .findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: an accepted tap at 2000 ms followed by one at 2400 ms gives 400 < 500,
                // so the second tap opens no dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (IsVariant) {
                    //show the clicked Variant image zoomed in
                    if (!beanXES.isEmpty()) {
                        // A new dialog is built on every accepted tap. Views are looked up only
                        // after setContentView and show, so the findViewById calls below find the
                        // layout's views.
                        final Dialog mDialog = new Dialog(context, R.style.coupon_Dialog);
                        mDialog.setContentView(R.layout.dialog_zoom_in);
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.setCancelable(true);
                        // requireNonNull throws if the dialog has no window, rather than failing
                        // later.
                        Objects.requireNonNull(mDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }

                        final ZoomageView myZoomageView = mDialog.findViewById(R.id.myZoomageView);
                        TextView close = mDialog.findViewById(R.id.close);

                        // Loads the image at this page's position, the same one shown on the page,
                        // into the zoomable view.
                        Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(myZoomageView);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mDialog is the final local captured from this tap, so each close
                                // button dismisses only its own dialog.
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                    }
                } else {
                    //show the clicked Main image zoomed in
                    if (!imageModelArrayList.isEmpty()) {
                        // Same dialog setup as the variant branch, but it reads the product image
                        // list.
                        final Dialog mDialog = new Dialog(context, R.style.coupon_Dialog);
                        mDialog.setContentView(R.layout.dialog_zoom_in);
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.setCancelable(true);
                        Objects.requireNonNull(mDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }

                        final ZoomageView myZoomageView = mDialog.findViewById(R.id.myZoomageView);
                        TextView close = mDialog.findViewById(R.id.close);

                        Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(myZoomageView);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                    }
                }


            }
        });


        if (IsVariant) {
            // An empty list at this point falls back to the placeholder drawable instead of
            // indexing the list.
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath())
                        .into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(imageView);
            }

        } else {
            if (imageModelArrayList.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                        .into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(imageView);
            }

        }


        // Index 0 only sets the order among the container's children; the page's place in the
        // pager comes from position.
        view.addView(imageLayout, 0);

        // The returned view is the key object later handed to isViewFromObject and destroyItem.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page belongs to its key because the key is the page view itself.
        return view.equals(object);
    }

    /**
     * Nothing is saved, so there is nothing to restore.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
