/*
 * A ViewPager adapter that shows product images from one of two lists, chosen by the IsVariant
 * flag given at construction. Each constructor fills only its own list. Every page inflates
 * slidingimages_layout and loads its image with Glide. Tapping an image opens a cancelable dialog
 * showing the same image in a ZoomageView, and one click time shared by all pages debounces those
 * taps. Saving and restoring pager state is turned off.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

public class SlidingImage_Adapter extends PagerAdapter{


    /**
     * Filled only by the first constructor. It stays null when the second constructor is used.
     */
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    /**
     * Filled only by the second constructor. IsVariant must be true with this list and false with
     * the other, since getCount and instantiateItem read only the list IsVariant selects.
     */
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;

    private boolean IsVariant=false;


    private Context context;
    private LayoutInflater inflater;

    /**
     * Elapsed-realtime of the last accepted tap. It is shared by all pages, so taps within 500 ms
     * of each other open at most one dialog.
     */
    private long mLastClickTime = 0;

    public SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList,boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant=IsVariant;
        inflater = LayoutInflater.from(context);
    }

    public SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> images,
                                Context context, boolean IsVariant) {
        this.context = context;
        this.beanXES = images;
        this.IsVariant=IsVariant;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the size of whichever list IsVariant selects.
        if (IsVariant)
            return beanXES.size();
        else
            return imageModelArrayList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, final int position) {
        // Inflated without attaching, so that the view is added once, at index 0 further down.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);


        final ImageView imageView = imageLayout.findViewById(R.id.image);


        // Each tap builds a fresh dialog. The page's position is captured to pick the image to
        // zoom.
        imageView.setOnClickListener((View v) -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (IsVariant)
            {
                if (!beanXES.isEmpty()){
                            final Dialog dialog = new Dialog(context,R.style.coupon_Dialog);
                            dialog.setContentView(R.layout.dialog_zoom_in);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);


                            // requireNonNull throws if the dialog has no window.
                            Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }

                            ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);


                            // Loads the image at this page's position from the variant list into
                            // the zoom view.
                            Glide.with(context).load(Utils.getImageURL() +beanXES.get(position).getPath())
                                    .into(myZoomageView);


                            TextView btnClose = dialog.findViewById(R.id.close);
                            // The close button dismisses the dialog only while it is showing.
                            btnClose.setOnClickListener(v1 -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                            });

                }
            }
            else
            {
                if (!imageModelArrayList.isEmpty()){
                            final Dialog dialog = new Dialog(context,R.style.coupon_Dialog);
                            dialog.setContentView(R.layout.dialog_zoom_in);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);

                            Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            if (!dialog.isShowing()) {

                                dialog.show();
                            }

                            ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);

                            // Same flow as the variant branch, but the image comes from the
                            // product image list.
                            Glide.with(context).load(Utils.getImageURL() +imageModelArrayList.get(position).getPath())
                                    .into(myZoomageView);


                            TextView btnClose = dialog.findViewById(R.id.close);
                            btnClose.setOnClickListener(v1 -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                            });

                }
            }



        });
        if (IsVariant)
        {
            if (beanXES.size()>0){
                        Glide.with(context)
                                .load(Utils.getImageURL()+beanXES.get(position).getPath() )
                                .into(imageView);
            }else{
                        Glide.with(context)
                                .load(R.drawable.placeholder_image)
                                .into(imageView);
            }
        }else
        {
            if (imageModelArrayList.size()>0){
                        Glide.with(context)
                                .load(Utils.getImageURL()+ imageModelArrayList.get(position).getPath())
                                .into(imageView);
            }else{
                        Glide.with(context)
                                .load(R.drawable.placeholder_image)
                                .into(imageView);
            }
        }


        // The same view is returned as the page key, which is what isViewFromObject compares
        // against.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only when the key is that exact view object.
        return view.equals(object);
    }

    /**
     * Left empty and paired with a null saveState, so the adapter keeps no state across pager
     * saves and restores.
     */
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }



}
