/*
 * Supplies the pages of a ViewPager home banner. Each page inflates a banner layout, loads the
 * slide's picture from the image base URL with Glide, and wires a tap that opens a screen chosen
 * by the slide's link type. Each page is its own inflated root view. instantiateItem adds it to
 * the container, isViewFromObject matches it by identity, and destroyItem removes it.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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
import com.store.businessboomers.telbenor.databinding.OneItemViewPagerHomeBannerBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class One_HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Slides are shown in list order. The page count is the list's size, and each page reads its
     * slide by position.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public One_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> imagesid) {
        mContext = context;
        mBannerDatas = imagesid;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The language code is read for every page, so that an Arabic code can mirror the page
        // below.
        String langCode = new PreferenceHelper(mContext).getData("LANGUAGE_CODE");
        OneItemViewPagerHomeBannerBinding itemView = DataBindingUtil.bind(LayoutInflater.from(mContext)
                .inflate(com.store.businessboomers.telbenor.R.layout.one_item_view_pager_home_banner, container, false));
        Objects.requireNonNull(itemView).executePendingBindings();
        container.addView(itemView.getRoot());
        itemView.bannerImage.layout(0, 0, 0, 0);
        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture()).into(itemView.bannerImage);

        if (langCode.equalsIgnoreCase("ar")) {
            // Rotating the container 180 degrees about the Y axis flips the banner horizontally
            // for right-to-left display.
            itemView.mainContainer.setRotationY(180);
        }
        itemView.bannerImage.setOnClickListener(v -> {

            // Link types are matched case-sensitively. A tap does nothing if the slide's type is
            // not External, Product or Collection, or if its external link or product code is
            // null.
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);

                intent.putExtra("pageType", "external_link");
                // The external link string is passed as both the page code and the title of the
                // web view screen.
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                intent.putExtra("slug", "slug");
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {

                Intent intent = new Intent(mContext, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                // The slide's filter is serialized to JSON and passed under the product_code key,
                // so in this case the category screen receives a filter rather than a code.
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);

            }

        });
        return itemView.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, so an identity comparison is enough.
        return view == object;
    }

}
