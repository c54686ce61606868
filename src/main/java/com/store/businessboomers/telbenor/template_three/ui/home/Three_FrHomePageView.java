/*
 * Builds a store home screen that fills its sections from several GeneralPresenter requests:
 * product rows (featured, best seller, new arrival), a banner slider, a category list, and a
 * custom product row built from tags stored in a local table. Each request's callback toggles
 * section visibility through showData and hideData, and these read IsTaxonsEmpty, which only the
 * category callback sets. onCreateView must run first, because it creates the binding and
 * presenter and, through initViews, the preference helper that every request reads. onResume
 * registers a broadcast receiver once to keep the compare bar current, and it installs back-key
 * handling that exits only on a second press within three seconds. Taps on the compare bar, the
 * retry layout and the See More buttons are debounced and routed through onClick.
 */
package com.store.businessboomers.telbenor.template_three.ui.home;

import com.store.businessboomers.telbenor.template_three.adapters.Three_GenericProductsAdapter;
import com.store.businessboomers.telbenor.template_three.adapters.Three_HomeCustomProduct;
import com.store.businessboomers.telbenor.template_three.adapters.Three_HomeTaxonsAdapterB84;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.databinding.FragmentHomePageViewBinding;
import com.store.businessboomers.telbenor.template_three.adapters.Three_HomeBannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import telbenor.Constant;

public class Three_FrHomePageView extends Fragment implements View.OnClickListener, Three_IFrHomepageView {

    /**
     * Created in onCreateView. Every callback and click handler reaches the views through it, so
     * none of them may run before inflation.
     */
    private FragmentHomePageViewBinding binding;
    private PreferenceHelper helper;
    /**
     * Self reference handed to the product adapters, which call back into getProductDetails. It is
     * assigned in initViews.
     */
    private Three_FrHomePageView fragmentHomePageView;
    private GeneralPresenter presenter;
    /**
     * Armed by the first back press on an empty back stack and cleared 3000 ms later by a posted
     * runnable. The second press finishes the activity only while it is still set.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * One timestamp shared by all five click cases, so a tap on any button blocks taps on every
     * other button for 500 ms.
     */
    private long mLastClickTime = 0;
    private Timer mBannerSwitcherTimer;
    private Three_HomeTaxonsAdapterB84 category_adapter;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    /**
     * Set by the loadtaxons callbacks. It is true after a failed or null-children category
     * response, and showData then keeps the category progress view hidden.
     */
    private boolean IsTaxonsEmpty = false;
    /**
     * Only ever set to true, once any tag row is read. After that, later calls to
     * load_custom_taxons always enter the custom-list block, even when InterestUpdated is false.
     */
    private boolean fav = false;
    /**
     * Set when onResume registers the receiver. onDestroy unregisters only when this flag is set
     * and the receiver exists.
     */
    private boolean isReciverRegistered = false;
    private boolean IsSliderEmpty = false;
    private Receiver receiver;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_home_page_view, container, false);


        // The presenter must exist before initViews, because loadDataHome and load_custom_taxons
        // call it immediately.
        presenter = new GeneralPresenter(getContext());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Created before loadDataHome because the home-filter request reads currency, branch and
        // language from these preferences.
        helper = new PreferenceHelper(getActivity());

        if (Utils.IsGMSfound(getActivity())) {
            // The token result is not used here
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                        }
                    });
        }
        // These five views are the only ones whose clicks reach onClick. Its switch handles
        // exactly these ids.
        binding.linearCompare.setOnClickListener(this);
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);

        // Starts the home sections, slider and categories. The custom row then loads from the
        // local tag table.
        loadDataHome();
        load_custom_taxons();

        binding.progressBar.setVisibility(View.VISIBLE);

        fragmentHomePageView = this;


        // When no cart id is stored, the local cart table is emptied. Local cart rows are then
        // kept only while a cart id exists.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }


    }

    private void loadDataHome() {

        // Requests the three product sections with the stored currency code, the device country
        // code in upper case, the branch id and the language.
        presenter.getHomeFilter(helper.getchannelCurrencyCODE(),
                Utils.getDeviceCountryCode(getActivity()).toUpperCase(),
                helper.getBranchID(),
                helper.getlanguage(), false, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object object, int code) {
                        HomePageMultiFilter response = (HomePageMultiFilter) object;

                        // showData runs before the adapters so the data layout and category area
                        // are visible when the rows are filled. It also hides the retry layout.
                        showData();
                        setFeaturedAdapter(response.getItems().getFeatured());
                        setBestSallerAdapter(response.getItems().getBestseller());
                        setNewArrivalAdapter(response.getItems().getNewX());
                    }

                    @Override
                    public void onResponseFailed(boolean isConnectionError, Object object) {
                        // Any failure swaps the content for noItemsLayout. Tapping that layout
                        // calls loadDataHome again through onClick.
                        hideData();
                    }
                });


        presenter.getSliderImages(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // A slider response that arrives while the fragment is not visible is dropped.
                // Nothing retries it.
                if (isVisible()) {
                    GetSliderImages((HomeSlider) object);
                }
            }

            @Override
            public void onResponseFailed(boolean isConnectionError, Object object) {
                IsSliderEmpty = true;
            }
        });


        // The callback only handles failure. It hides both the category list and its progress
        // view; on success loadtaxons has already shown the list.
        loadtaxons(isSuccess -> {

            if (!isSuccess) {
                binding.categoryRecycler.setVisibility(View.GONE);
                binding.proCategory.setVisibility(View.GONE);
            }

        });


    }

    @Override
    public void GetSliderImages(HomeSlider getSliderImages) {
        setSliderAddapter(getSliderImages.getSliders());
    }

    private void setSliderAddapter(List<HomeSlider.SlidersBean> sliders) {

        // A null or empty slider list hides both the pager and its dots.
        if (sliders == null || sliders.isEmpty()) {
            binding.bannerViewPager.setVisibility(View.GONE);
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
        } else {
            binding.bannerViewPager.setVisibility(View.VISIBLE);
            // Dots appear only when there is more than one slide. With one banner the pager is
            // shown without dots.
            binding.bannerDotsTabLayout.setVisibility(sliders.size() > 1 ? View.VISIBLE : View.GONE);
            binding.bannerViewPager.setAdapter(new Three_HomeBannerAdapter(getContext(), sliders));
            // The true argument makes the dot tabs refresh when the pager adapter's data changes.
            binding.bannerDotsTabLayout.setupWithViewPager(binding.bannerViewPager, true);
        }
    }

    private void setNewArrivalAdapter(List<HomePageMultiFilter.ItemsBean.NewBean> newArrivalList) {

        // The horizontal layout manager is set on every call, before the empty check, so a reload
        // replaces it.
        binding.rvNewArrival.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (newArrivalList.isEmpty()) {
            binding.rvNewArrival.setVisibility(View.GONE);
            binding.LayoutNewArrival.setVisibility(View.GONE);


        } else {
            binding.LayoutNewArrival.setVisibility(View.VISIBLE);
            binding.rvNewArrival.setVisibility(View.VISIBLE);
            // Response beans are converted into the adapter's generic product list. The fragment
            // reference lets item taps reach getProductDetails.
            Three_GenericProductsAdapter mAdapter = new Three_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.newArrivalProductGeneric(getActivity(), newArrivalList), true);
            binding.rvNewArrival.setAdapter(mAdapter);

            // See More is shown only at ten or more items. With nine items this line leaves the
            // button's visibility as it was.
            if (newArrivalList.size() >= 10) {
                binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setBestSallerAdapter(List<HomePageMultiFilter.ItemsBean.BestsellerBean> bestSellerList) {
        // Same flow as setNewArrivalAdapter, but with a success step that also hides this
        // section's own progress view.
        binding.rvBestSeller.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (bestSellerList.isEmpty()) {
            binding.rvBestSeller.setVisibility(View.GONE);
            binding.LayoutBestSeller.setVisibility(View.GONE);

        } else {
            binding.LayoutBestSeller.setVisibility(View.VISIBLE);
            binding.rvBestSeller.setVisibility(View.VISIBLE);
            Three_GenericProductsAdapter mAdapter = new Three_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.BestSellerProductGeneric(getActivity(), bestSellerList),true);
            binding.rvBestSeller.setAdapter(mAdapter);
            // Hidden only when data arrives. On an empty list this progress view keeps its current
            // visibility.
            binding.proBestSeller.setVisibility(View.GONE);
            if (bestSellerList.size() >= 10) {
                binding.BestSellerSeeMore.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setFeaturedAdapter(List<HomePageMultiFilter.ItemsBean.FeaturedBean> featuredList) {
        // Same flow as the best-seller row, using the featured list and the Today Deal layout.
        binding.rvTodayDeals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (featuredList.isEmpty()) {
            binding.rvTodayDeals.setVisibility(View.GONE);
            binding.LayoutTodayDeal.setVisibility(View.GONE);

        } else {
            binding.rvTodayDeals.setVisibility(View.VISIBLE);
            binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
            Three_GenericProductsAdapter mAdapter = new Three_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.featureProductGeneric(getActivity(), featuredList),true);
            binding.rvTodayDeals.setAdapter(mAdapter);
            binding.proTodayDeals.setVisibility(View.GONE);
            // At ten or more featured items the Today Deal See More button is shown. It leads to
            // moveToCategoryIntent with the featured filter.
            if (featuredList.size() >= 10) {
                binding.TodayDealSeeMore.setVisibility(View.VISIBLE);

            }
        }
    }

    private void load_custom_taxons() {
        // Reads every stored tag row and collects the string in column index 3 as a taxon for the
        // custom query.
        DB_Tags_Adapter tags_adapter = new DB_Tags_Adapter(MyApplication.context);
        tags_adapter.openDB();
        ArrayList<String> tags = new ArrayList<>();
        tags.clear();
        Cursor cursor = tags_adapter.getAllData();
        while (cursor.moveToNext()) {
            tags.add(cursor.getString(3));
            fav = true;
        }
        cursor.close();
        tags_adapter.close();

        // The block runs when any tag has been read in this fragment instance, or when the main
        // activity flagged interests as updated.
        if (fav || Three_MainActivityView.InterestUpdated) {
            LinearLayoutManager mLayoutManager_2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(mLayoutManager_2);
            SendAdvancedFilterModel mSendAdvancedFilterModel = new SendAdvancedFilterModel();
            // The request asks for the first page of at most 15 products matching the collected
            // taxons, with the recent-view flag set.
            mSendAdvancedFilterModel.setLimit(15);
            mSendAdvancedFilterModel.setPage(1);
            mSendAdvancedFilterModel.setRecentView(true);
            mSendAdvancedFilterModel.setTaxons(tags);

            // With no tags there is nothing to query, so the custom section is hidden and
            // InterestUpdated is left unchanged.
            if (tags.size() > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // The flag is cleared before the request starts. The next onResume then skips
                // reloading unless interests change again.
                Three_MainActivityView.InterestUpdated = false;
                presenter.getCutomList(mSendAdvancedFilterModel, true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object object, int code) {
                        FilterModelResponse response = (FilterModelResponse) object;


                        binding.progressBar.setVisibility(View.GONE);
                        // An empty product list hides only the custom section. A non-empty list
                        // also calls showData, revealing the rest of the page.
                        if (!response.getProducts().isEmpty()) {
                            showData();
                            binding.rvCustom.setAdapter(new Three_HomeCustomProduct(getActivity(), fragmentHomePageView, response.getProducts()));
                            binding.LayoutCustom.setVisibility(View.VISIBLE);
                        } else {

                            binding.LayoutCustom.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onResponseFailed(boolean isConnectionError, Object object) {
                        // Only a connection error hides the whole page behind the retry layout.
                        // Any other failure just hides the custom section.
                        if (isConnectionError) {
                            hideData();
                        } else {

                            binding.LayoutCustom.setVisibility(View.GONE);
                        }
                    }
                });


            } else {
                binding.LayoutCustom.setVisibility(View.GONE);
            }
        }
        // This runs on every path when the method returns, including right after getCutomList has
        // started. The response callback hides the progress view again.
        binding.progressBar.setVisibility(View.GONE);
    }


    /**
     * Replaces all content with the retry layout. The category list and its progress view are
     * hidden whatever IsTaxonsEmpty holds.
     */
    private void hideData() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.GONE);
        binding.categoryRecycler.setVisibility(View.GONE);
        binding.proCategory.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        if (IsTaxonsEmpty) {
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.proCategory.setVisibility(View.GONE);
        }
    }

    private void showData() {
        binding.progressBar.setVisibility(View.GONE);

        // In the beverage template the product layout stays hidden even on success; only the
        // category list is shown.
        if (Utils.IsBeverageTemplate()) {
            binding.layoutData.setVisibility(View.GONE);

        } else {
            binding.layoutData.setVisibility(View.VISIBLE);
        }
        binding.categoryRecycler.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
        // The category progress view appears only when categories did not fail and the build type
        // is b84.
        if (!IsTaxonsEmpty) {

            binding.categoryRecycler.setVisibility(View.VISIBLE);
            if (Constant.type == ConstantEnum.Type.b84) {
                binding.proCategory.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Opens the category screen as a filtered list. It marks productDetails as "Delivered" with an
     * empty product code, and filterType carries the section constant chosen in onClick.
     */
    public void moveToCategoryIntent(int productType, String shortDescription) {
        Intent intent = new Intent(getActivity(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "Delivered");
        intent.putExtra("tittle", shortDescription);
        intent.putExtra("product_code", "");
        intent.putExtra("filterType", productType);
        startActivity(intent);
    }

    /**
     * Called by the product adapters of the home sections.
     */
    public void getProductDetails(String productCode) {
        // Targets the same activity as moveToCategoryIntent, but marks productDetails as
        // "productDetails" and passes the tapped code. No filterType extra is set here.
        Intent intent = new Intent(getActivity(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("product_code", productCode);
        intent.putExtra("tittle", getString(R.string.product));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The receiver was registered on the activity, so it is unregistered there. This happens
        // only in onDestroy, so it keeps updating the compare bar while the fragment is paused.
        if (isReciverRegistered) {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver);
            }
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {


        super.onResume();
        // The null check registers the receiver once per fragment instance, not on every resume.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // Without a view there is nothing to refresh or attach a key listener to, so the method
        // stops here.
        if (getView() == null) {
            return;
        }

        // load_custom_taxons also clears this flag when tags exist, so repeated resumes do not
        // re-query.
        if (Three_MainActivityView.InterestUpdated) {
            load_custom_taxons();
        }

        // The compare bar is shown only when the COMPARE preference is "1" and the compare table
        // holds at least one id. Its text reads, for example, the you_have string, then 3, then
        // the product_comparison string.
        if (helper.getCOMPARE() == null || helper.getCOMPARE().equals("")) {

        } else {
            if (helper.getCOMPARE().equals("1")) {
                CompareProductHelper compareProductHelper = new CompareProductHelper();
                if (compareProductHelper.Get_DB_ID_Array(MyApplication.context) == null || compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() <= 0) {


                } else {

                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

                }
            }
        }
        //region Back Pressed
        getView().setFocusableInTouchMode(true);
        // Focus is required for key events to reach the key listener set on this view.
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {


            // Back is handled on key-up only. On an empty back stack the first press shows a
            // snackbar and arms the exit flag; a second press within 3000 ms finishes the
            // activity.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    if (doubleBackToExitPressedOnce) {
                        requireActivity().finish();
                        return true;
                    }
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                            .setAction(getString(R.string.close), view -> {
                            });
                    snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
                    snackbar.show();
                    doubleBackToExitPressedOnce = true;
                    // The runnable disarms the exit flag after three seconds. A later single press
                    // shows the snackbar again.
                    new Handler().postDelayed(() -> {
                        doubleBackToExitPressedOnce = false;
                    }, 3000);

                } else {
                    // With fragments on the back stack, one press pops a single entry and does not
                    // touch the exit flag.
                    getFragmentManager().popBackStack();
                }
                return true;
            } else {

                // Any other key event, including back key-down, resets the toolbar title to Home.
                Objects.requireNonNull((Three_MainActivityView) getActivity()).setTittle(getResources().getString(R.string.Home));

            }
            // Returning false lets non-back key events continue to other handlers.
            return false;
        });
        ((Three_MainActivityView) requireActivity()).setTittle(getString(R.string.Home));
    }


    @Override
    public void onClick(View view) {
        // Each case first applies the shared 500 ms debounce, and an ignored tap does not move the
        // timestamp. Taps at 1000, 1300 and 1600 ms give one accepted, one ignored (300 ms gap)
        // and one accepted (600 ms gap).
        switch (view.getId()) {
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opening the compare screen is left to whoever receives this "goToCompare"
                // broadcast.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Retry reloads sections, slider and categories but not the custom row. The
                // progress view shows until a callback hides it.
                loadDataHome();
                binding.noItemsLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                break;

            case R.id.BestSellerSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(Constants.bestSellerFilter, getString(R.string.bestSeller));
                break;
            case R.id.NewArrivalSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(Constants.newArrivalFilter, getString(R.string.newArrival));
                break;
            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(Constants.todaDealsFilter, getString(R.string.featured));
                break;
        }


    }

    private void loadtaxons(MethodSuccessSM mc) {
        // A fresh list and adapter are made on each call, so a retry does not append categories to
        // an earlier list.
        data_list_prod = new ArrayList<>();
        category_adapter = new Three_HomeTaxonsAdapterB84(getActivity(), data_list_prod);
        binding.categoryRecycler.setHasFixedSize(true);


        // b84 uses a vertical list, the beverage template a one-column grid, and every other type
        // a horizontal row. shell_helix is replaced after the response.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        } else if (Utils.IsBeverageTemplate()) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            binding.categoryRecycler.setLayoutManager(layoutManager);

        } else {
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        }


        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                Category_Model response = (Category_Model) object;

                if (response.getChildren() != null) {


                    // The beverage template keeps every child with a positive count. Other
                    // templates also require the child to be featured.
                    for (int i = 0; i < response.getChildren().size(); i++) {
                        if (Utils.IsBeverageTemplate()) {
                            if (response.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(response.getChildren().get(i));
                            }
                        } else {
                            if (response.getChildren().get(i).isFeatured()) {
                                if (response.getChildren().get(i).getCount() > 0) {
                                    data_list_prod.add(response.getChildren().get(i));
                                }
                            }
                        }
                    }

                    if (Constant.type == ConstantEnum.Type.shell_helix) {
                        if (data_list_prod.size() > 0) {
                            // The span count equals the number of categories, so all of them share
                            // one row; with 4 categories there are 4 spans. The size check avoids
                            // a span count of zero, which GridLayoutManager rejects.
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), data_list_prod.size());
                            binding.categoryRecycler.setLayoutManager(layoutManager);
                        }
                    }

                    category_adapter = new Three_HomeTaxonsAdapterB84(getActivity(), data_list_prod);
                    binding.categoryRecycler.setAdapter(category_adapter);
                    binding.categoryRecycler.setVisibility(View.VISIBLE);

                    // Success is reported even when filtering left no categories. The list is then
                    // shown empty.
                    mc.InterfaceMethod(true);
                    IsTaxonsEmpty = false;
                } else {
                    // A response with null children is treated like a failed request.
                    mc.InterfaceMethod(false);
                    IsTaxonsEmpty = true;

                }

            }

            @Override
            public void onResponseFailed(boolean isConnectionError, Object object) {
                mc.InterfaceMethod(false);
                IsTaxonsEmpty = true;

            }
        });
    }

    /**
     * Reacts to two message values carried in an intent extra. Both rebuild the compare bar text
     * from the compare table.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context mContext, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "compare_list_updatetamaralebanesebistro":
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        // This case only shows or updates the bar when ids exist. It never hides
                        // the bar.
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

                        }
                        break;
                    case "check_compare_list_update": {
                        CompareProductHelper mCompareProductHelper = new CompareProductHelper();
                        ArrayList<?> mCompareProductDBArrayList = mCompareProductHelper.Get_DB_ID_Array(MyApplication.context);
                        // Unlike the first case, an empty or null id list hides the compare bar
                        // here.
                        if (mCompareProductDBArrayList == null || mCompareProductDBArrayList.isEmpty()) {
                            binding.linearCompare.setVisibility(View.GONE);

                        } else {

                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(mCompareProductHelper.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                            binding.linearCompare.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            }
        }
    }


}
