/*
 * Pager adapter for a product's image gallery, fed either by product images or by variant images.
 * Each constructor fills one list and IsVariant records which; getCount and instantiateItem read
 * only that list. Each page inflates an image view and loads its image with Glide from
 * Utils.getImageURL() plus the path. A tap opens a cancellable dialog showing a zoomable copy of
 * the same image. Pages are added in instantiateItem and removed in destroyItem, with the page
 * view itself serving as the key object, and no pager state is kept.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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

public class Two_SlidingImage_Adapter extends PagerAdapter {
    /**
     * Timestamp of the last accepted tap, shared by all pages for the 500 ms guard.
     */
    private  long  mLastClickTime = 0;
    private Context context;
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    /**
     * true means beanXES is the source and imageModelArrayList stays null; false means the
     * reverse.
     */
    private boolean IsVariant;


    private LayoutInflater inflater;


    /**
     * Product-image constructor; pass false for IsVariant so getCount reads the list given here.
     */
    public Two_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant ) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant=IsVariant;

        inflater = LayoutInflater.from(context);
    }
    /**
     * Variant-image constructor; both lists erase to List, so parameter order alone tells the two
     * overloads apart. Pass true for IsVariant.
     */
    public Two_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES,Context context, boolean IsVariant ) {
        this.context = context;
        this.beanXES = beanXES;
        this.IsVariant=IsVariant;

        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        // The flag must match the list the constructor filled; otherwise the other, null list
        // would be read.
        if(IsVariant){
            return beanXES.size();

        }else {
            return imageModelArrayList.size();
        }


    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.two_slidingimages_layout, view, false);

        final ImageView imageView = imageLayout
                .findViewById(R.id.image);


        // Ignores a tap within 500 ms of the last accepted one, then builds a new dialog on each
        // accepted tap.
        imageView.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();



            if (IsVariant){
                if (!beanXES.isEmpty()){
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // Keeps the soft keyboard hidden while the dialog is up; requireNonNull throws
                    // if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()){
                        dialog.show();
                    }

                    // Views are looked up after show(), and the zoom view loads the same path as
                    // the page image at this position.
                    ZoomageView zoomageView =  dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context)
                            .load(Utils.getImageURL() + beanXES.get(position).getPath())
                            .into(zoomageView);
                    TextView done_tv =  dialog.findViewById(R.id.close);
                    // The close text dismisses only while the dialog is still showing.
                    done_tv.setOnClickListener(v1 -> {

                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    });



                }
            }else {

                if (!imageModelArrayList.isEmpty()){
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()){
                        dialog.show();
                    }

                    ZoomageView zoomageView =  dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context)
                            .load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                            .into(zoomageView);
                    TextView done_tv =  dialog.findViewById(R.id.close);
                    done_tv.setOnClickListener(v1 -> {

                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    });



                }
            }

        });

        // The size check picks the placeholder for an empty list; otherwise the image at this
        // position is loaded.
        if (IsVariant){
            if (beanXES.size()>0){
                Glide.with(context)
                        .load(Utils.getImageURL() + beanXES.get(position).getPath())
                        .into(imageView);

            } else {
                Glide
                        .with(context)
                        .load(R.drawable.placeholder_image)
                        .into(imageView);
            }
        }else {
            if (imageModelArrayList.size()>0){
                Glide.with(context)
                        .load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                        .into(imageView);

            } else {
                Glide
                        .with(context)
                        .load(R.drawable.placeholder_image)
                        .into(imageView);
            }
        }




        // Index 0 inserts the page before the container's existing children.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by the page view itself, since instantiateItem returns that view as the key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null here and ignoring restoreState means the adapter keeps no state across
     * recreation.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
