/*
 * Shows a paged list of products for one category or collection, with a sort panel and an advanced
 * filter panel that share the fragment's layout and replace the list while open. Argument parsing
 * in bundle() asks HandlerFilterPage for page 1, and the handler answers through the
 * HandelFilterView callbacks here, which append into productsBeans, refresh the adapter and, when
 * asked, rebuild the filter panel from the returned filter data. Scrolling near the end raises
 * page and requests the next batch through SortByMethod, while sort, filter, refresh and broadcast
 * actions reset paging to 1 before requesting again. Filter choices go back to the handler through
 * SaveAdvancedFilterSelections, and confermFilterResult receives the outcome and reloads. A
 * broadcast receiver is registered in onResume and unregistered in onDestroy, which also resets
 * the public static fields.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.telbenor.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MsgUtils;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.databinding.FourFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_FilterMainAttributesAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_FilterMainOptionsAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_TodayDealsGridAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_two.adapters.Two_Filter_Taxon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import telbenor.Constant;

/**
 * Acts as its own click listener, swipe-refresh listener and HandelFilterView, so every button,
 * pull gesture and handler response lands in a method of this class.
 */
public class Four_FrListProductOfCategoryView extends Fragment implements View.OnClickListener, GeneralPresenter.ConnectionChecked, SwipeRefreshLayout.OnRefreshListener, HandelFilterView {

    /**
     * Public static selection indexes, where -1 means no row; the price tab click and onDestroy
     * set both back to -1 and then notify the option and attribute adapters.
     */
    public static int row_index_option = -1;
    public static int row_index_attribute = -1;
    Bundle bundle;
    /**
     * Only no_of_categories starts at -1; filterType keeps the int default of 0 until bundle()
     * reads it from the arguments or the receiver sets it.
     */
    int filterType,no_of_categories = -1 ;
    List<String> chiltCat;
    /**
     * Public static and only reset to an empty string in onDestroy within this class.
     */
    public static String moriCode = "";
    private static final int NUM_GRIDS = 2;
    private FourFragmentListProductOfCategoryViewBinding binding;
    /**
     * Paging state: page is the last page requested, and pageLimit is the batch size that
     * isPaginationAvailable compares against, so page 2 is expected only after 36 products are
     * held.
     */
    private int page=1, pageLimit=36;
    /**
     * Accumulates every loaded page; it is created in bundle() before the adapter is built over
     * it, and resetData clears it in place so that adapter keeps seeing the same list.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    HandlerFilterPage handlerFilterPage;
    private Four_TodayDealsGridAdapter todayDealsAdapter;
    private Boolean isPaginationLoading;
    /**
     * TotalSearchResult holds the server's product count and stops paging once productsBeans
     * reaches it; CurrentScroll is written from the scroll position and by the receiver.
     */
    private int TotalSearchResult=0,CurrentScroll = 1;
    private boolean isReciverRegistered = false ;
    private Receiver receiver;
    private String TaxonCode,imagePath,tittle,filterModelSTRING;
    private SendAdvancedFilterModel filterModel;
    private PreferenceHelper helper;
    /**
     * Public static flag mirroring whether the filter or sort panel is showing; it is set on open,
     * cleared on close, back or broadcast, and resynced in onResume.
     */
    public static boolean FILTER_VISABLE;

    private BottomSheetDialog mBottomSheetDialog;
    private int totalItemCount, visibleItemCount, pastVisiblesItems;
    private Gson gson;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    float ratingValue = 0.0f;
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;
    private Four_FilterMainOptionsAdapter advancedFour_FilterMainOptionsAdapter;
    private Four_FilterMainAttributesAdapter advancedFour_FilterMainAttributesAdapter;
    /**
     * filter_empty stays true until the price range slider moves, and the update button refuses to
     * save while it is true; firstTime makes the next openFilterPage fetch fresh panel data.
     */
    private boolean filter_empty = true, firstTime = true;
    /**
     * A single timestamp shared by every debounced button, so a tap on one control also blocks a
     * tap on another inside the shorter window.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();
    private final int PERMISSIONS_REQUEST = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_list_product_of_category_view, container, false);
        Utility.setLocalLang();
        setHasOptionsMenu(true);
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        binding.fourFilterContentLinear.applyFilterBn.setOnClickListener(this);
        binding.fourFilterContentLinear.linearPrice.setOnClickListener(this);

        binding.fourFilterContentLinear.filterRateLayout.setOnClickListener(this);
        binding.fourFilterContentLinear.catLayout.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);

        // helper and handlerFilterPage must exist here because initMainViews, run from
        // onActivityCreated, reads the preference and calls the handler through bundle().
        helper = new PreferenceHelper(getActivity());
        handlerFilterPage = new HandlerFilterPage(this, getContext());

        // A value of "1" shows the filter button and any other non-empty value hides it; a null or
        // empty preference leaves the visibility declared in the layout.
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
            }
        }

        // Ensures the first opening of the filter panel for this view fetches its data.
        firstTime=true;

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty model is in place before initMainViews, because bundle() may trigger handler
        // calls and resetData calls setPage on this model.
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    private void initMainViews() {
        binding.layoutFilter.setOnClickListener(v -> {
            // Ignores taps within 500 ms of the last debounced tap, so a double tap cannot open
            // the panel or start a fetch twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            openFilterPage("filter");
        });

        binding.fourFilterContentLinear.reset.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Reset discards the current selections by starting from an empty model and sets
            // firstTime so openFilterPage fetches the panel again with that empty model.
            firstTime=true;
            filterModel = new SendAdvancedFilterModel();
            openFilterPage("filter");
        });
        binding.layoutSort.setOnClickListener(this);
        binding.listLinearone.setOnClickListener(this);
        binding.listLineartwo.setOnClickListener(this);
        binding.listLinearthree.setOnClickListener(this);
        gson = new Gson();
        // Reads the arguments and fires the first request before the layout manager and adapter
        // below are set, so the adapter must be ready before any response is handled.
        bundle();
        binding.rvProducts.setHasFixedSize(true);
        // Turning null into an empty string means a missing preference falls through to the
        // single-column list below.
        if (helper.getTempFourCategLayoutSelect() == null)
            helper.setTempFourCategLayoutSelect("");

        // Restores the saved layout choice: "2" gives a two-column grid, "3" a three-column grid,
        // and anything else a vertical list, with the matching button tinted as selected.
        if (helper.getTempFourCategLayoutSelect() != null && helper.getTempFourCategLayoutSelect().equals("2")) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false);
            binding.rvProducts.setLayoutManager(gridLayoutManager);
            binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
            binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
            binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));

        } else if (helper.getTempFourCategLayoutSelect() != null && helper.getTempFourCategLayoutSelect().equals("3")) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
            binding.rvProducts.setLayoutManager(gridLayoutManager);
            binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
            binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
            binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            binding.rvProducts.setLayoutManager(layoutManager);
            binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
            binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
            binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));

        }

        // Built over the productsBeans list created in bundle(); it is attached to the
        // RecyclerView later, when setProductAdapter runs from a response.
        todayDealsAdapter = new Four_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.layoutChangeClick.setVisibility(View.VISIBLE);

        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can request another page; upward scrolls just update
                // CurrentScroll.
                if (dy > 0) {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds for all three layouts because GridLayoutManager extends
                    // LinearLayoutManager.
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // In the b84 template the list counts one item fewer than its size, so both
                    // the scroll position and the paging check subtract 1.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                        // Example with pageLimit 36 and page 1: 37 products give size minus 1
                        // equal to 36, which meets 36; if the total is 80, page becomes 2 and the
                        // next batch is requested once the visible end is within 15 items of the
                        // last.
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 15) && ((productsBeans.size() - 1) >= pageLimit * page) && productsBeans.size() - 1 != TotalSearchResult) {
                            page = page + 1;
                            SortByMethod("Pagination", true);
                        }
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                        // Example: 36 items loaded, the first visible at 18 and 4 visible gives
                        // 22, which is at least 36 minus 15, so page 2 is requested;
                        // isPaginationLoading then drives the bottom spinner until a response or
                        // failure clears it.
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 15) && isPaginationAvailable()) {
                            page = page + 1;
                            SortByMethod("Pagination", true);
                            isPaginationLoading = true;
                        }
                        // The bottom spinner only appears when the user has reached the very end
                        // while a page is loading, and not while the retry label is shown.
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount) && isPaginationLoading && binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                            binding.paginateProgress.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Keeps CurrentScroll current on upward scrolls using the same formula and b84
                    // offset as the downward branch.
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84)
                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                    else
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                }
            }
        });


    }

    public boolean isPaginationAvailable() {
        // Another page exists only when every earlier page came back full and the total was not
        // reached: with 72 products at page 2 and a total of 80 it returns true; with 80 at page
        // 3, 80 is below 108 and it returns false.
        return  (productsBeans.size() >= pageLimit * page) && (productsBeans.size() != TotalSearchResult);

    }


    void openFilterPage(String type) {
        // Only the first opening after firstTime is set fetches panel data; later openings reuse
        // the panel built by initializeAdvancedFilterLayout.
        if (firstTime) {
            handlerFilterPage.getProductsList(filterModel, "", getContext(), true, true);
            firstTime=false;
        }
        // The panel replaces the product list rather than overlaying it; apply, back,
        // confermFilterResult or the hide broadcast restore the list.
        binding.mainLayout.setVisibility(View.GONE);
        binding.filterLinear.setVisibility(View.VISIBLE);
        FILTER_VISABLE = true;
        // "sort" shows only the sort choices and "filter" only the filter sections; any other type
        // leaves both sections as they were.
        if (type.equals("sort")) {
            binding.fourFilterContentLinear.sortByLinear.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.filterLinear.setVisibility(View.GONE);
        } else if (type.equals("filter")) {
            binding.fourFilterContentLinear.sortByLinear.setVisibility(View.GONE);
            binding.fourFilterContentLinear.filterLinear.setVisibility(View.VISIBLE);
        }
    }

    private void bundle() {
        // Without arguments filterType stays 0 and TaxonCode and tittle stay null, and the request
        // is still sent with those values.
        bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
        }
        // The list must exist before initMainViews builds the adapter over it.
        productsBeans = new ArrayList<>();
        // Collections load through loadingBannerData, while every other type goes through
        // fireFilter with chiltCat, which is still null at this point on first load.
        if (filterType == Constants.typeCollection)
            handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, true, true);
        else
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", "", page, true, true);
    }

    private void initializeAdvancedFilterLayout() {
        // New selection lists each rebuild, so choices from an earlier panel do not carry over;
        // clear_all relies on this to start over.
        advancedFilterOptionsResponses = new ArrayList<FilterOptionSelectionModel>();
        advancedFilterAttributeResponseList = new ArrayList<FilterAttributeSelectionModel>();
        childrenBeanList = new ArrayList<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO>();
        chiltCat = new ArrayList<>();

        binding.fourFilterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.fourFilterContentLinear.MainAttributesRecycler.setHasFixedSize(true);
        binding.fourFilterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourFilterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourFilterContentLinear.catRv.setHasFixedSize(true);
        binding.fourFilterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));


        binding.fourFilterContentLinear.clickPrice.setOnClickListener(this);
        binding.fourFilterContentLinear.update.setOnClickListener(this);

        // Until the server range is applied below, the price fields show the slider view's left
        // and right positions.
        binding.fourFilterContentLinear.minPrice.setText(String.valueOf(binding.fourFilterContentLinear.seekbarRange.getLeft()));
        binding.fourFilterContentLinear.maxPrice.setText(String.valueOf(binding.fourFilterContentLinear.seekbarRange.getRight()));
        binding.fourFilterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // first thumb is the min and the other thumb is the max

                int min = Math.round(leftValue);
                int max = Math.round(rightValue);

                // Each slider move writes the rounded thumbs into the price fields, which
                // getRangePrice later reads, and marks the filter as changed so the update button
                // will save.
                binding.fourFilterContentLinear.minPrice.setText(String.valueOf(min));
                binding.fourFilterContentLinear.maxPrice.setText(String.valueOf(max));
                binding.fourFilterContentLinear.clickPrice.setTypeface(binding.fourFilterContentLinear.clickPrice.getTypeface(), Typeface.BOLD);
                filter_empty = false;

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The price tab label goes back to normal weight on each rebuild and turns bold only after
        // the slider is moved.
        binding.fourFilterContentLinear.clickPrice.setTypeface(binding.fourFilterContentLinear.clickPrice.getTypeface(), Typeface.NORMAL);

        //------------------------------price INIT------------------------------
        int minValue = 0;
        int maxValue = 100;
        // the range works on the server prices divided by 100
        if (filterResponseModel != null) {
            try {
                // The model is turned back into JSON only to test whether the key price_range was
                // present in the response; the values themselves come from the model.
                String filterResponse = new Gson().toJson(filterResponseModel);
                JSONObject jsonObject = new JSONObject(filterResponse);
                if (Utility.hasKey(jsonObject, "price_range")) {
                    if (filterResponseModel.getPriceRange() != null) {
                        binding.fourFilterContentLinear.minPrice.setText(String.valueOf(filterResponseModel.getPriceRange().getMin()));
                        binding.fourFilterContentLinear.maxPrice.setText(String.valueOf(filterResponseModel.getPriceRange().getMax()));
                        // Slider bounds are in hundreds of the server price: a server minimum of
                        // 1500 gives 15, and a minimum of 0 leaves the default of 0.
                        if ( filterResponseModel.getPriceRange().getMin() > 0)
                            minValue = filterResponseModel.getPriceRange().getMin() / 100;
                        if ( filterResponseModel.getPriceRange().getMax() > 0) {
                            // Example: min 1500 and max 4999 give a maximum of (4999 + 99) / 100 =
                            // 50, rounding up; when max is at most min, such as both 2000, the
                            // maximum becomes 20 + 100 = 120 so the slider still has a span.
                            if (filterResponseModel.getPriceRange().getMax() <= filterResponseModel.getPriceRange().getMin())
                                 maxValue = filterResponseModel.getPriceRange().getMax() / 100 + 100;
                            else  maxValue = (filterResponseModel.getPriceRange().getMax() + 99) / 100;
                        }
                    } else {
                        binding.fourFilterContentLinear.minPrice.setText("0");
                        binding.fourFilterContentLinear.maxPrice.setText("0");
                    }
                } else {
                    binding.fourFilterContentLinear.minPrice.setText("0");
                    binding.fourFilterContentLinear.maxPrice.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.fourFilterContentLinear.minPrice.setText("0");
            binding.fourFilterContentLinear.maxPrice.setText("0");
        }
        // With no price data the slider runs 0 to 100, and both thumbs are moved to the ends of
        // whatever range was chosen.
        binding.fourFilterContentLinear.seekbarRange.setRange(minValue, maxValue);
        binding.fourFilterContentLinear.seekbarRange.setValue(minValue, maxValue);

        if (filterResponseModel != null) {
            //region Main Options Recycler
            if (filterResponseModel.getOptions().size() > 0) {
                // Copies each option into a selection model; these copies, not the adapter's list,
                // are what the update button sends to the handler.
                for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {
                    FilterOptionSelectionModel optionsBean = new FilterOptionSelectionModel();
                    optionsBean.setCode(filterResponseModel.getOptions().get(i).getCode());
                    optionsBean.setName(filterResponseModel.getOptions().get(i).getName());
                    optionsBean.setOption_values(filterResponseModel.getOptions().get(i).getOptionValues());
                    optionsBean.setThumbnail(filterResponseModel.getOptions().get(i).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(optionsBean);
                }
                Utility.printJson("dasdasda", advancedFilterOptionsResponses);
            }
            // The adapters display the response's own option and attribute lists, while the copies
            // above are kept separately.
            advancedFour_FilterMainOptionsAdapter = new Four_FilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
            binding.fourFilterContentLinear.MainOptionsRecycler.setAdapter(advancedFour_FilterMainOptionsAdapter);
            //endregion


            //region Main Attributes Recycler
            if (filterResponseModel.getAttribute().size() > 0) {
                for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                    FilterAttributeSelectionModel optionsBean = new FilterAttributeSelectionModel();
                    optionsBean.setCode(filterResponseModel.getAttribute().get(i).getCode());
                    optionsBean.setName(filterResponseModel.getAttribute().get(i).getName());
                    optionsBean.setValues(filterResponseModel.getAttribute().get(i).getValues());
                    optionsBean.setThumbnail(filterResponseModel.getAttribute().get(i).getViewAsThumbnail());
                    advancedFilterAttributeResponseList.add(optionsBean);
                }
            }
            advancedFour_FilterMainAttributesAdapter = new Four_FilterMainAttributesAdapter(getActivity(),filterResponseModel.getAttribute());
            binding.fourFilterContentLinear.MainAttributesRecycler.setAdapter(advancedFour_FilterMainAttributesAdapter);
            //endregion

            for (int position = 0; position < filterResponseModel.getTaxons().size(); position++) {
                // Every taxon marked selected contributes its children to the category list; if
                // several are selected, the last one's name is the one shown.
                if (filterResponseModel.getTaxons().get(position).getSelected()) {
                    binding.fourFilterContentLinear.name.setText(filterResponseModel.getTaxons().get(position).getName());
                    if (filterResponseModel.getTaxons().get(position).getChildren() != null && !filterResponseModel.getTaxons().get(position).getChildren().isEmpty()) {
                        childrenBeanList.addAll(filterResponseModel.getTaxons().get(position).getChildren());
                    }
                }
            }
            // set up taxonARRAY
            if (childrenBeanList != null && !childrenBeanList.isEmpty()) {

                // The category section is shown only when the selected taxons have children;
                // otherwise its header, list and divider are all hidden.
                Two_Filter_Taxon filter_taxon_adapter = new Two_Filter_Taxon(childrenBeanList, getActivity());
                binding.fourFilterContentLinear.catRv.setAdapter(filter_taxon_adapter);

                binding.fourFilterContentLinear.catLayout.setVisibility(View.VISIBLE);

            } else {
                binding.fourFilterContentLinear.catLayout.setVisibility(View.GONE);
                binding.fourFilterContentLinear.TaxonBar.setVisibility(View.GONE);
                binding.fourFilterContentLinear.catLine.setVisibility(View.GONE);
            }
            // The rating resets to 0 on each rebuild, and the listener keeps ratingValue in step
            // with the bar for SaveAdvancedFilterSelections.
            ratingValue = 0.0f;
            binding.fourFilterContentLinear.ratingBar.setRating(ratingValue);
            binding.fourFilterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratingValue = ratingBar.getRating();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Debounce windows differ per button (300 ms for sort and update, 200 ms for price and
        // clear) but all share mLastClickTime; the section toggles and layout buttons are not
        // debounced.
        switch (view.getId()) {
            case R.id.layoutSort:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFilterPage("sort");
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
            case R.id.click_price:
               if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clears both selection indexes and redraws the two adapters so no option or
                // attribute row stays highlighted.
                row_index_option = -1;
                row_index_attribute = -1;
                if (advancedFour_FilterMainOptionsAdapter != null)
                    advancedFour_FilterMainOptionsAdapter.notifyDataSetChanged();
                if (advancedFour_FilterMainAttributesAdapter != null)
                    advancedFour_FilterMainAttributesAdapter.notifyDataSetChanged();
                break;
            case R.id.clear_all:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Empties the selections and rebuilds the panel from the last filter response,
                // which also resets the slider and rating.
                advancedFilterOptionsResponses.clear();
                advancedFilterAttributeResponseList.clear();
                filter_empty = true;
                initializeAdvancedFilterLayout();
                break;

            case R.id.btnSaveMori:
            case R.id.update:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // With the slider untouched a snackbar explains there is nothing to update;
                // otherwise the selections, rating, price string and child categories are saved
                // starting at page 1.
                if(filter_empty)
                {
                    Snackbar.make(binding.getRoot(),  getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), view13 -> {
                            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                }
                else
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit, filterType, ratingValue, getRangePrice(), childrenBeanList);
                break;

            case R.id.applyFilterBn:
                // The checked button's position picks the sort: 0 popularity, 1 high price, 2 low
                // price; with none checked the id is -1, no view is found, the index is -1 and the
                // panel stays open.
                int position = binding.fourFilterContentLinear.radioGroup.indexOfChild(getView().findViewById(binding.fourFilterContentLinear.radioGroup.getCheckedRadioButtonId()));
                switch (position) {
                    case 0:
                        SortByMethod("Popularirty", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        SortByMethod("HighPrice", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        SortByMethod("LowPrice", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                }

                break;
            case R.id.listLinearthree:
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
                gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0)
                            return 3;
                        else return 1;
                    }
                });
                // When Constants.isViewWithCatalog is set every layout button gives a plain
                // vertical list; otherwise this one gives a three-column grid.
                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
                binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                todayDealsAdapter.notifyDataSetChanged();
                // Saved so initMainViews restores this choice the next time the view is built.
                helper.setTempFourCategLayoutSelect("3");
                break;
            case R.id.listLineartwo:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0)
                            return 3;
                        else return 1;
                    }
                });
                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false));
                binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                todayDealsAdapter.notifyDataSetChanged();
                helper.setTempFourCategLayoutSelect("2");
                break;
            case R.id.listLinearone:
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
                gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0)
                            return 3;
                        else
                            return 1;
                    }
                });

                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false));
                binding.listLinearone.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                binding.listLineartwo.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                binding.listLinearthree.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                todayDealsAdapter.notifyDataSetChanged();
                helper.setTempFourCategLayoutSelect("1");
                break;
            case R.id.retryPaginateTv:
                binding.paginateProgress.setVisibility(View.VISIBLE);
                // Retries with the current filterModel, the one most recently stored by a handler
                // response or confermFilterResult.
                handlerFilterPage.getProductsList(filterModel, "", getContext(), false, false);
                break;
        }
    }

    String getRangePrice() {
        // Reverses the slider's division by 100: fields showing 15 and 50 give "1500:5000".
        return Integer.parseInt(binding.fourFilterContentLinear.minPrice.getText().toString()) * 100 + ":" + Integer.parseInt(binding.fourFilterContentLinear.maxPrice.getText().toString()) * 100;

    }

    /**
     * This and the next two toggles show or hide one filter section and switch its arrow icon: up
     * when hidden, down when shown.
     */
    void showHidePriceFilter() {
        if (binding.fourFilterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.fourFilterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideRateFilter() {
        if (binding.fourFilterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.fourFilterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideCategoriesFilter() {
        if (binding.fourFilterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.fourFilterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    // this to take filter parm
    private void SortByMethod(String sortType, boolean lazyLoad) {
        // Pagination keeps the list and current page and passes false for the reload flag, since
        // lazyLoad is true.
        if (lazyLoad) {
            if (productsBeans == null)
                productsBeans = new ArrayList<>();

            binding.progressBarPag.setVisibility(View.VISIBLE);
            if (filterType == Constants.typeCollection)
                handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, !lazyLoad, false);
            else
                handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, sortType, "", page, !lazyLoad, false);
        } else {
            // A new sort starts over at page 1 with a new list; because the list object is
            // replaced, the adapter keeps the old one until setProductAdapter builds a fresh
            // adapter.
            productsBeans = new ArrayList<>();
            page = 1;
            // Restores the filter last confirmed through confermFilterResult from its JSON, so
            // sorting keeps the active filter; without it an empty model is used.
            if(filterModelSTRING != null)
               filterModel = gson.fromJson(filterModelSTRING,SendAdvancedFilterModel.class);

            else filterModel = new SendAdvancedFilterModel();
            // Hides the list and empty-state views and zeroes TotalSearchResult until the sorted
            // response arrives.
            loadingData();

            binding.progressBarPag.setVisibility(View.GONE);
            if (filterType == Constants.typeCollection)
                handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, !lazyLoad, false);
            else
                handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, sortType, "", page, !lazyLoad, false);
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
    }

    private void setTittle(String tittle) {
        // The title lives in the main activity, reached through its static setter.
        Four_MainActivityView.setTittle(tittle);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The search menu item only shows a toast and consumes the tap.
        if (item.getItemId() == R.id.search) {
            MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears the list and page, then asks for the list again with the current
        // filterModel.
        resetData();
        handlerFilterPage.getProductsList(filterModel, "", getContext(), true, false);
    }

    @Override
    public void filterSuccessResponse(ProductAndFilterListModel model, boolean emptyPaginate, SendAdvancedFilterModel filterModel, boolean rest) {
        // Adopts the handler's filter model so later refreshes, retries and pages reuse it;
        // loading flags and spinners are cleared before the products are applied.
        this.filterModel = filterModel;
        isPaginationLoading=false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
        binding.paginateProgress.setVisibility(View.GONE);
        // New products are appended, so a refresh or new sort relies on resetData or SortByMethod
        // having emptied the list first.
        if (!model.getProducts().isEmpty())
            productsBeans.addAll(model.getProducts());

        // A response without filter data keeps the previous filter panel data.
        if (model.getFilter() != null)
            filterResponseModel = model.getFilter();

        // rest asks for the filter panel to be rebuilt from filterResponseModel.
        if (rest)
            initializeAdvancedFilterLayout();

        // A count of 0 leaves the previous total; emptyPaginate decides between notifying the
        // existing adapter and building a new adapter over productsBeans.
        if (!emptyPaginate) {
            if (model.getProductsCount() > 0)
                TotalSearchResult = model.getProductsCount();

            todayDealsAdapter.notifyDataSetChanged();
        } else {
            if (model.getProductsCount() > 0)
                TotalSearchResult = model.getProductsCount();

            setProductAdapter(productsBeans);
        }
        showProduct();
    }

    @Override
    public void whileLoad(boolean pagination) {
        // A new load hides the retry label and, for pagination, the bottom spinner.
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (pagination)
            binding.paginateProgress.setVisibility(View.GONE);
    }

    @Override
    public void StartRecordAudio() {

    }

    @Override
    public void confermFilterIntentAndProduct(String moriCode, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void confermFilterResult(String filterModelSTRING, SendAdvancedFilterModel filterModel, List<String> chiltCat) {
        // Clears the list before storing the confirmed filter and its JSON form, so the request
        // below fills an empty list; the JSON is what SortByMethod restores later.
        resetData();
        this.chiltCat = chiltCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = filterModelSTRING;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel, "", getContext(), true, false);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        FILTER_VISABLE = false;

    }

    @Override
    public void filterByTypeResult(String list, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void filterFailResponse(boolean items) {
        // items false means a load failed, so spinners hide and retry shows; items true means the
        // query had no results, shown by the empty-results view.
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading=false;
        if (!items) {
            binding.progressBarPag.setVisibility(View.GONE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else showNoItemFound();
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    @Override
    public void errorService(String error) {
        // Shows the error in a dialog and leaves the retry label visible for the user to request
        // again.
        Utility.showDialog(getString(R.string.attention), error, getContext());
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    @Override
    public void recentListResult(List<String> recentKeywords) {

    }

    @Override
    public void voiceTextstandBy(String s) {

    }

    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> list) {
        // A new adapter is attached each time so the RecyclerView shows the list object passed in,
        // even after SortByMethod replaced productsBeans.
        todayDealsAdapter = new Four_TodayDealsGridAdapter(getActivity(), list);
        binding.rvProducts.setAdapter(todayDealsAdapter);
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The trigger comes from an extra keyed by the literal string "@string/mn"; missing or
            // empty triggers are ignored.
            String trigger = intent.getStringExtra("@string/mn");
            if (trigger != null && trigger.length() > 0) {
                switch (trigger) {
                    // Closes the filter or sort panel and shows the list again.
                    case "hideLayouttamaralebanesebistro":
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.filterLinear.setVisibility(View.GONE);
                        FILTER_VISABLE = false;

                        break;
                    // Switches the view to another category from the broadcast: paging, scroll
                    // position and list restart, and firstTime is set so the next filter opening
                    // fetches that category's panel.
                    case "BeverageTaxonClickedtamaralebanesebistro":
                        tittle = intent.getStringExtra("title");
                        setTittle(tittle);
                        page = 1;
                        CurrentScroll=0;
                        firstTime=true;
                        filterType = Constants.CategoryCode;
                        resetData();
                        TaxonCode = intent.getStringExtra("code");
                        // Earlier selections are cleared in place; each list may still be null if
                        // the panel was never built.
                        if (advancedFilterOptionsResponses != null)
                            advancedFilterOptionsResponses.clear();
                        if (advancedFilterAttributeResponseList != null)
                            advancedFilterAttributeResponseList.clear();
                        if (chiltCat != null) chiltCat.clear();
                        filter_empty = true;
                        // Nulled only after resetData, which calls setPage on it; a later response
                        // through filterSuccessResponse supplies a new model.
                        filterModel = null;

                        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", "", page, true, true);
                        break;

                }
            }
        }
    }

    @Override
    public void onResume() {
        setTittle(tittle);
        // Registers only once for the fragment's lifetime, listening for the action named by the
        // literal string "@string/bc"; onDestroy unregisters it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        super.onResume();
        // Resyncs the shared flag with the panel state after returning to the fragment.
        FILTER_VISABLE = binding.filterLinear.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Back while a panel shows closes it and consumes the event; otherwise the
                // activity handles back when at most one back-stack entry exists, else the
                // fragment pops itself.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.filterLinear.getVisibility() == View.VISIBLE ) {
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        FILTER_VISABLE = false;
                    }
                    else {
                        if (getFragmentManager().getBackStackEntryCount() <= 1) {
                            getActivity().onBackPressed();
                        } else {
                            getFragmentManager().popBackStack();
                        }
                        return false;
                    }
                }
                // Every key event other than the navigating back release is consumed here.
                return true;
            });
        }
    }

    @Override
    public void onDetach() {
        // Broadcasts "ListDestroy" through BroadcastHelper as the fragment detaches.
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters only what onResume registered, then clears the public static state so
        // another instance starts with no selection.
        if (isReciverRegistered){
            if (receiver != null)
                requireActivity().unregisterReceiver(receiver);
        }
        row_index_option = -1;
        row_index_attribute = -1;
        moriCode = "";
        super.onDestroy();
    }

    private void showNoItemInCategory() {
        // Category-has-no-products state: hides the list, scroll container, data area and the
        // no-results view.
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
    }

    private void showProduct() {
        // Shows the list and data area and hides both empty-state views; called after every
        // successful response.
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);

    }

    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        // No-results state; zeroing TotalSearchResult lets paging checks start fresh on the next
        // load.
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
    }

    private void loadingData() {
        // A loading dialog is cancelled here only for the beverage template.
        if (Utils.IsBeverageTemplate() && AlertDialog.Companion.IsActive()) {
            AlertDialog.Companion.cancelDialog();
        }
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
    }

    void resetData() {
        // In the beverage template the filter is discarded too; other templates keep the current
        // filterModel and only rewind it to page 1.
        if(Utils.IsBeverageTemplate())
            filterModel = new SendAdvancedFilterModel();
        page = 1;
        // filterModel must be non-null here outside the beverage template, because setPage is
        // called on it directly.
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);

        TotalSearchResult = 0;
        if (productsBeans != null) {
            productsBeans.clear();
        }
        // The adapter was built in initMainViews, so it exists before any refresh, filter result
        // or broadcast reaches this point.
        todayDealsAdapter.notifyDataSetChanged();

    }
}
