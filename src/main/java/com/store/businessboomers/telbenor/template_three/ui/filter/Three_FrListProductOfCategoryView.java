/*
 * Lists the products of a category, a collection or a search, and lets the user sort, page, search
 * by text or voice, and filter them. Loading goes through HandlerFilterPage, whose results come
 * back through the HandelFilterView callbacks: they append to productsBeans, refresh or replace
 * the grid adapter, and switch which layout is visible. onCreateView must run before
 * onActivityCreated, because it creates helper and handlerFilterPage, which initMainViews then
 * uses. FILTER_VISABLE, row_index_option, row_index_attribute and moriCode are static, so they
 * outlive one instance; onDestroy resets the last three.
 */
package com.store.businessboomers.telbenor.template_three.ui.filter;



import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.telbenor.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.databinding.FragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.FilterMainAttributesAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.FilterMainOptionsAdapter;
import com.store.businessboomers.telbenor.template_two.adapters.Two_Filter_Taxon;
import com.store.businessboomers.telbenor.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.TodayDealsGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

//listing page
@SuppressWarnings("ALL")
public class Three_FrListProductOfCategoryView extends Fragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, GeneralPresenter.ConnectionChecked, HandelFilterView, RecentSearchAdapter.RecentSearchView {

    /**
     * Column count for the product grid when the catalog (list) layout is off.
     */
    private static final int NUM_GRIDS = 2;
    /**
     * Tracks whether filterLinear is showing. It is set when the panel opens or closes, by the
     * back key, by the broadcast receiver and by confermFilterResult, and it is re-read from the
     * view in onResume.
     */
    public static boolean FILTER_VISABLE = false;
    /**
     * Created in initMainViews over productsBeans, then replaced by setProductAdapter on each new
     * search. resetData and the layout toggle call notifyDataSetChanged on it, so it must be
     * non-null before either runs.
     */
    private TodayDealsGridAdapter todayDealsAdapter;
    /**
     * Read from the "product_code" argument. For a search it is also the fallback text when no
     * SEARCH_TEXT argument is given.
     */
    private String TaxonCode;
    private String tittle = "";
    /**
     * One-based page index. The scroll listener raises it, and resetData and a non-lazy
     * SortByMethod set it back to 1.
     */
    private int page = 1;
    /**
     * Page size. It is used by isPaginationAvailable and passed to SaveAdvancedFilterSelections.
     */
    private int pageLimit = 36;
    /**
     * Product count reported by the latest response. It is zeroed by resetData, showNoItemFound
     * and loadingData, and isPaginationAvailable uses it to stop paging once everything is loaded.
     */
    private int TotalSearchResult = 0;
    /**
     * Sum of the child count and the first visible position, shown as the left number of the "X -
     * total" counter.
     */
    private int CurrentScroll = 1;
    /**
     * Read from the "filterType" argument. It stays 0 when there are no arguments, and bundle()
     * uses it to choose between banner loading and filtering.
     */
    int filterType;
    Bundle bundle;
    private PreferenceHelper helper;
    private FilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    /**
     * Stays null until initializeAdvancedFilterLayout or confermFilterResult sets it, so the first
     * fireFilter call from bundle() passes null.
     */
    List<String> chiltCat;
    private FilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private FragmentListProductOfCategoryViewBinding binding;
    boolean isSelectedCategory = false;
    boolean doFilter = false;
    HandlerFilterPage handlerFilterPage;
    /**
     * Current request model. It is replaced by the model handed back in filterSuccessResponse and
     * confermFilterResult. resetData calls setPage on it, so onActivityCreated creates it before
     * initMainViews runs.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * JSON of the last confirmed filter. A non-lazy SortByMethod rebuilds filterModel from it, so
     * re-sorting keeps the applied filter.
     */
    private String filterModelSTRING;
    /**
     * Products gathered across all loaded pages. It is cleared or appended in place so that the
     * adapter holding the same list sees the change after notifyDataSetChanged.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    private Gson gson;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Set true when the scroll listener asks for the next page, and false by every success or fail
     * callback.
     */
    private Boolean isPaginationLoading;
    private Receiver receiver;
    /**
     * Guards unregistering in onDestroy, so only a receiver registered in onResume is removed.
     */
    private boolean isReciverRegistered = false;
    /**
     * Static row index shared outside the instance. This class sets it, and row_index_attribute,
     * to -1 on a click_price click and in onDestroy.
     */
    public static int row_index_option = -1;
    public static int row_index_attribute = -1;
    public static String moriCode = "";
    RecentSearchAdapter recentSearchAdapter;
    /**
     * Blocks the update button until the price seek bar moves or a filter is confirmed; nothing
     * here sets it back to true.
     */
    private boolean filter_empty = true;
    /**
     * Makes only the first opening of the filter panel fetch the product list; later openings just
     * switch visibility.
     */
    private boolean firstTime = true;
    /**
     * Debounce timestamp shared by the filter button (500 ms), update (300 ms) and click_price
     * (200 ms), so a tap on one control also delays the others.
     */
    private long mLastClickTime = 0;

    float ratingValue = 0;

    /**
     * Inflates the binding and wires click listeners. Speech.init runs here so that
     * Speech.getInstance() in voiceTextstandBy has an initialised instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_product_of_category_view, container,
                false);
        View view = binding.getRoot();
        setHasOptionsMenu(true);
        Speech.init(getContext(), getActivity().getPackageName());
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        handlerFilterPage = new HandlerFilterPage(this, getContext());
        binding.searchIconIv.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.filterContentLinear.lowPriceTv.setOnClickListener(this);
        binding.filterContentLinear.highPriceTv.setOnClickListener(this);
        binding.filterContentLinear.popularityTv.setOnClickListener(this);
        binding.filterContentLinear.linearPrice.setOnClickListener(this);
        binding.filterContentLinear.filterRateLayout.setOnClickListener(this);
        binding.filterContentLinear.catLayout.setOnClickListener(this);
        helper = new PreferenceHelper(getActivity());

        // Reset on each view creation, so a rebuilt view fetches once again on its first filter
        // opening.
        firstTime = true;
        // Voice input is handed to HandlerFilterPage together with the progress view; the results
        // return through StartRecordAudio and voiceTextstandBy.
        binding.button.setOnClickListener(v -> handlerFilterPage.onButtonClick(getActivity(), binding.progress));
        return view;
    }

    /**
     * filterModel is created before initMainViews so that any later resetData can call setPage on
     * it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    private final int PERMISSIONS_REQUEST = 1;

    /**
     * Handles only request code 1; an empty or denied result shows a toast, and other codes go to
     * the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSIONS_REQUEST:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(getContext(), R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sets up the filter tabs and panel button, reads the saved layout choice, loads the first
     * page through bundle(), and attaches paging, recent-search suggestions and the keyboard
     * search action.
     */
    private void initMainViews() {

        binding.filterContentLinear.FilterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 shows the sort options and tab 1 the filter options; any other position
                // changes nothing.
                if (tab.getPosition() == 0) {

                    binding.filterContentLinear.sortByLinear.setVisibility(View.VISIBLE);
                    binding.filterContentLinear.filterLinear.setVisibility(View.GONE);

                } else if (tab.getPosition() == 1) {

                    binding.filterContentLinear.sortByLinear.setVisibility(View.GONE);
                    binding.filterContentLinear.filterLinear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.layoutFilter.setOnClickListener(view -> {
            Utils.hideKeyboard(getContext());
            // Taps within 500 ms of the previous debounced tap are ignored; for example, a second
            // tap 300 ms after the first does nothing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (firstTime) {
                // The first opening asks for the product list with the current query, both
                // trailing flags true, before the panel is shown.
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, true);
                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLinear.setVisibility(View.VISIBLE);
                firstTime = false;
                FILTER_VISABLE = true;
            } else {
                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLinear.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;
            }
        });


        // The saved string is applied only when non-empty; Boolean.parseBoolean yields true only
        // for "true" in any letter case.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals(""))
            Constants.isViewWithCatalog = Boolean.parseBoolean(helper.getCategLayoutSelect());

        binding.layoutChangeClick.setOnClickListener(this);


        gson = new Gson();

        bundle();


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i == 0) {
                    return NUM_GRIDS;
                }
                return 1;
            }
        });

        // Catalog mode uses a single-column list, otherwise a two-column grid.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));

        todayDealsAdapter = new TodayDealsGridAdapter(getActivity(), productsBeans);

        binding.layoutChangeClick.setVisibility(View.VISIBLE);

        // The cast to LinearLayoutManager works in both layouts because GridLayoutManager extends
        // LinearLayoutManager.
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    // Asks for the next page once the view is within 15 items of the end. For
                    // example, with 36 items, 8 visible starting at position 13 gives 21 ≥ 21.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                        // page is raised before the request. Later scroll events then see 36 items
                        // against 36 × 2 = 72 expected, so isPaginationAvailable returns false and
                        // no duplicate request goes out until the page arrives.
                        if (isPaginationAvailable()) {
                            // load next page
                            page = page + 1;
                            SortByMethod("Pagination", true);
                            isPaginationLoading = true;
                        }
                    }
                    // The bottom spinner shows only at the very end of the list while a page is
                    // loading and the retry prompt is hidden.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && isPaginationLoading && (binding.retryPaginateTv.getVisibility() != View.VISIBLE)) {
                        binding.paginateProgress.setVisibility(View.VISIBLE);
                    }
                    binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);
                } else {
                    // An upward or zero scroll only refreshes the counter and never asks for a
                    // page.
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CurrentScroll = visibleItemCount + pastVisiblesItems;

                    binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);

                }
            }
        });
        setRecentSearchAdapter();

        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    /**
     * True only when every requested page came back full and the total isn't reached yet. For
     * example, page 1 with 36 items and a total of 100 gives true; a total of 36 gives false; 30
     * items gives false because the last page was short.
     */
    public boolean isPaginationAvailable() {
        if (productsBeans.size() >= (pageLimit * page)) {
            if (productsBeans.size() == TotalSearchResult) {
                return false;
            } else
                return true;
        } else {
            return false;

        }
    }

    /**
     * Rebuilds the suggestions from preferences on each call so a newly saved search appears;
     * threshold 1 shows suggestions after one typed character.
     */
    void setRecentSearchAdapter() {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, helper.getRecentSearchList());
        Utility.printJson("listRece", helper.getRecentSearchList());
        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void performSearch() {
        // Blank or whitespace-only text only shows a snackbar; the keyboard is hidden in both
        // branches.
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty),
                    Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {

            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        } else {
            // resetData runs first so fireFilter is sent with page 1 and the old results are
            // cleared; the text is saved as a recent search before the suggestions are rebuilt.
            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true, false);
            setRecentSearchAdapter();
        }
        Utils.hideKeyboard(getContext());

    }

    /**
     * Reads filterType, product code and title from the arguments. Without arguments, filterType
     * stays 0 and TaxonCode stays null.
     */
    private void bundle() {
        bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            if (filterType == Constants.SEARCH_FILTER_CODE) {
                // For a search, the box gets SEARCH_TEXT, or the product code when SEARCH_TEXT is
                // absent, so the first request carries that text.
                binding.autoSearchAV.setText(bundle.getString("SEARCH_TEXT") != null ? bundle.getString("SEARCH_TEXT") : TaxonCode);
            }
        }
        productsBeans = new ArrayList<>();

        // Collections load through loadingBannerData; every other type goes through fireFilter
        // with an empty sort and the current box text.
        if (filterType == Constants.typeCollection) {
            handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, true, true);
        } else
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true, true);
    }


    /**
     * Shows only the recent-search area and hides results, empty states and the filter button.
     */
    private void showNoRecent() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.layoutFilter.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the "no product" view used when the category itself has nothing.
     */
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.layoutFilter.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
    }

    /**
     * Shows the list, the data area and the filter button, and hides all empty and recent views.
     */
    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.layoutFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-items layout and zeroes the counter and TotalSearchResult.
     */
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.layoutFilter.setVisibility(View.GONE);
    }


    /**
     * Clears the counter and hides result and empty views while a fresh sort loads; dataLinear and
     * layoutFilter are left as they were.
     */
    private void loadingData() {
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the filter panel from filterResponseModel. New lists are allocated on each call, so
     * earlier option, attribute and category selections are dropped.
     */
    private void initializeAdvancedFilterLayout() {
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        chiltCat = new ArrayList<>();

        binding.filterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.filterContentLinear.MainAttributesRecycler.setHasFixedSize(true);
        binding.filterContentLinear.catRv.setHasFixedSize(true);

        binding.filterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.update.setOnClickListener(this);


        binding.filterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The seek bar gives floats; they are rounded to whole numbers for the text boxes.
                int minI = Math.round(min);
                int maxI = Math.round(max);
                binding.filterContentLinear.minPrice.setText(String.valueOf(minI));
                binding.filterContentLinear.maxPrice.setText(String.valueOf(maxI));
                filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Seek bar range used when no price data is present.
        int min = 0;
        int max = 100;


        if (filterResponseModel != null) {

            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(filterResponseModel);
                // The model is serialised to JSON only to check that a "price_range" key exists
                // before getPriceRange is read.
                JSONObject object = new JSONObject(jsonString);
                if (Utility.hasKey(object, "price_range"))
                    if (filterResponseModel.getPriceRange() != null) {

                        // The text boxes get the raw min and max, while the seek bar below uses
                        // them divided by 100.
                        binding.filterContentLinear.minPrice.setText(String.valueOf(filterResponseModel.getPriceRange().getMin()));
                        binding.filterContentLinear.maxPrice.setText(String.valueOf(filterResponseModel.getPriceRange().getMax()));

                        min = 0;
                        if (filterResponseModel.getPriceRange().getMin() > 0) {
                            // Integer division. For example, a minimum of 1250 gives 12, and 0 or
                            // less keeps 0.
                            min = (filterResponseModel.getPriceRange().getMin() / 100);
                        }
                        if (filterResponseModel.getPriceRange().getMax() > 0) {
                            // A maximum above the minimum is rounded up, so 9999 gives (9999 + 99)
                            // / 100 = 100. A maximum of 5000 that is not above a minimum of 5000
                            // gives 50 + 100 = 150, which keeps the range wider than a single
                            // point.
                            max = ((filterResponseModel.getPriceRange().getMax() <= (filterResponseModel.getPriceRange().getMin()))) ? ((filterResponseModel.getPriceRange().getMax() / 100) + 100) : ((filterResponseModel.getPriceRange().getMax() + 99) / 100);
                        }
                    } else {
                        binding.filterContentLinear.minPrice.setText("0");
                        binding.filterContentLinear.maxPrice.setText("0");
                    }
                else {
                    binding.filterContentLinear.minPrice.setText("0");
                    binding.filterContentLinear.maxPrice.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.filterContentLinear.minPrice.setText("0");
            binding.filterContentLinear.maxPrice.setText("0");
        }

        // Range and selected values are both set to [min, max], so the whole range starts
        // selected.
        binding.filterContentLinear.seekbarRange.setRange(min, max);
        binding.filterContentLinear.seekbarRange.setValue(min, max);


        if (filterResponseModel != null) {

            // Each option is copied into a selection model; the adapter itself receives the raw
            // option list.
            if (filterResponseModel.getOptions().size() > 0) {
                for (int x = 0; x < filterResponseModel.getOptions().size(); x++) {
                    FilterOptionSelectionModel filterOptionSelectionModel = new FilterOptionSelectionModel();
                    filterOptionSelectionModel.setCode(filterResponseModel.getOptions().get(x).getCode());
                    filterOptionSelectionModel.setName(filterResponseModel.getOptions().get(x).getName());
                    filterOptionSelectionModel.setOption_values(filterResponseModel.getOptions().get(x).getOptionValues());
                    filterOptionSelectionModel.setThumbnail(filterResponseModel.getOptions().get(x).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(filterOptionSelectionModel);
                }
                Utility.printJson("dasdasda", advancedFilterOptionsResponses);
            }


            advancedFilterMainOptionsAdapter = new FilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
            binding.filterContentLinear.MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);


            if (filterResponseModel != null) {

                if (filterResponseModel.getAttribute().size() > 0) {
                    for (int x = 0; x < filterResponseModel.getAttribute().size(); x++) {

                        FilterAttributeSelectionModel filterAttributeSelectionModel = new FilterAttributeSelectionModel();
                        filterAttributeSelectionModel.setCode(filterResponseModel.getAttribute().get(x).getCode());
                        filterAttributeSelectionModel.setName(filterResponseModel.getAttribute().get(x).getName());
                        filterAttributeSelectionModel.setValues(filterResponseModel.getAttribute().get(x).getValues());
                        filterAttributeSelectionModel.setThumbnail(filterResponseModel.getAttribute().get(x).getViewAsThumbnail());
                        advancedFilterAttributeResponseList.add(filterAttributeSelectionModel);
                    }
                }
                advancedFilterMainAttributesAdapter = new FilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute());
                binding.filterContentLinear.MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);

                // Every selected taxon writes its name into the name view, so the last selected
                // one is shown, and its children are added to the category list.
                for (int i = 0; i < filterResponseModel.getTaxons().size(); i++) {
                    if (filterResponseModel.getTaxons().get(i).getSelected()) {
                        binding.filterContentLinear.name.setText(filterResponseModel.getTaxons().get(i).getName());
                        if (filterResponseModel.getTaxons().get(i).getChildren() != null && !filterResponseModel.getTaxons().get(i).getChildren().isEmpty())
                            childrenBeanList.addAll(filterResponseModel.getTaxons().get(i).getChildren());
                    }
                }


            }

        }

        // The category section shows only when children exist; otherwise both the header and
        // TaxonBar are hidden.
        if (childrenBeanList != null && !childrenBeanList.isEmpty()) {
            Two_Filter_Taxon adapter = new Two_Filter_Taxon(childrenBeanList, getActivity());
            binding.filterContentLinear.catRv.setAdapter(adapter);
            binding.filterContentLinear.catLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterContentLinear.catLayout.setVisibility(View.GONE);
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
        }

        // Rating restarts at 0 on each rebuild, and the listener keeps ratingValue equal to the
        // bar's value.
        ratingValue = 0;
        binding.filterContentLinear.ratingBar.setRating(ratingValue);

        binding.filterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                ratingValue = ratingBar.getRating();
            }
        });
    }


    /**
     * With lazyLoad true it fetches the next page and keeps the list. With false it starts over:
     * new list, page 1, filterModel restored from filterModelSTRING or made empty, loading state
     * shown. The sort key is passed through unchanged.
     */
    private void SortByMethod(String sortType, boolean lazyLoad) {
        if (lazyLoad) {
            if (productsBeans == null)
                productsBeans = new ArrayList<>();
            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            productsBeans = new ArrayList<>();
            page = 1;
            if (filterModelSTRING != null)
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            else
                filterModel = new SendAdvancedFilterModel();
            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
        // The flag after page is !lazyLoad: true for a fresh sort, false when paging.
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, sortType, binding.autoSearchAV.getText().toString(), page, !lazyLoad, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchIconIv:
                performSearch();
                break;
            case R.id.retryPaginateTv:
                // Retry sends the current filterModel again, with the current query, and shows the
                // bottom spinner until a callback hides it.
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), false, false);

                break;
            case R.id.popularityTv:
                // The sort keys are passed to the handler verbatim. Popularity also shows
                // mainContent; the price sorts only close the panel.
                SortByMethod("Popularirty", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainContent.setVisibility(View.VISIBLE);
                break;
            case R.id.highPriceTv:
                SortByMethod("HighPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                break;
            case R.id.lowPriceTv:
                SortByMethod("LowPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                break;
            case R.id.layoutChangeClick:
                // Flips the layout mode, then stores it as "true" or "false", which is read back
                // at startup; the icon set depends on the template type.
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        if (i == 0) {
                            return NUM_GRIDS;
                        }
                        return 1;
                    }
                });

                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ?
                        (new LinearLayoutManager(getActivity())) : (new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false)));

                if (Utils.IsBeverageTemplate())
                    binding.layoutChange.setBackground(ContextCompat.getDrawable(Constants.isViewWithCatalog ? (requireActivity()) : requireActivity(), Constants.isViewWithCatalog ? R.drawable.more_list_two : R.drawable.mori_list));
                else
                    binding.layoutChange.setBackground(ContextCompat.getDrawable(Constants.isViewWithCatalog ? requireActivity() : requireActivity(), Constants.isViewWithCatalog ? R.drawable.list_two : R.drawable.list_one));
                todayDealsAdapter.notifyDataSetChanged();
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;

            case R.id.update:
                // Taps within 300 ms of the last debounced tap are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Until a price moves or a filter is confirmed, only a snackbar is shown;
                // otherwise the selections go to the handler with page 1, pageLimit, rating, price
                // string and categories.
                if (filter_empty) {
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate),
                            Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {

                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                } else
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit, filterType, ratingValue, getRangePrice(), childrenBeanList);
                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;
            case R.id.click_price:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Both static indices go to -1, and each non-null adapter is refreshed so it
                // redraws with them.
                row_index_option = -1;
                row_index_attribute = -1;
                if (advancedFilterMainOptionsAdapter != null)
                    advancedFilterMainOptionsAdapter.notifyDataSetChanged();
                if (advancedFilterMainAttributesAdapter != null)
                    advancedFilterMainAttributesAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Multiplies the whole numbers in the two boxes by 100 and joins them with a colon, so 12 and
     * 100 give "1200:10000". parseInt throws if a box holds text that isn't an integer.
     */
    String getRangePrice() {
        return (Integer.parseInt(binding.filterContentLinear.minPrice.getText().toString()) * 100) +
                ":" + (Integer.parseInt(binding.filterContentLinear.maxPrice.getText().toString()) * 100);
    }

    @Override
    public void onResume() {
        // The title goes through the host activity, which must be a Three_MainCategoryActivity.
        setTittle(tittle);
        // The receiver is registered once per instance as not exported, so only broadcasts from
        // this app reach it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        super.onResume();
        // Re-syncs the static flag with the panel's actual visibility after returning to the
        // fragment.
        FILTER_VISABLE = binding.filterLinear.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // On back-key release, an open filter panel is closed and the event consumed;
                // otherwise the activity handles back when at most one entry is stacked, else the
                // back stack is popped.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.filterLinear.getVisibility() == View.VISIBLE) {
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        FILTER_VISABLE = false;
                        return true;
                    } else if (getFragmentManager().getBackStackEntryCount() <= 1)
                        getActivity().onBackPressed();
                    else
                        getFragmentManager().popBackStack();
                    return false;
                }
                return true;
            });
        }
    }

    @Override
    public void onDetach() {
        // Sends "ListDestroy" through BroadcastHelper before detaching.
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters only a receiver this instance registered, then resets the static selection
        // state so the next instance starts from -1 and empty.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver);

        row_index_option = -1;
        row_index_attribute = -1;
        moriCode = "";
        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads a string extra; null, empty and unlisted values are ignored, and the one
            // listed value closes the filter panel.
            String key = intent.getStringExtra("@string/mn");
            if (key != null && key.length() > 0) {
                switch (key) {
                    case "hideLayouttamaralebanesebistro":
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.filterLinear.setVisibility(View.GONE);
                        FILTER_VISABLE = false;
                        break;
                }
            }
        }
    }

    private void setTittle(String title) {
        ((Three_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(title);
    }

    @Override
    public void onRefresh() {
        // The box is cleared before resetData so the reload uses an empty query.
        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, false);
    }

    /**
     * The chosen text goes into the box first, so later paging and sorting read the same query.
     */
    @Override
    public void recentSearchListner(String str) {
        binding.autoSearchAV.setText(str);
        // A recent search reuses the current filter type and category, starting from the first page.
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", str, page, true, true);
    }


    @Override
    public void filterSuccessResponse(ProductAndFilterListModel mResponse, boolean newSearch, SendAdvancedFilterModel filterModel, boolean rebuildFilter) {

        // Adopts the model returned by the handler, so later retries and sorts reuse it.
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        // Products are appended, so pages accumulate; a response without filter data keeps the
        // previous filterResponseModel.
        if (!mResponse.getProducts().isEmpty())
            productsBeans.addAll(mResponse.getProducts());
        if (mResponse.getFilter() != null) {
            filterResponseModel = mResponse.getFilter();
        }
        if (isSelectedCategory) {
            isSelectedCategory = false;
            initializeAdvancedFilterLayout();
        }
        if (rebuildFilter) initializeAdvancedFilterLayout();
        // A new search puts a new adapter over productsBeans, while paging only notifies the
        // existing one. A count of 0 leaves TotalSearchResult and the counter unchanged.
        if (newSearch) {
            if (mResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + mResponse.getProductsCount());
                TotalSearchResult = mResponse.getProductsCount();
            }

            setProductAdapter(productsBeans);
        } else {
            if (mResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + mResponse.getProductsCount());
                TotalSearchResult = mResponse.getProductsCount();
            }
            todayDealsAdapter.notifyDataSetChanged();
        }


        // The product views are shown even when the list is still empty.
        showProduct();
    }

    @Override
    public void whileLoad(boolean isService) {
        // Hides the retry prompt; a service load also hides the bottom spinner.
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (isService)
            binding.paginateProgress.setVisibility(View.GONE);
    }

    @Override
    public void confermFilterIntentAndProduct(String filterJson, SendAdvancedFilterModel sendFilterModel) {

    }

    @Override
    public void voiceTextstandBy(String voiceText) {
        // Empty voice text makes the speech engine ask again; any other text is searched. Both
        // paths re-enable the button and hide the recording view.
        if (voiceText.isEmpty())
            Speech.getInstance().say(getString(R.string.repeat));
        else {
            binding.autoSearchAV.setText(voiceText);
            performSearch();
        }
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void StartRecordAudio() {
        // Disables the voice button while recording so a second recording can't start.
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void confermFilterResult(String filterJson, SendAdvancedFilterModel sendFilterModel, List<String> catList) {
        // resetData runs before the model is swapped, so it resets the page on the old model. The
        // JSON is kept so later sorts rebuild this filter.
        resetData();
        chiltCat = catList;
        filterModel = sendFilterModel;
        filterModelSTRING = filterJson;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(sendFilterModel, binding.autoSearchAV.getText().toString().trim(), getContext(), true, false);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        FILTER_VISABLE = false;
        filter_empty = false;
    }

    @Override
    public void recentListResult(List<String> recentTextList) {
        // A null list shows the empty recent state. Otherwise, this fragment is passed as the
        // listener, so taps arrive in recentSearchListner.
        if (recentTextList == null) {
            showNoRecent();
            binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        } else {
            binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
            recentSearchAdapter = new RecentSearchAdapter(getActivity(), recentTextList, this);
            binding.recentSearchInclude.recentRv.setAdapter(recentSearchAdapter);
            binding.linearRecent.setVisibility(View.VISIBLE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        }
    }

    @Override
    public void filterFailResponse(boolean errorResp) {
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        // errorResp false means a page load failed, so the list stays and the retry prompt
        // appears; true shows the no-items layout.
        if (!errorResp) {
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else showNoItemFound();
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    @Override
    public void errorService(String serverError) {
        // Shows the server message in a dialog and leaves the retry prompt visible so the user can
        // resend the request.
        Utility.showDialog(getString(R.string.attention), serverError, getContext());

        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    @Override
    public void filterByTypeResult(String filterJsonString, SendAdvancedFilterModel filterJsonModel) {

    }

    /**
     * The field is replaced along with the attached adapter, so later notifyDataSetChanged calls
     * reach the adapter on screen.
     */
    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> gridBeans) {
        todayDealsAdapter = new TodayDealsGridAdapter(getActivity(), gridBeans);
        binding.rvProducts.setAdapter(todayDealsAdapter);

    }

    /**
     * Back to page 1 with an empty list; the list is cleared in place so the adapter sharing it
     * shows nothing after the notify.
     */
    void resetData() {
        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        // clear page result
        if (productsBeans != null)
            productsBeans.clear();
        todayDealsAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the price section; the arrow shows up when hidden and down when shown, as in the
     * rating and category toggles below.
     */
    void showHidePriceFilter() {

        if (binding.filterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideRateFilter() {
        if (binding.filterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideCategoriesFilter() {
        if (binding.filterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

}
