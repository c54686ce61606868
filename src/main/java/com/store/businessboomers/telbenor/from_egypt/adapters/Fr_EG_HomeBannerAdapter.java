/*
 * Builds the pages of a ViewPager home banner from a list of slider entries. Each page inflates a
 * data-bound layout and loads the entry's picture with Glide, using Utils.getImageURL() joined
 * with the picture path. Tapping a page opens a screen chosen by the entry's link type.
 * instantiateItem adds the page root to the container and returns that same root object, so
 * isViewFromObject can match pages by identity and destroyItem can remove the root again.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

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
import com.store.businessboomers.telbenor.databinding.FrEgItemViewPagerHomeBannerBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class Fr_EG_HomeBannerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Keeps the caller's list reference. getCount and the click handlers read it when they run, so
     * the page count is the list's current size.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public Fr_EG_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> bannerDataArrayList) {
        mContext = context;
        mBannerDatas = bannerDataArrayList;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The language code is read again for every page; when it equals "ar", ignoring case, the
        // page container is mirrored around its vertical axis below.
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        String lang = preferenceHelper.getData("LANGUAGE_CODE");
        FrEgItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.fr_eg_item_view_pager_home_banner, container, false));
        // Data binding is flushed immediately so the bound layout is up to date before the root is
        // attached and the image is loaded into it.
        Objects.requireNonNull(binding).executePendingBindings();
        container.addView(binding.getRoot());
        binding.bannerImage.layout(0, 0, 0, 0);
        // The URL is plain string concatenation: base image URL followed by the entry's picture
        // path.
        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture()).into(binding.bannerImage);
        if (lang.equalsIgnoreCase("ar")) {
            binding.mainContainer.setRotationY(180);
        }
        // The entry at this position is read again on each tap. A link type of "External" with a
        // non-null link opens the web-view screen and passes the link as both pageCode and title.
        // "Product" with a non-null product code opens the category activity in productDetails
        // mode. "Collection" serializes the entry's filter to JSON with Gson and sends it under
        // product_code. Any other link type does nothing.
        binding.bannerImage.setOnClickListener(v -> {
            if (mBannerDatas.get(position).getLinkType().equals("External")) {
                if (mBannerDatas.get(position).getExternalLink() != null) {
                    Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", "external_link");
                    intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                    intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                    mContext.startActivity(intent);
                }
            } else if (mBannerDatas.get(position).getLinkType().equals("Product")) {
                if (mBannerDatas.get(position).getProduct().getProductCode() != null) {
                    Intent intent = new Intent(mContext, Fr_EG_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "productDetails");
                    intent.putExtra("tittle", "productDetails");
                    // The "build" extra set to "redirect" is added only when
                    // Utils.IsBeverageTemplate() returns true. Otherwise the intent carries just
                    // the product-details extras.
                    if (Utils.IsBeverageTemplate()){
                        intent.putExtra("build", "redirect");
                    }
                    intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                    mContext.startActivity(intent);
                }
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });
        // Returning the root is required: the pager hands this object back to isViewFromObject and
        // destroyItem.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // The object is the root view that instantiateItem returned for this position, so it can
        // be cast and detached directly.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because the key object and the page view are the same
        // instance.
        return view == object;
    }
}
