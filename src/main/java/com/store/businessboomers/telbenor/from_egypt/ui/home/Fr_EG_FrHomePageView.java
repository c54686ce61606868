/*
 * Builds a home screen from one slider request and up to four product-list requests, and each
 * section hides itself when its request fails or comes back empty. The three fixed sections run as
 * a chain: each callback starts the next one, and the interest-based section starts only after the
 * last of them. The slider request runs alongside the chain and is not waited for. A countdown
 * field shared by the section callbacks decides when to drop the spinner and whether to show the
 * content area or the retry layout. Pull-to-refresh and a tap on the retry layout rerun the whole
 * load, and onResume refreshes the interest section and the comparison bar.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.home;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentHomePageViewBinding;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_HomeBannerAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_HomeCustomProduct;
import com.store.businessboomers.telbenor.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;

/**
 * Home of the from_egypt template: the slider, the custom (interests) section and the featured,
 * best seller and new arrival sections, each a filtered product list shown by Fr_EG_HomeCustomProduct.
 * See-more opens Fr_EG_MainCategoryActivity with filterType 1002 (featured), 1000 (best sellers)
 * or 1001 (new arrivals).
 */
public class Fr_EG_FrHomePageView extends Fragment implements View.OnClickListener, Fr_EG_IFrHomepageView,
        Fr_EG_IFrHomePageCustomView, Fr_EG_IgetMethodResponse {

    private FrEgFragmentHomePageViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Elapsed-realtime stamp of the last click that onClick accepted, used for its 500 ms
     * debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Number of fixed sections still awaited. loadDataHome sets it to 3 and onComplete counts it
     * down; the slider and interest requests are not counted.
     */
    private int pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_home_page_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.linearCompare.setOnClickListener(this);
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);
        // The category list and its progress view are hidden here and nothing in this class shows
        // them again.
        binding.categoryRecycler.setVisibility(View.GONE);
        binding.proCategory.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is dropped at once because loadDataHome shows the full-screen
            // progress bar instead.
            binding.refreshLayout.setRefreshing(false);
            loadDataHome();
        });
        loadDataHome();
        return binding.getRoot();
    }

    private void loadDataHome() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
        presenter.getSliderImagesV5(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                if (isAdded()) GetSliderImages((HomeSliderV5) object);
            }

            @Override
            public void onResponseFailed(boolean isConnectionError, Object object) {
                if (isAdded()) GetSliderImages(null);
            }
        });
        // Set before the first section starts, so the three section callbacks count down 3, 2, 1,
        // 0 and the third one ends loading.
        pending = 3;
        // One after another: GeneralPresenter keeps a single list call and cancels it on the next one.
        loadSection(Constants.todaDealsFilter, binding.rvTodayDeals, binding.LayoutTodayDeal, binding.proTodayDeals, binding.TodayDealSeeMore,
                () -> loadSection(Constants.bestSellerFilter, binding.rvBestSeller, binding.LayoutBestSeller, binding.proBestSeller, binding.BestSellerSeeMore,
                        () -> loadSection(Constants.newArrivalFilter, binding.rvNewArrival, binding.LayoutNewArrival, binding.proNewArrival, binding.NewArrivalSeeMore, this::loadCustom)));
    }

    /**
     * Loads one product section: filterType 1002 featured, 1000 best sellers, 1001 new arrivals.
     */
    private void loadSection(int filterType, RecyclerView list, View layout, View progress, View seeMore, Runnable next) {
        SendAdvancedFilterModel model = new SendAdvancedFilterModel();
        model.setLimit(15);
        model.setPage(1);
        // Exactly one flag is set. Any filterType that matches neither of the first two constants
        // falls through to the new-arrivals flag.
        if (filterType == Constants.todaDealsFilter) model.setFeatured("true");
        else if (filterType == Constants.bestSellerFilter) model.setBestseller("true");
        else model.setNewX("true");
        // The horizontal layout manager is attached before the request so the list is ready when
        // the adapter arrives.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        presenter.getCutomList(model, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // If the fragment is detached, the callback returns without calling onComplete or
                // next, so the rest of the chain is never started.
                if (!isAdded()) return;
                FilterModelResponse response = (FilterModelResponse) object;
                progress.setVisibility(View.GONE);
                boolean empty = response == null || response.getProducts() == null || response.getProducts().isEmpty();
                layout.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    list.setAdapter(new Fr_EG_HomeCustomProduct(getActivity(), Fr_EG_FrHomePageView.this, response.getProducts()));
                    // See-more shows only with at least 10 products: 12 results show it and 9 hide
                    // it. An empty result leaves it untouched because the whole section is already
                    // hidden.
                    seeMore.setVisibility(response.getProducts().size() >= 10 ? View.VISIBLE : View.GONE);
                }
                onComplete();
                // next runs after onComplete, so the countdown has already reached zero by the
                // time the third section hands over to loadCustom.
                next.run();
            }

            @Override
            public void onResponseFailed(boolean isConnectionError, Object object) {
                if (!isAdded()) return;
                layout.setVisibility(View.GONE);
                // Only connection errors raise a toast; any other failure just hides the section.
                if (isConnectionError) showMessage(getString(R.string.no_internet));
                // A failed section still counts down and continues the chain, so one failure does
                // not block the sections after it.
                onComplete();
                next.run();
            }
        });
    }

    /**
     * The custom section lists products of the customer's interests (the stored tags).
     */
    private void loadCustom() {
        DB_Tags_Adapter tags_adapter = new DB_Tags_Adapter(MyApplication.context);
        tags_adapter.openDB();
        ArrayList<String> tags = new ArrayList<>();
        Cursor cursor = tags_adapter.getAllData();
        while (cursor.moveToNext()) tags.add(cursor.getString(3));
        cursor.close();
        tags_adapter.close();
        // With no stored tags no request is sent and the section stays hidden.
        if (tags.isEmpty()) {
            binding.LayoutCustom.setVisibility(View.GONE);
            return;
        }
        // Cleared before the request, so onResume does not reload this section again until the
        // flag is set true once more.
        Fr_EG_MainActivityView.InterestUpdated = false;
        binding.rvCustom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        SendAdvancedFilterModel model = new SendAdvancedFilterModel();
        model.setLimit(15);
        model.setPage(1);
        model.setRecentView(true);
        model.setTaxons(tags);
        presenter.getCutomList(model, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                if (isAdded()) GetCustomList((FilterModelResponse) object);
            }

            @Override
            public void onResponseFailed(boolean isConnectionError, Object object) {
                if (isAdded()) binding.LayoutCustom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void GetSliderImages(HomeSliderV5 response) {
        if (response == null || response.getSliders() == null || response.getSliders().isEmpty()) {
            binding.sliderContainerRl.setVisibility(View.GONE);
            return;
        }
        binding.sliderContainerRl.setVisibility(View.VISIBLE);
        binding.bannerViewPager.setAdapter(new Fr_EG_HomeBannerAdapter(getContext(), new ArrayList<>(response.getSliders())));
        // Dots show only when there is more than one slide. setupWithViewPager still runs in the
        // single-slide case, with the dots kept hidden.
        binding.bannerDotsTabLayout.setVisibility(response.getSliders().size() > 1 ? View.VISIBLE : View.GONE);
        binding.bannerDotsTabLayout.setupWithViewPager(binding.bannerViewPager, true);
    }

    @Override
    public void GetCustomList(FilterModelResponse response) {
        binding.proCustom.setVisibility(View.GONE);
        if (response == null || response.getProducts() == null || response.getProducts().isEmpty()) {
            binding.LayoutCustom.setVisibility(View.GONE);
        } else {
            // The interest result can arrive after onComplete has already shown the retry layout,
            // so a non-empty result switches the screen back to content.
            binding.LayoutCustom.setVisibility(View.VISIBLE);
            binding.layoutData.setVisibility(View.VISIBLE);
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.rvCustom.setAdapter(new Fr_EG_HomeCustomProduct(getActivity(), this, response.getProducts()));
        }
    }

    @Override
    public void GetMethodResponse(Object model) {
        // Dispatches on the runtime type; any other object, including null, is ignored.
        if (model instanceof FilterModelResponse) GetCustomList((FilterModelResponse) model);
        else if (model instanceof HomeSliderV5) GetSliderImages((HomeSliderV5) model);
    }

    @Override
    public void showMessage(String message) {
        // The activity check skips the toast when the fragment is no longer attached.
        if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called once per finished section; after the last one the content or the retry layout shows.
     */
    @Override
    public void onComplete() {
        // Pre-decrement: starting from 3, the first two calls leave 2 and 1 and return, and the
        // third leaves 0 and falls through. Any further call goes negative and still runs the
        // rest.
        if (--pending > 0) return;
        binding.progressBar.setVisibility(View.GONE);
        // LayoutCustom is read as it stands now, before this run's interest request has answered,
        // because loadCustom starts only after this call.
        boolean any = binding.LayoutTodayDeal.getVisibility() == View.VISIBLE || binding.LayoutBestSeller.getVisibility() == View.VISIBLE
                || binding.LayoutNewArrival.getVisibility() == View.VISIBLE || binding.LayoutCustom.getVisibility() == View.VISIBLE;
        binding.layoutData.setVisibility(any ? View.VISIBLE : View.GONE);
        binding.noItemsLayout.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interest section is reloaded only while the flag is set, so a plain resume keeps the
        // current list.
        if (Fr_EG_MainActivityView.InterestUpdated) loadCustom();
        CompareProductHelper compare = new CompareProductHelper();
        // The bar shows only when the preference is exactly "1" and the stored ID list is non-null
        // and non-empty. With 3 IDs the text is the you_have string, a space, 3, a space, then the
        // product_comparison string.
        if ("1".equals(helper.getCOMPARE()) && compare.Get_DB_ID_Array(MyApplication.context) != null
                && compare.Get_DB_ID_Array(MyApplication.context).size() > 0) {
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.compareNum.setText(getString(R.string.you_have) + " " + compare.Get_DB_ID_Array(MyApplication.context).size() + " " + getString(R.string.product_comparison));
        } else {
            binding.linearCompare.setVisibility(View.GONE);
        }
    }

    public void moveToCategoryIntent(int productType, String title) {
        Intent intent = new Intent(getActivity(), Fr_EG_MainCategoryActivity.class);
        // The section header text travels as the title extra, and the product code is sent empty.
        intent.putExtra("productDetails", "Delivered");
        intent.putExtra("tittle", title);
        intent.putExtra("product_code", "");
        intent.putExtra("filterType", productType);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Debounce example: a click at 1000 ms is accepted, one at 1300 ms is dropped because 300
        // < 500, and one at 1600 ms is accepted because 600 ≥ 500.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // The compare tap sends the "goToCompare" broadcast rather than opening a screen from
        // here.
        if (view == binding.linearCompare) BroadcastHelper.sendInform(getActivity(), "goToCompare");
        else if (view == binding.noItemsLayout) loadDataHome();
        else if (view == binding.TodayDealSeeMore) moveToCategoryIntent(Constants.todaDealsFilter, binding.TodayDeal.getText().toString());
        else if (view == binding.BestSellerSeeMore) moveToCategoryIntent(Constants.bestSellerFilter, binding.BestSeller.getText().toString());
        else if (view == binding.NewArrivalSeeMore) moveToCategoryIntent(Constants.newArrivalFilter, binding.NewArrival.getText().toString());
    }
}
