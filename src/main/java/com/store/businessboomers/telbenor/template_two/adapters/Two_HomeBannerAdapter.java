/*
 * Supplies the banner pages of a ViewPager, one page per slider entry in the list it is given. For
 * each position the pager asks for, it inflates the banner layout, loads that entry's picture with
 * Glide and adds a tap handler. The tap handler opens a screen chosen by the entry's link type.
 * The root view is returned as the page's key object, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.TwoItemViewPagerHomeBannerBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class Two_HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * The list given to the constructor. Its size is the page count, and positions index into it
     * both when a page is built and later when it is tapped.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public Two_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> mSlider) {
        mContext = context;
        mBannerDatas = mSlider;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        new PreferenceHelper(mContext).getData("LANGUAGE_CODE");
        // The view is inflated unattached so that addView below adds it exactly once;
        // requireNonNull throws if the inflated layout yields no binding.
        TwoItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.two_item_view_pager_home_banner, container, false));
        Objects.requireNonNull(binding).executePendingBindings();
        container.addView(binding.getRoot());
        // The image URL is the shared image base from Utils followed by the entry's picture path.
        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture())
                .into(binding.bannerImage);

        // getLinkType must be non-null, since equals is called on it in each branch; a link type
        // matching no branch makes the tap do nothing.
        binding.bannerImage.setOnClickListener(v -> {
            // For an external link, its string form is sent as both the page code and the page
            // title.
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent i = new Intent(mContext, CustomMenuWebViewActivity.class);
                i.putExtra("pageType", "external_link");
                i.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                i.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(i);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                intent.putExtra("slug", "slug");
                mContext.startActivity(intent);

            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned, so the cast always matches.
        container.removeView((View) object);
    }
}
