/*
 * Backs a ViewPager with product images from either the product's image list or a variant's image
 * list. The constructor used decides which list is set, and IsVariant decides which one getCount
 * and instantiateItem read. Each page is an inflated image view loaded with Glide. Tapping it
 * opens a zoom dialog for the same image, with a 500 ms tap guard shared by all pages. Each page's
 * view also serves as its key, and the pager keeps no adapter state.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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

public class Four_SlidingImage_Adapter extends PagerAdapter {

    /**
     * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds. It is shared by
     * every page, so a tap on any page blocks taps on all pages for 500 ms.
     */
    private long mLastClickTime = 0;
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Selects beanXES when true and imageModelArrayList when false. Only the list matching the
     * constructor is set, so the flag must agree with it.
     */
    private boolean IsVariant;

    /**
     * Product-images form. beanXES stays null here, so IsVariant is expected to be false.
     */
    public Four_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Variant-images form. The argument order differs from the other constructor, and
     * imageModelArrayList stays null, so isVariant is expected to be true.
     */
    public Four_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean isVariant) {
        this.context = context;
        this.beanXES = beanXES;
        IsVariant = isVariant;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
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

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        imageView.setOnClickListener(v -> {
            // Ignores a tap that comes within 500 ms of the last accepted one. For example, with
            // the last tap at 10,000 ms, a tap at 10,300 returns early and a tap at 10,600 goes
            // through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (IsVariant) {
                if (!beanXES.isEmpty()) {
                    // A new dialog is built on every accepted tap. setContentView comes first so
                    // that the findViewById calls below can find the zoom view and the close
                    // button.
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);

                    // The zoom view loads the same path as the page itself, for the tapped
                    // position.
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(myZoomageView);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (!imageModelArrayList.isEmpty()) {
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);

                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(myZoomageView);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // The placeholder branch is reached only when the chosen list is empty. Otherwise the page
        // loads the image at its own position.
        if (IsVariant) {
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);

            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);

            }
        } else {
            if (imageModelArrayList.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);

            }
        }

        // The page is added at index 0, and the view itself is returned as the page key.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState above ignores what it gets, so the pager keeps no
        // adapter state across recreation.
        return null;
    }

}
