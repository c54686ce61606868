/*
 * Supplies home banner pages to a ViewPager from a list of slider entries, one page per entry.
 * instantiateItem inflates and binds a page, attaches it to the container, loads the slide's
 * picture and returns the page's root view as its key. isViewFromObject compares that key to the
 * view by identity, and destroyItem detaches it.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;
import com.store.businessboomers.telbenor.databinding.ItemViewPagerHomeBannerBinding;

import java.util.List;
import java.util.Objects;

public class Three_HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Slider entries; their size is the page count and each entry supplies one picture path.
     */
    private List<HomeSlider.SlidersBean> mBannerDatas;

    public Three_HomeBannerAdapter(Context mContext, List<HomeSlider.SlidersBean> mBannerDatas) {
        this.mContext = mContext;
        this.mBannerDatas = mBannerDatas;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        // The stored language code is read for every page, so the mirroring check below follows
        // the current setting.
        String lang = preferenceHelper.getData("LANGUAGE_CODE");

        ItemViewPagerHomeBannerBinding bannerBinding = DataBindingUtil
                .bind(LayoutInflater.from(mContext)
                        .inflate(R.layout.item_view_pager_home_banner, container, false));

        // Runs pending bindings immediately, before the page view is added to the container.
        Objects.requireNonNull(bannerBinding).executePendingBindings();
        container.addView(bannerBinding.getRoot());
        bannerBinding.bannerImage.layout(0, 0, 0, 0);

        // The picture path is appended to the base URL from Utils.getImageURL().
        Glide.with(mContext)
                .load(Utils.getImageURL() + mBannerDatas.get(position).getPicture())
                .into(bannerBinding.bannerImage);
        // For the language code "ar", in any letter case, the page is rotated 180 degrees about
        // its vertical axis, which mirrors it horizontally.
        if (lang.equalsIgnoreCase("ar")) {
            bannerBinding.mainContainer.setRotationY(180.0f);
        }
        return bannerBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This removal works because the key instantiateItem returned is the page view itself.
        container.removeView((View) object);
    }
}
