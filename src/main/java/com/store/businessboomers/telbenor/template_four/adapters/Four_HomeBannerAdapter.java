/*
 * Pager adapter that inflates one data-bound page per slider entry, loads its picture with Glide
 * from the image base URL joined to the entry's picture path, and sends a tap to a web view or to
 * Four_MainCategoryActivity depending on the link type. instantiateItem adds the inflated root to
 * the container and returns that same view as the page key. isViewFromObject therefore compares by
 * identity, and destroyItem removes the key cast back to a View.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.FourItemViewPagerHomeBannerBinding;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

/**
 * Pager over the slider banners. A tap follows the banner's link: an external page, a product or a
 * collection (its filter as JSON).
 */
public class Four_HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<HomeSliderV5.SlidersBean> mBannerDatas;

    public Four_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersBean> sliders) {
        mContext = context;
        mBannerDatas = sliders;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a position and
        // the get call there cannot run on null.
        return mBannerDatas == null ? 0 : mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is enough because the key returned by instantiateItem is the page
        // view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        FourItemViewPagerHomeBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.four_item_view_pager_home_banner, container, false);
        // Flushes bindings before the view is attached; requireNonNull throws at once if inflation
        // gave no binding.
        Objects.requireNonNull(binding).executePendingBindings();
        container.addView(binding.getRoot());
        HomeSliderV5.SlidersBean banner = mBannerDatas.get(position);
        Glide.with(mContext).load(Utils.getImageURL() + banner.getPicture()).into(binding.bannerImage);
        binding.bannerImage.setOnClickListener(v -> {
            String type = banner.getLinkType();
            // Link types are matched exactly and case-sensitively, so "external" in lowercase, an
            // unknown type, or a known type missing its link or product code makes the tap do
            // nothing.
            if ("External".equals(type) && banner.getExternalLink() != null) {
                Intent i = new Intent(mContext, CustomMenuWebViewActivity.class);
                i.putExtra("pageType", "external_link");
                // The same external link is passed as both the page code and the title.
                i.putExtra("pageCode", banner.getExternalLink());
                i.putExtra("title", banner.getExternalLink());
                mContext.startActivity(i);
            } else if ("Product".equals(type) && banner.getProduct() != null && banner.getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, Four_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("product_code", banner.getProduct().getProductCode());
                mContext.startActivity(intent);
            } else if ("Collection".equals(type)) {
                Intent intent = new Intent(mContext, Four_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                // In the collection case, product_code carries the filter serialized as JSON, not
                // a plain code; the productDetails value ("Collection" versus "productDetails")
                // tells the two cases apart.
                intent.putExtra("product_code", new Gson().toJson(banner.getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }
}
