/*
 * Shows a swipeable strip of banners, one page per slider entry, and turns a tap on a banner into
 * an activity launch. ViewPager asks getCount for the number of pages. It calls instantiateItem to
 * build and attach each page, and later calls destroyItem to detach it. The root view returned for
 * a page is also that page's key, which isViewFromObject checks by identity. Each page loads its
 * picture with Glide, mirrors itself for Arabic, and picks a target screen from the entry's link
 * type.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.ItemViewPagerHomeBannerBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Kept by reference, not copied; the pager reads it again on every count, page build and tap.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> objects) {
        mContext = context;
        mBannerDatas = objects;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives a pager with no pages.
        return mBannerDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        // The language code is read from preferences on each page build, so a change shows only on
        // pages built after it; the value must be non-null because equalsIgnoreCase is called on
        // it.
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        String lang = preferenceHelper.getData("LANGUAGE_CODE");
        // The layout is inflated without attaching to the container and is added by hand below, as
        // instantiateItem is expected to do.
        ItemViewPagerHomeBannerBinding itemViewPagerBannerBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.item_view_pager_home_banner, collection, false));
        Objects.requireNonNull(itemViewPagerBannerBinding).executePendingBindings();
        collection.addView(itemViewPagerBannerBinding.getRoot());
        itemViewPagerBannerBinding.bannerImage.layout(0, 0, 0, 0);
        Glide.with(mContext)
                .load(Utils.getImageURL() + mBannerDatas.get(position).getPicture())
                .into(itemViewPagerBannerBinding.bannerImage);
        // For "ar" in any letter case, the whole page container is turned 180 degrees around its
        // vertical axis, which mirrors it for right-to-left reading.
        if (lang.equalsIgnoreCase("ar")) {
            itemViewPagerBannerBinding.mainContainer.setRotationY(180);
        }
        // The entry is read again from the list at tap time using the captured position. Only the
        // link types "External", "Product" and "Collection" launch anything, and getLinkType()
        // must not be null because equals is called on it.
        itemViewPagerBannerBinding.bannerImage.setOnClickListener(v -> {
            if (mBannerDatas.get(position).getLinkType().equals("External")) {
                if (mBannerDatas.get(position).getExternalLink() != null) {
                    Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", "external_link");
                    // The string form of the external link is sent both as the page code and as
                    // the title.
                    intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                    intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                    mContext.startActivity(intent);
                }
            } else if (mBannerDatas.get(position).getLinkType().equals("Product")) {
                if (mBannerDatas.get(position).getProduct().getProductCode() != null) {
                    Intent intent = new Intent(mContext, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "productDetails");
                    intent.putExtra("tittle", "productDetails");
                    // Beverage-template builds add a "build" extra set to "redirect"; other builds
                    // send only the product code and the two "productDetails" extras.
                    if (Utils.IsBeverageTemplate()) {
                        intent.putExtra("build", "redirect");
                    }

                    intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                    mContext.startActivity(intent);
                }

            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");

                // For collections the entry's filter object is serialized with Gson and sent under
                // the "product_code" key, with the localized category string as the title.
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);

            }


        });

        // Returning the root makes it the page key that isViewFromObject matches and destroyItem
        // removes.
        return itemViewPagerBannerBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
