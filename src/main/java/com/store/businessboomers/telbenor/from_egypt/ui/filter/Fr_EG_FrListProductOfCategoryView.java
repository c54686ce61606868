/*
 * Shows a paged product list inside Fr_EG_MainCategoryActivity for a category, a filter or
 * collection JSON, a search, or a preset list such as best sellers, chosen in bundle() from the
 * filterType argument. Each load goes through getProductsList, which copies the search box text
 * into a SendAdvancedFilterModel and sends it to GeneralPresenter; the callback either attaches a
 * new adapter over productsBeans for a fresh list or appends the next page to it. The scroll
 * listener raises page and calls SortByMethod near the end of the list. The sort sheet and the
 * advanced filter sheet rebuild filterModel, and the last saved filter is kept as JSON in
 * filterModelSTRING so later sorting and paging start from it. Voice input fills the search box,
 * and a receiver registered in onResume switches the filter panels on in-app broadcasts.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MsgUtils;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterAttributeResponse;
import com.store.businessboomers.telbenor.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_AdvancedFilterMainAttributesAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_AdvancedFilterMainOptionsAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_AdvancedFilterSubAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_TodayDealsGridAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_TodayDealsGridAdapterB84;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;

import org.json.JSONException;
import org.json.JSONObject;

import telbenor.Constant;

/**
 * Acts as its own click listener for the toolbar, sort, grid and filter-sheet buttons, receives
 * presenter errors through errorService, receives speech results as a SpeechDelegate and
 * recent-search taps from RecentSearchAdapter. It is registered as the refresh listener in
 * onCreateView, but onActivityCreated replaces that with an anonymous listener, so the onRefresh
 * below stops being the one SwipeRefreshLayout calls.
 */
public class Fr_EG_FrListProductOfCategoryView extends Fragment implements View.OnClickListener, GeneralPresenter.ConnectionChecked, SwipeRefreshLayout.OnRefreshListener, SpeechDelegate, RecentSearchAdapter.RecentSearchView {

    /**
     * Views of the advanced filter sheet; they are looked up again each time
     * initializeAdvancedFilterLayout inflates a new sheet and stay null until the first time it
     * runs.
     */
    TextView minPrice, maxPrice, update, clickPrice;
    VerticalRangeSeekBar seekbarRange;
    /**
     * TaxonCode comes from the "product_code" argument for category lists; when it is non-empty,
     * most request builders put it in the model as the only taxon. filterModelSTRING holds the
     * JSON of the last saved advanced filter, or null if none was saved.
     */
    private String tittle, TaxonCode, imagePath, filterModelSTRING;
    private FrEgFragmentListProductOfCategoryViewBinding binding;
    /**
     * page is 1-based and pageLimit is the page size sent with each request, so page n covers
     * items (n-1)*36+1 to n*36. TotalSearchResult is the products_count of the last non-empty
     * response, and CurrentScroll is the position shown on the left of the "x - total" counter.
     */
    private int page = 1, pageLimit = 36, TotalSearchResult = 0, CurrentScroll = 1, visibleItemCount,
            totalItemCount, pastVisiblesItems;
    private GeneralPresenter presenter;
    private SendAdvancedFilterModel filterModel;
    /**
     * The same list object is handed to the adapters, so appending to it and calling
     * notifyDataSetChanged is enough to show a new page; fresh loads swap in a new list instead.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeans;
    /**
     * Filter block of the last response that had products; initializeAdvancedFilterLayout builds
     * its price range, options and attributes from it, and it stays null until such a response
     * arrives.
     */
    private FilterModelResponse.FilterBean filterResponseModel;
    Bundle bundle;
    /**
     * filter_empty starts true, is reset to true by clear-all and set to false when the price
     * range slider changes; the update button saves the filter only while it is false.
     */
    private boolean isReciverRegistered = false, filter_empty = true;
    private Fr_EG_TodayDealsGridAdapterB84 todayDealsAdapterB48;
    private Handler handler = new Handler();
    RecentSearchAdapter recentSearchAdapter;

    /*For Advanced Filter Update Code   */
    private boolean firstTime = true;
    private Fr_EG_TodayDealsGridAdapter todayDealsAdapter;
    private Gson gson;
    /**
     * One timestamp shared by several buttons for debouncing, with a 500 ms window for the filter
     * button, 200 ms for price and clear-all, and 300 ms for update and sort, so a tap on one
     * button can briefly block another.
     */
    private long mLastClickTime = 0;

    private PreferenceHelper helper;
    /**
     * Column count of the b84 grid, where position 0 spans both columns and every other item takes
     * one.
     */
    private static final int NUM_GRIDS = 2;

    /**
     * Selected row of the option and attribute lists in the filter sheet, -1 for none. They are
     * public and static, so they are shared across instances and outlive this fragment; onDestroy
     * and the price button reset them.
     */
    public  static int row_index_attribute = -1, row_index_option = -1;
    /**
     * Request type read from the arguments in bundle(); 0 when there are no arguments, and it also
     * decides which preset flags SaveAdvancedFilterSelections adds back.
     */
    int filterType;

    /**
     * The view with id "view" in the filter sheet; shown when the price panel is opened and hidden
     * when a sub list is opened.
     */
    View view;
    RelativeLayout filterPriceLayout, filterSubLayout;
    private List<AdvancedFilterAttributeResponse> advancedFilterAttributeResponseList;
    private List<AdvancedFilterOptionsResponse> advancedFilterOptionsResponses;
    private Fr_EG_AdvancedFilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private Fr_EG_AdvancedFilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    RecyclerView MainOptionsRecycler, MainAttributesRecycler, subRecycler;
    /**
     * mBottomSheetDialog is the sort sheet and mBottomSheetDialog2 is the advanced filter sheet;
     * both are rebuilt on every open, and the field keeps only the newest one.
     */
    private BottomSheetDialog mBottomSheetDialog, mBottomSheetDialog2;
    private Receiver receiver;
    /**
     * Public static flag that mirrors whether the filter layout is showing; it is set by the
     * filter button, the save path, the receiver, the back-key handler and onResume.
     */
    public static boolean FILTER_VISABLE = false;
    /**
     * Set when a scroll-triggered page request starts and cleared by either callback; while set,
     * scrolling to the very end shows the pagination spinner.
     */
    private Boolean isPaginationLoading;

    /**
     * Request code passed with the RECORD_AUDIO permission request.
     */
    private final int PERMISSIONS_REQUEST = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, container, false);
        setHasOptionsMenu(true);

        // The Speech singleton must be initialised here before onButtonClick and
        // onRecordAudioPermissionGranted call Speech.getInstance().
        Speech.init(getContext(), getActivity().getPackageName());

        // SwipeRefreshLayout keeps a single listener, and onActivityCreated replaces this one.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);

        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext(), this);
        // A stored value of "1" shows the filter button and any other non-empty value hides it;
        // null or empty leaves the visibility from the layout.
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
            }
        }
        binding.button.setOnClickListener(v -> onButtonClick());
        firstTime = true;

        // Lets the window lay out without limits and hides the navigation bar in immersive mode;
        // the same two calls are repeated in initMainViews, onResume and
        // SaveAdvancedFilterSelections.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        return binding.getRoot();
    }

    /**
     * The voice button acts as a toggle: a tap while listening stops it, and otherwise it starts
     * listening if RECORD_AUDIO is granted or asks for the permission.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                // The request goes through the host activity, so its result is delivered there and
                // not to a callback in this fragment.
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
            }
        }
    }

    private void onRecordAudioPermissionGranted() {
        // Disabled here and enabled again in onSpeechResult, or when listening cannot start, so a
        // second tap cannot start another session while one is running.
        binding.button.setEnabled(false);

        binding.linearLayout.setVisibility(View.VISIBLE);
        try {
            // Any speech output still playing is stopped before listening begins; the recognised
            // text comes back through onSpeechResult, which re-enables the button and hides the
            // listening layout.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(binding.progress, this);

        } catch (SpeechRecognitionNotAvailable exc) {
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showSpeechNotSupportedDialog();
        } catch (GoogleVoiceTypingDisabledException exc) {
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showEnableGoogleVoiceTyping();
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back, so its single button,
     * which runs no code of its own, is the only way to close it.
     */
    private void showEnableGoogleVoiceTyping() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    private void showSpeechNotSupportedDialog() {
        // One listener serves both buttons; only the positive button opens the store page through
        // SpeechUtil, and the negative one just closes the dialog.
        DialogInterface.OnClickListener click = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                SpeechUtil.redirectUserToGoogleAppOnPlayStore(getActivity());
            }
        };

        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, click)
                .setNegativeButton(R.string.no, click)
                .show();
    }

    /**
     * Runs after onCreateView, so binding already exists; it starts with an empty filterModel,
     * which bundle() and the request builders then fill.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterModel = new SendAdvancedFilterModel();
        // Tapping the "no items" panel reloads with a fresh list through SortByMethod, using
        // whatever value page holds at that moment.
        binding.noItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SortByMethod("Pagination", false);
            }
        });

        // Replaces the listener set in onCreateView. page is reset to 1 only when a list already
        // exists; the spinner is stopped right away while the reload runs under the loading dialog
        // that SortByMethod opens.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (productsBeans != null) {
                    productsBeans.clear();
                    page = 1;
                }
                SortByMethod("Pagination", false);
                binding.refreshLayout.setRefreshing(false);
            }
        });
        initMainViews();
    }

    /**
     * Scales only the alpha channel and keeps the colour channels. Example: an opaque colour
     * (alpha 255) with ratio 0.5 gives Math.round(127.5) = 128 for the new alpha.
     */
    private int getColorWithAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }


    /**
     * Sets up the filter button, reads the arguments, picks the list layout, creates the adapters
     * and installs the scroll and IME listeners; it is called once from onActivityCreated.
     */
    private void initMainViews() {

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Each tap, after the 500 ms debounce, builds and shows a new filter sheet; both branches
        // do the same work, and firstTime only changes from true to false.
        binding.layoutFilter.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (firstTime) {
                initializeAdvancedFilterLayout();
                firstTime = false;
                binding.mainLayout.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;

            } else {
                initializeAdvancedFilterLayout();
                binding.mainLayout.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;
            }

        });
        gson = new Gson();

        // bundle() runs before the adapters are created, so productsBeans and imagePath already
        // hold whatever the chosen request builder set; for a search with no query productsBeans
        // can still be null here.
        bundle();
        // The layout choice is stored as the string "true" or "false" by the grid buttons in
        // onClick; any other stored value leaves Constants.isViewWithCatalog unchanged.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            if (helper.getCategLayoutSelect().equals("true") || helper.getCategLayoutSelect().equals("false")) {
                Constants.isViewWithCatalog = Boolean.parseBoolean(helper.getCategLayoutSelect());
            }
        }
        binding.rvProducts.setHasFixedSize(true);
        // Position 0 gets both columns and every later position gets one, so with NUM_GRIDS = 2
        // items 1 and 2 share the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? NUM_GRIDS : 1;
            }
        });
        // With catalog view on, every type uses a one-column list; otherwise b84 uses the
        // two-column grid above and other types a plain three-column grid.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : layoutManager);
        } else {
            binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        }
        todayDealsAdapter = new Fr_EG_TodayDealsGridAdapter(getActivity(), productsBeans);
        todayDealsAdapterB48 = new Fr_EG_TodayDealsGridAdapterB84(getActivity(), productsBeans, imagePath);


        // Only the b84 type gets the dark background and white texts, and only b84 shows the taxon
        // title in the header; the other filter types hide the taxon description.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.mainLayout.setBackground(getResources().getDrawable(R.drawable.body_background));
            binding.tvTotalItem.setTextColor(getResources().getColor(R.color.white));
            binding.totalSearch.setTextColor(getResources().getColor(R.color.white));
            // filterType codes used in this class: 1003 is a taxon list, 3000 and 4000 (a
            // collection) are lists from a filter JSON, 5000 is search, and 1000, 1001 and 1002
            // are best sellers, new arrivals and today's deals. Any other value takes the plain
            // list path.
            if (filterType == Constants.CategoryCode) {
                TaxonCode = bundle.getString("product_code");
                tittle = bundle.getString("tittle");
                binding.tvMainTaxon.setText(tittle);
                binding.tvCategoryName.setText(tittle);
            } else if (filterType == Constants.filterFromFilterIntent) {
                binding.layoutTaxonDescription.setVisibility(View.GONE);
            } else {
                binding.layoutTaxonDescription.setVisibility(View.GONE);
            }
            binding.tvCouldnt.setTextColor(getResources().getColor(R.color.white));
            binding.tvNoPRoductFoundDetails.setTextColor(getResources().getColor(R.color.white));
            binding.tvNoProduct.setTextColor(getResources().getColor(R.color.white));
        }
        binding.layoutSort.setOnClickListener(this);
        binding.layoutChangeClick.setOnClickListener(this);
        binding.layoutGrid.setOnClickListener(this);

        // Keeps the "x - total" counter up to date on every scroll and, while scrolling down, asks
        // for the next page when the user nears the end of the list.
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds for both managers used here because GridLayoutManager extends
                    // LinearLayoutManager.
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                        // A next page is requested when the visible window reaches 15 items from
                        // the end. Example: 36 items loaded, first visible position 18 and 4 items
                        // on screen gives 22 >= 36 - 15 = 21.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {

                            // In the b84 path the list must hold more than pageLimit * page items
                            // and its size minus one must differ from the total. Example: page 1
                            // needs at least 37 items, since 37 - 1 >= 36.
                            if (productsBeans.size() - 1 >= (pageLimit * page)) {
                                if (productsBeans.size() - 1 != TotalSearchResult) {
                                    page++;
                                    SortByMethod("Pagination", true);
                                }
                            }
                        }
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                            // Unlike the b84 path, this one also marks a page as loading so the
                            // spinner can show below. Scroll events keep arriving while the
                            // request runs, so the same condition can raise page more than once
                            // before the callback returns.
                            if (isPaginationAvailable()) {
                                page++;
                                SortByMethod("Pagination", true);
                                isPaginationLoading = true;
                            }
                        }
                        // Once the last item is on screen and a page is still loading, the
                        // pagination spinner is shown, unless the retry text is already showing
                        // after a failed page.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (isPaginationLoading) {
                                if (binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                                    binding.paginateProgress.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
                } else {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                    }
                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
                }
            }
        });

        // The keyboard's search action runs the same search as the search icon, and the event is
        // consumed so the IME does not handle it again.
        binding.autoSearchAV.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * True when every requested page came back full and the list has not yet reached the total.
     * Example: 36 items on page 1 with a total of 100 gives 36 >= 36 and 36 != 100, so a second
     * page may load; 20 items gives false.
     */
    public boolean isPaginationAvailable() {
        return productsBeans.size() >= (pageLimit * page) && productsBeans.size() !=
                TotalSearchResult;
    }

    /**
     * Reads the fragment arguments and starts the first load that fits filterType; the codes it
     * tests are listed in the comment inside initMainViews.
     */
    private void bundle() {
        bundle = getArguments();

        // filterType stays 0 when there are no arguments, which falls to the last branch; the
        // other branches read bundle and so rely on a non-zero filterType having come from it.
        filterType = 0;
        if (bundle != null) {
            imagePath = bundle.getString("IMAGE_PATH");
            filterType = bundle.getInt("filterType");
        }
        // A category list uses product_code both as TaxonCode and as the taxon sent with the first
        // request.
        if (filterType == Constants.CategoryCode) {
            TaxonCode = bundle.getString("product_code");
            getFilteredListOfProduct(bundle.getString("product_code"));
            tittle = bundle.getString("tittle");
            binding.title.setText(tittle);
            setTittle(tittle);
        } else if (filterType == Constants.filterFromFilterIntent || filterType == Constants.typeCollection) {
            tittle = bundle.getString("tittle");
            setTittle(getString(R.string.list_product));
            getFilteredFromFilterIntent(bundle.getString("product_code"));
        } else if (filterType == Constants.SEARCH_FILTER_CODE) {
            tittle = bundle.getString("tittle");
            setTittle(tittle);
            if (bundle.getString("product_code") != null && !bundle.getString("product_code").equals("")) {
                getFilteredListOfProduct(filterType);
            } else {
                List<String> recentSearchList = helper.getRecentSearchList();
                if (recentSearchList != null && !recentSearchList.isEmpty()) {
                    // newest three searches first
                    int index = Math.min(recentSearchList.size(), 3);
                    // Takes the last three entries in stored order. Example: [a, b, c, d, e] gives
                    // the view [c, d, e], which the reverse below turns into [e, d, c].
                    List<String> recentList = recentSearchList.subList(recentSearchList.size() - index, recentSearchList.size());
                    // subList returns a view, so reversing it also reorders those entries inside
                    // the list returned by getRecentSearchList.
                    Collections.reverse(recentList);
                    binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    recentSearchAdapter = new RecentSearchAdapter(getActivity(), recentList, this);
                    binding.recentSearchInclude.recentRv.setAdapter(recentSearchAdapter);
                    showRecentList();
                    binding.dataLinear.setVisibility(View.GONE);
                } else {
                    showNoRecent();
                }
            }
        } else {
            getFilteredListOfProduct(filterType);
        }

    }

    /**
     * These state methods each close the loading dialog and then set every panel, so only one of
     * them shows; this one shows the empty-recent-search panel.
     */
    private void showNoRecent() {
        com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);

    }

    /**
     * Recent searches state: only the recent list panel is visible.
     */
    private void showRecentList() {
        com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);

    }

    /**
     * Empty result state: shows the "no product found" panel, used when a response arrives with
     * zero products.
     */
    private void showNoItemInCategory() {
        com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);

    }

    /**
     * Results state: shows the product list, its scroll container and the data header.
     */
    private void showProduct() {
        com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);

    }

    /**
     * No-response state: shows the "no items" panel, whose tap reloads the list, and resets the
     * total count to 0.
     */
    private void showNoItemFound() {
        com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.cancelDialog();

        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
    }

    /**
     * Loading state: hides every result panel and zeroes the counter but leaves the loading dialog
     * and dataLinear as they are.
     */
    private void loadingData() {
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);

    }

    /**
     * Sets the sheet container's height to the full window height and expands it. It looks up
     * design_bottom_sheet, so the dialog must already have its content and that container.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The context is cast to Activity, so this only works while the fragment is attached to an
     * activity, and it reads the height of the default display.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Builds a new filter sheet each time: looks up its views, restores the price range and the
     * option and attribute groups from filterResponseModel, and shows it. Selections made in an
     * earlier sheet are not carried over, because both response lists are recreated here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initializeAdvancedFilterLayout() {
        View view = getLayoutInflater().inflate(R.layout.fr_eg_activity_ac_filter_view, null);
        mBottomSheetDialog2 = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog2.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog2.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The dialog was just created, so it is not yet showing and show() runs on every call.
        if (!mBottomSheetDialog2.isShowing()) {
            mBottomSheetDialog2.show();
        }

        subRecycler = view.findViewById(R.id.sub_recycler);
        MainOptionsRecycler = view.findViewById(R.id.MainOptionsRecycler);
        MainAttributesRecycler = view.findViewById(R.id.MainAttributesRecycler);

        clickPrice = view.findViewById(R.id.click_price);
        this.view = view.findViewById(R.id.view);
        update = view.findViewById(R.id.update);
        minPrice = view.findViewById(R.id.min_price);
        maxPrice = view.findViewById(R.id.max_price);

        //new Range Bar
        seekbarRange = view.findViewById(R.id.seekbarRange);
        filterPriceLayout = view.findViewById(R.id.filter_price_layout);
        filterSubLayout = view.findViewById(R.id.filter_sub_layout);
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        MainOptionsRecycler.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        MainAttributesRecycler.setLayoutManager(linearLayoutManager2);
        subRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        clickPrice.setOnClickListener(this);
        update.setOnClickListener(this);

        // On a move event, ancestors are told not to intercept touches, which keeps the sub list
        // scrolling instead of the bottom sheet taking over the drag.
        subRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Opens the sheet fully expanded rather than in its default peek state.
        mBottomSheetDialog2.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        MainOptionsRecycler.setNestedScrollingEnabled(false);
        MainAttributesRecycler.setNestedScrollingEnabled(false);
        // These texts are overwritten by every branch below except when JSON parsing throws.
        minPrice.setText(String.valueOf(seekbarRange.getLeft()));
        maxPrice.setText(String.valueOf(seekbarRange.getRight()));
        // Slider values are prices divided by 100, rounded to whole numbers here; a change marks
        // the price as chosen by making clickPrice bold and clears filter_empty.
        seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                int minPrice = Math.round(leftValue);
                int maxPrice = Math.round(rightValue);

                Fr_EG_FrListProductOfCategoryView.this.minPrice.setText(String.valueOf(minPrice));
                Fr_EG_FrListProductOfCategoryView.this.maxPrice.setText(String.valueOf(maxPrice));
                clickPrice.setTypeface(clickPrice.getTypeface(), Typeface.BOLD);
                filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        // The bold typeface on clickPrice is the flag SaveAdvancedFilterSelections reads, so a new
        // sheet starts with no price filter.
        clickPrice.setTypeface(clickPrice.getTypeface(), Typeface.NORMAL);
        // Slider bounds in units of 100; 0 to 100 is used when the response has no usable range.
        int lowerRange = 0, upperRange = 100;

        if (filterResponseModel != null) {

            try {
                Gson gson = new Gson();
                // Gson leaves out null fields by default, so the "price_range" key is present only
                // when the response had a price range.
                String responseData = gson.toJson(filterResponseModel);

                JSONObject jsonObject = new JSONObject(responseData);
                if (hasKey(jsonObject, "price_range")) {
                    if (filterResponseModel.getPrice_range() != null) {
                        minPrice.setText(String.valueOf(filterResponseModel.getPrice_range().getMin()));
                        maxPrice.setText(String.valueOf(filterResponseModel.getPrice_range().getMax()));
                        // Example: a minimum of 1250 gives a lower bound of 1250 / 100 = 12, with
                        // integer division dropping the rest.
                        if ((filterResponseModel.getPrice_range().getMin() > 0))
                            lowerRange = filterResponseModel.getPrice_range().getMin() / 100;
                        if ((filterResponseModel.getPrice_range().getMax() > 0)) {
                            // When max <= min, 100 is added so the range is never empty; example:
                            // min = max = 5000 gives 50 to 150. Otherwise the max is rounded up;
                            // example: 48999 gives (48999 + 99) / 100 = 490.
                            if (filterResponseModel.getPrice_range().getMax() <= filterResponseModel.getPrice_range().getMin()) {
                                upperRange = filterResponseModel.getPrice_range().getMax() / 100 + 100;
                            } else {
                                upperRange = (filterResponseModel.getPrice_range().getMax() + 99) / 100;
                            }

                        }
                    } else {
                        minPrice.setText("0");
                        maxPrice.setText("0");
                    }

                } else {
                    minPrice.setText("0");
                    maxPrice.setText("0");
                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            minPrice.setText("0");
            maxPrice.setText("0");
        }

        // The slider spans the whole range and both thumbs start at its ends, so leaving them
        // untouched selects everything.
        seekbarRange.setRange(lowerRange, upperRange);
        seekbarRange.setValue(lowerRange, upperRange);

        // Each option group is copied into a new AdvancedFilterOptionsResponse with its code,
        // name, translations, values and thumbnail flag; the option-value objects themselves are
        // shared with the response, not copied.
        if (filterResponseModel != null) {
            if (filterResponseModel.getOptions().size() > 0) {
                for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {
                    AdvancedFilterOptionsResponse response = new AdvancedFilterOptionsResponse();
                    response.setCode(filterResponseModel.getOptions().get(i).getCode());
                    response.setName(filterResponseModel.getOptions().get(i).getName());
                    response.setTranslations(filterResponseModel.getOptions().get(i).getTranslations());
                    response.setOption_values(filterResponseModel.getOptions().get(i).getOption_values());
                    response.setThumbnail(filterResponseModel.getOptions().get(i).isView_as_thumbnail());
                    advancedFilterOptionsResponses.add(response);
                }
            } else {
                // With no options the option row is hidden, but it still gets an adapter over the
                // empty list.
                MainOptionsRecycler.setVisibility(View.GONE);
            }
            advancedFilterMainOptionsAdapter = new Fr_EG_AdvancedFilterMainOptionsAdapter(advancedFilterOptionsResponses, getActivity());
            MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);

            // Attribute groups are copied the same way; unlike options, the attribute row is not
            // hidden when empty.
            if (filterResponseModel.getAttribute().size() > 0) {

                for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                    AdvancedFilterAttributeResponse response = new AdvancedFilterAttributeResponse();
                    response.setCode(filterResponseModel.getAttribute().get(i).getCode());
                    response.setName(filterResponseModel.getAttribute().get(i).getName());
                    response.setTranslations(filterResponseModel.getAttribute().get(i).getTranslations());
                    response.setValues(filterResponseModel.getAttribute().get(i).getValues());
                    response.setThumbnail(filterResponseModel.getAttribute().get(i).isView_as_thumbnail());
                    advancedFilterAttributeResponseList.add(response);
                }
            }

            advancedFilterMainAttributesAdapter = new Fr_EG_AdvancedFilterMainAttributesAdapter(getActivity(), advancedFilterAttributeResponseList);
            MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);
        }
    }

    /**
     * Guards against a null object before asking for the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Starts a fresh list from a filter model passed as JSON, from the fragment arguments or from
     * SaveAdvancedFilterSelections. page and paging limits come from the JSON itself, and only the
     * taxon is overridden here when TaxonCode is set.
     */
    private void getFilteredFromFilterIntent(String type) {
        page = 1;
        loadingData();
        filterModel = gson.fromJson(type, SendAdvancedFilterModel.class);
        if (TaxonCode != null && !TaxonCode.equals("")) {
            List<String> taxons = new ArrayList<>();
            taxons.add(TaxonCode);
            filterModel.setTaxons(taxons);
        }
        productsBeans = new ArrayList<>();
        getProductsList(filterModel, true);
        Utility.printJson("dasdasdasd", filterModel);
    }

    /**
     * The code passed in becomes the only taxon, but only when TaxonCode is non-empty; otherwise
     * no taxon is sent. The model is reused, so fields set by earlier requests stay unless
     * overwritten.
     */
    private void getFilteredListOfProduct(String type) {
        page = 1;
        productsBeans = new ArrayList<>();
        if (filterModel == null) {
            filterModel = new SendAdvancedFilterModel();
        }
        filterModel.setPage(page);
        filterModel.setLimit(pageLimit);
        if (TaxonCode != null && !TaxonCode.equals("")) {
            List<String> taxons = new ArrayList<>();
            taxons.add(type);
            filterModel.setTaxons(taxons);
        }
        loadingData();
        getProductsList(filterModel, true);


    }

    /**
     * Prepares the reused model for a preset list by type, sets the matching title and starts a
     * fresh load; a type that matches no branch only resets page and the list before loading.
     */
    private void getFilteredListOfProduct(int type) {
        page = 1;
        productsBeans = new ArrayList<>();
        if (filterModel == null) {
            filterModel = new SendAdvancedFilterModel();
        }
        // Best sellers, new arrivals and today's deals each add their own flag or sort to page 1
        // of 36, keep TaxonCode as the taxon when set, and set the toolbar title.
        if (type == Constants.bestSellerFilter) {
            filterModel.setPage(page);
            filterModel.setLimit(pageLimit);
            filterModel.setBestseller("true");
            if (TaxonCode != null && !TaxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(TaxonCode);
                filterModel.setTaxons(taxons);
            }
            tittle = getResources().getString(R.string.bestSeller);
            setTittle(tittle);

        } else if (type == Constants.newArrivalFilter) {
            filterModel.setPage(page);
            filterModel.setLimit(pageLimit);
            filterModel.setSort("date");
            filterModel.setOrder("asc");
            if (TaxonCode != null && !TaxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(TaxonCode);
                filterModel.setTaxons(taxons);
            }
            tittle = getResources().getString(R.string.newArrival);
            setTittle(tittle);

        } else if (type == Constants.todaDealsFilter) {
            filterModel.setPage(page);
            filterModel.setLimit(pageLimit);
            filterModel.setFeatured("true");
            if (TaxonCode != null && !TaxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(TaxonCode);
                filterModel.setTaxons(taxons);
            }
            tittle = getResources().getString(R.string.todayDeals);
            setTittle(tittle);
        } else if (type == Constants.SEARCH_FILTER_CODE) {
            filterModel.setPage(page);
            filterModel.setLimit(pageLimit);
            tittle = getResources().getString(R.string.Search);
        }
        getProductsList(filterModel, true);
    }

    /**
     * Central reload for the "no items" tap, pull-to-refresh, scroll paging and the sort choices.
     * isProgress true means a next page that keeps the current list; false starts a new list under
     * the loading dialog.
     */
    private void SortByMethod(String types, boolean isProgress) {
        if (isProgress) {
            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
        } else {
            productsBeans = new ArrayList<>();
        }

        // A saved advanced filter is parsed again from filterModelSTRING, so paging and sorting
        // keep its selections; for a fresh load with none saved, an empty model is used. A next
        // page with nothing saved reuses the current model.
        if (isProgress) {
            if (filterModelSTRING != null) {
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            }
        } else {
            if (filterModelSTRING != null) {
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            } else {
                filterModel = new SendAdvancedFilterModel();

            }
        }
        // Every case except "Pagination" resets page to 1; the sort cases add their sort fields,
        // and a non-empty TaxonCode is sent as the only taxon.
        switch (types) {
            case "Pagination":
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                if (TaxonCode != null && !TaxonCode.equals("")) {
                    List<String> taxons = new ArrayList<>();
                    taxons.add(TaxonCode);
                    filterModel.setTaxons(taxons);
                }
                break;
            case "Popularirty":
                page = 1;
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                filterModel.setRecentView(true);
                if (TaxonCode != null && !TaxonCode.equals("")) {
                    List<String> taxons = new ArrayList<>();
                    taxons.add(TaxonCode);
                    filterModel.setTaxons(taxons);
                }
                break;
            case "HighPrice":
                page = 1;
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                filterModel.setOrder("desc");
                filterModel.setSort("price");
                if (TaxonCode != null && !TaxonCode.equals("")) {
                    List<String> taxons = new ArrayList<>();
                    taxons.add(TaxonCode);
                    filterModel.setTaxons(taxons);
                }
                break;
            case "LowPrice":
                page = 1;
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                filterModel.setOrder("asc");
                filterModel.setSort("price");
                if (TaxonCode != null && !TaxonCode.equals("")) {
                    List<String> taxons = new ArrayList<>();
                    taxons.add(TaxonCode);
                    filterModel.setTaxons(taxons);
                }
                break;
            // Returns before any request, so the list is left as it is; for a non-paging call,
            // productsBeans has already been swapped for a new empty list.
            case "BestRated":
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.waiting_api), MsgUtils.ToastLength.LONG);
                return;
            // Last case, so there is no fall-through; an unknown type string matches no case and
            // still loads with the model as prepared above.
            case "ChangeLayout":
                page = 1;
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                if (TaxonCode != null && !TaxonCode.equals("")) {
                    List<String> taxons = new ArrayList<>();
                    taxons.add(TaxonCode);
                    filterModel.setTaxons(taxons);
                }
        }
        if (isProgress) {
            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            com.store.businessboomers.telbenor.comman.helpers.AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        }
        // The flag is inverted here: a next page reaches getProductsList with false, which appends
        // to productsBeans, and a fresh load passes true, which attaches a new adapter.
        getProductsList(filterModel, !isProgress);
    }


    /**
     * Handles every button this fragment registers itself for, in the main screen and in the two
     * bottom sheets.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the price panel: shows the "view" view, unmarks every highlighted group in
            // both rows and resets both static row indices.
            case R.id.click_price:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                view.setVisibility(View.VISIBLE);
                if (advancedFilterMainOptionsAdapter != null) {
                    for (int i = 0; i < advancedFilterOptionsResponses.size(); i++) {
                        advancedFilterOptionsResponses.get(i).setClicked(false);
                    }
                    advancedFilterMainOptionsAdapter.notifyDataSetChanged();
                }
                if (advancedFilterMainAttributesAdapter != null) {
                    for (int i = 0; i < advancedFilterAttributeResponseList.size(); i++) {
                        advancedFilterAttributeResponseList.get(i).setClicked(false);
                    }
                    advancedFilterMainAttributesAdapter.notifyDataSetChanged();
                }
                filterPriceLayout.setVisibility(View.VISIBLE);
                filterSubLayout.setVisibility(View.GONE);
                row_index_option = -1;
                row_index_attribute = -1;
                break;

            // Empties both group lists and builds a new sheet, which fills them again from
            // filterResponseModel with no values selected and the price flag reset.
            case R.id.clear_all:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                advancedFilterOptionsResponses.clear();
                advancedFilterAttributeResponseList.clear();
                filter_empty = true;

                initializeAdvancedFilterLayout();
                break;

            // The sheet is hidden before deciding, so it closes whether or not anything is saved.
            case R.id.update:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mBottomSheetDialog2.hide();
                if (filter_empty) {
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {

                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                } else {
                    SaveAdvancedFilterSelections();
                }
                break;

            // Opens a new sort sheet; each radio button closes it and reloads page 1 with its sort
            // through SortByMethod.
            case R.id.layoutSort:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                View view = getLayoutInflater().inflate(R.layout.fr_eg_cuastom_dialoug_for_sort, null);
                mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
                mBottomSheetDialog.setContentView(view);
                Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (!mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.show();
                }
                // Nulling the field happens on dismiss. The radio listeners dismiss the sheet
                // through a local reference, which stays valid after the field is cleared.
                mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
                final BottomSheetDialog sortDialog = mBottomSheetDialog;
                RadioButton rbPopularirty, rbHighPrice, rbLowPrice, rbBestRated;
                rbPopularirty = view.findViewById(R.id.rbPopularirty);
                rbHighPrice = view.findViewById(R.id.rbHighPrice);
                rbLowPrice = view.findViewById(R.id.rbLowPrice);
                rbBestRated = view.findViewById(R.id.rbBestRated);
                // Runs when the button's checked state changes; the flag b is not read.
                rbPopularirty.setOnCheckedChangeListener((compoundButton, b) -> {
                    sortDialog.dismiss();
                    SortByMethod("Popularirty", false);
                });

                rbHighPrice.setOnCheckedChangeListener((compoundButton, b) -> {
                    sortDialog.dismiss();
                    SortByMethod("HighPrice", false);
                });

                rbLowPrice.setOnCheckedChangeListener((compoundButton, b) -> {
                    sortDialog.dismiss();
                    SortByMethod("LowPrice", false);
                });

                rbBestRated.setOnCheckedChangeListener((compoundButton, b) -> {
                    sortDialog.dismiss();
                    SortByMethod("BestRated", false);
                });
                break;

            // Toggles between list and grid, rebuilding the layout manager the same way as
            // initMainViews, and stores the choice for the next visit.
            case R.id.layoutGrid:
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                binding.rvProducts.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? NUM_GRIDS : 1;
                    }
                });
                if (Constant.type == ConstantEnum.Type.b84) {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : gridLayoutManager);

                } else {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));

                }
                if (Constant.type == ConstantEnum.Type.b84) {
                    todayDealsAdapterB48.notifyDataSetChanged();

                } else {
                    todayDealsAdapter.notifyDataSetChanged();
                }
                // Stored as "true" or "false", the two strings initMainViews accepts when reading
                // it back.
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
            // Same toggle as layoutGrid for the second layout button.
            case R.id.layoutChangeClick:
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                binding.rvProducts.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? NUM_GRIDS : 1;
                    }
                });
                if (Constant.type == ConstantEnum.Type.b84) {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : gridLayoutManager1);
                } else {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
                }
                if (Constant.type == ConstantEnum.Type.b84) {
                    todayDealsAdapterB48.notifyDataSetChanged();
                } else {
                    todayDealsAdapter.notifyDataSetChanged();
                }
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
            case R.id.searchIconIv:
                performSearch();
                break;
            // Retries the last model as a next page (false selects the append path in
            // getProductsList); page was already raised by the scroll listener.
            case R.id.retryPaginateTv:
                binding.paginateProgress.setVisibility(View.VISIBLE);
                getProductsList(filterModel, false);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the choices in the filter sheet into a new request model, stores it as JSON in
     * filterModelSTRING and starts a fresh list from it; called from the update button only when
     * filter_empty is false.
     */
    private void SaveAdvancedFilterSelections() {

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        page = 1;

        // Starts from an empty model, so sort and flags from earlier requests are dropped; preset
        // flags are added back below and the taxon is added by getFilteredFromFilterIntent.
        filterModel = new SendAdvancedFilterModel();

        List<HashMap<String, String>> attribute = new ArrayList<>();
        List<HashMap<String, String>> option = new ArrayList<>();

        // Each selected value becomes its own single-entry map of group code to value code; two
        // values picked in one group give two maps with the same key.
        for (int i = 0; i < advancedFilterOptionsResponses.size(); i++) {
            if (advancedFilterOptionsResponses.get(i).getOption_values() != null) {
                for (int j = 0; j < advancedFilterOptionsResponses.get(i).getOption_values().size(); j++) {
                    if (advancedFilterOptionsResponses.get(i).getOption_values().get(j).isSelected()) {
                        HashMap<String, String> values = new HashMap<>();
                        values.put(advancedFilterOptionsResponses.get(i).getCode(), advancedFilterOptionsResponses.get(i).getOption_values().get(j).getCode());
                        option.add(values);
                        filter_empty = false;
                    }
                }
            }
        }
        for (int i = 0; i < advancedFilterAttributeResponseList.size(); i++) {
            if (advancedFilterAttributeResponseList.get(i).getValues() != null) {
                for (int j = 0; j < advancedFilterAttributeResponseList.get(i).getValues().size(); j++) {
                    if (advancedFilterAttributeResponseList.get(i).getValues().get(j).isSelected()) {
                        HashMap<String, String> values = new HashMap<>();
                        values.put(advancedFilterAttributeResponseList.get(i).getCode(), advancedFilterAttributeResponseList.get(i).getValues().get(j).getCode());
                        attribute.add(values);
                        filter_empty = false;
                    }
                }
            }
        }

        // The price is sent only when clickPrice is bold, which means the slider moved in this
        // sheet.
        if (clickPrice.getTypeface().isBold()) {
            String selectedPrice;
            int minPrice, maxPrice;
            // The slider works in units of 100, so the texts are scaled back. Example: 12 and 490
            // give the price string "1200:49000".
            minPrice = Integer.parseInt(this.minPrice.getText().toString()) * 100;
            maxPrice = Integer.parseInt(this.maxPrice.getText().toString()) * 100;
            selectedPrice = String.valueOf(minPrice) + ":" + String.valueOf(maxPrice);
            filterModel.setPrice(selectedPrice);
        }

        filterModel.setLimit(pageLimit);
        filterModel.setPage(page);

        if (!option.isEmpty()) {
            filterModel.setOptions(option);
        }
        if (!attribute.isEmpty()) {
            filterModel.setAttributes(attribute);
        }

        // Keeps the preset list's own flag or sort when filtering best sellers, new arrivals or
        // today's deals.
        if (filterType == Constants.bestSellerFilter) {
            filterModel.setBestseller("true");
        } else if (filterType == Constants.newArrivalFilter) {
            filterModel.setSort("date");
            filterModel.setOrder("asc");
        } else if (filterType == Constants.todaDealsFilter) {
            filterModel.setFeatured("true");
        }
        Gson gson = new Gson();
        // Kept so SortByMethod can rebuild the same filter for later paging and sorting.
        filterModelSTRING = gson.toJson(filterModel);
        setTittle(getString(R.string.list_product));
        getFilteredFromFilterIntent(filterModelSTRING);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLayout.setVisibility(View.GONE);
        FILTER_VISABLE = false;


    }

    /**
     * Opens the sub list for the option or attribute group at postion: builds a sub adapter for
     * it, marks only that group in its row, unmarks the other row and switches from the price
     * panel to the sub panel. Called from the receiver; any other types string still hides the
     * view and switches panels.
     */
    private void UpdateFilterLayout(String types, int postion, boolean thumbnail) {
        view.setVisibility(View.GONE);
        if (types.equals("option")) {
            Fr_EG_AdvancedFilterSubAdapter advancedFilterSubAdapter = new Fr_EG_AdvancedFilterSubAdapter(
                    advancedFilterOptionsResponses, getActivity(), true, postion, thumbnail);
            subRecycler.setAdapter(advancedFilterSubAdapter);
            // Only one row can have a selection, so the other row's static index is reset.
            row_index_attribute = -1;
            if (advancedFilterMainOptionsAdapter != null) {
                for (int i = 0; i < advancedFilterOptionsResponses.size(); i++) {
                    if (i == postion) {
                        advancedFilterOptionsResponses.get(i).setClicked(true);
                    } else {
                        advancedFilterOptionsResponses.get(i).setClicked(false);
                    }
                }
                advancedFilterMainOptionsAdapter.notifyDataSetChanged();
            }
            if (advancedFilterMainAttributesAdapter != null) {
                for (int i = 0; i < advancedFilterAttributeResponseList.size(); i++) {
                    advancedFilterAttributeResponseList.get(i).setClicked(false);
                }
                advancedFilterMainAttributesAdapter.notifyDataSetChanged();
            }
        } else if (types.equals("attribute")) {
            Fr_EG_AdvancedFilterSubAdapter advancedFilterSubAdapter = new Fr_EG_AdvancedFilterSubAdapter(getActivity(), advancedFilterAttributeResponseList, false, postion, thumbnail);
            subRecycler.setAdapter(advancedFilterSubAdapter);
            row_index_option = -1;
            if (advancedFilterMainAttributesAdapter != null) {
                for (int i = 0; i < advancedFilterAttributeResponseList.size(); i++) {
                    if (i == postion) {
                        advancedFilterAttributeResponseList.get(i).setClicked(true);
                    } else {
                        advancedFilterAttributeResponseList.get(i).setClicked(false);
                    }
                }
                advancedFilterMainAttributesAdapter.notifyDataSetChanged();
            }
            if (advancedFilterMainOptionsAdapter != null) {
                for (int i = 0; i < advancedFilterOptionsResponses.size(); i++) {
                    advancedFilterOptionsResponses.get(i).setClicked(false);
                }
                advancedFilterMainOptionsAdapter.notifyDataSetChanged();
            }
        }
        filterPriceLayout.setVisibility(View.GONE);
        filterSubLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reapplies the full-screen flags and title, registers the broadcast receiver once and
     * installs the back-key handling on the fragment's root view.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        setTittle(tittle);
        // The null check keeps a second onResume from registering another receiver; it stays
        // registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is this literal string, and RECEIVER_NOT_EXPORTED limits delivery to
            // broadcasts from within the app.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        super.onResume();
        FILTER_VISABLE = binding.filterLayout.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Back on key-up either closes the filter layout and consumes the key, or dismisses
            // the filter sheet and passes back to the activity. Any other key event, including
            // back's key-down, is consumed by returning true.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.filterLayout.getVisibility() != View.VISIBLE) {
                        if (mBottomSheetDialog2 != null) {
                            mBottomSheetDialog2.dismiss();
                        }
                        getActivity().onBackPressed();
                        return false;
                    } else {
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        if (mBottomSheetDialog2 != null) {
                            mBottomSheetDialog2.dismiss();
                        }
                        FILTER_VISABLE = false;
                        return true;
                    }
                }
                return true;
            });

        }
    }

    /**
     * Closes the filter sheet, unregisters the receiver registered in onResume and resets the
     * shared static row indices before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (mBottomSheetDialog2 != null) {
            mBottomSheetDialog2.dismiss();
        }
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        row_index_option = -1;
        row_index_attribute = -1;
        super.onDestroy();
    }

    /**
     * The host must be Fr_EG_MainCategoryActivity; another host throws ClassCastException, and a
     * detached fragment fails the null check.
     */
    private void setTittle(String productName) {
        Objects.requireNonNull((Fr_EG_MainCategoryActivity) getActivity()).setTittle(productName);
    }

    /**
     * Makes the items at index 1 and 2 visible, so the menu must hold at least three items.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * The search item only shows a "soon" toast; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.search: {
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Presenter error: shows the message, stops every spinner and shows the retry text, whose tap
     * retries the last model as a next page.
     */
    @Override
    public void errorService(String message) {
        Utility.showDialog(getString(R.string.attention), message, getContext());
        binding.refreshLayout.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.refreshLayout.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    /**
     * Reloads from page 1 with TaxonCode as the taxon; this only runs if this fragment is the
     * refresh listener, which it is only until onActivityCreated.
     */
    @Override
    public void onRefresh() {
        getFilteredListOfProduct(TaxonCode);
    }

    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }

    /**
     * Re-enables the voice button and hides the listening layout in every case, then fills the
     * search box with the recognised text.
     */
    @Override
    public void onSpeechResult(String result) {
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
        binding.autoSearchAV.setText(result);
        // An empty result speaks a prompt to repeat instead of searching.
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        } else {
            performSearch();
        }
    }

    /**
     * Searches for the text in the box, or shows a snackbar when it is empty; the keyboard is
     * hidden in both cases.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {

            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        } else {
            // The query is stored in recent searches before loading, and the load uses filterType
            // so its preset flags still apply.
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            getFilteredListOfProduct(filterType);
        }
        Utils.hideKeyboard(getContext());
    }

    /**
     * A tapped recent search goes into the box, and the normal load then sends it as the query.
     */
    @Override
    public void recentSearchListner(String keyword) {
        binding.autoSearchAV.setText(keyword);
        getFilteredListOfProduct(filterType);
    }

    /**
     * Sends filterModel to the presenter and handles the reply. isProgress true replaces the list
     * with a new adapter; false appends to productsBeans. Both callbacks stop the refresh spinner
     * and clear isPaginationLoading.
     */
    void getProductsList(SendAdvancedFilterModel filterModel, boolean isProgress) {
        Utility.printJson("printFilterResult", filterModel);

        Utils.hideKeyboard(getContext());
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (isProgress) {
            binding.paginateProgress.setVisibility(View.GONE);
        }
        // The search box text goes with every request, not only searches, so any text left in the
        // box also narrows category and preset lists.
        filterModel.setQ(binding.autoSearchAV.getText().toString());
        presenter.getCutomList(filterModel, isProgress, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int from) {
                // The presenter's callback returns an Object, assumed here to be a
                // FilterModelResponse.
                FilterModelResponse response = (FilterModelResponse) data;
                binding.refreshLayout.setRefreshing(false);
                isPaginationLoading = false;
                if (response != null) {
                    binding.progressBarPag.setVisibility(View.INVISIBLE);
                    binding.paginateProgress.setVisibility(View.GONE);
                    // filterResponseModel is replaced only by responses with products, so the
                    // filter sheet keeps the last non-empty filter data.
                    if (response.getProducts().size() > 0) {
                        productsBeans.addAll(response.getProducts());
                        filterResponseModel = response.getFilter();
                        if (!isProgress) {// next page appended to the current list

                            // The total and counter change only when products_count is positive;
                            // otherwise the previous total stays.
                            if (response.getProducts_count() > 0) {
                                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(response.getProducts_count()));
                                TotalSearchResult = response.getProducts_count();
                            }
                            todayDealsAdapter.notifyDataSetChanged();
                        } else {// fresh list
                            if (response.getProducts_count() > 0) {
                                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(response.getProducts_count()));
                                TotalSearchResult = response.getProducts_count();
                            }
                            // Fresh loads attach a new Fr_EG_TodayDealsGridAdapter over
                            // productsBeans and set the layout manager the same way initMainViews
                            // does; the append path above notifies todayDealsAdapter.
                            todayDealsAdapter = new Fr_EG_TodayDealsGridAdapter(getActivity(), productsBeans);
                            binding.rvProducts.setAdapter(todayDealsAdapter);
                            todayDealsAdapter.notifyDataSetChanged();
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return position == 0 ? NUM_GRIDS : 1;
                                }
                            });
                            binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : (Constant.type == ConstantEnum.Type.b84 ? gridLayoutManager : new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false)));
                        }
                        showProduct();
                    } else {
                        // A reply with zero products shows the empty panel, even on a next page
                        // where earlier items are already listed.
                        showNoItemInCategory();
                    }
                } else {
                    binding.progressBarPag.setVisibility(View.INVISIBLE);
                    binding.paginateProgress.setVisibility(View.GONE);
                    // A null reply shows the "no items" panel and resets the total to 0.
                    showNoItemFound();
                }
            }

            // A failed next page keeps the list and shows the retry text; a failed fresh load
            // shows the "no items" panel.
            @Override
            public void onResponseFailed(boolean appStatus, Object data) {
                binding.refreshLayout.setRefreshing(false);
                isPaginationLoading = false;
                if (!isProgress) {
                    binding.progressBarPag.setVisibility(View.INVISIBLE);
                    binding.paginateProgress.setVisibility(View.GONE);
                    binding.retryPaginateTv.setVisibility(View.VISIBLE);
                } else {
                    showNoItemFound();
                }
            }
        });
    }

    /**
     * Reacts to in-app broadcasts that switch the filter panels; the command comes from a string
     * extra, and unknown or empty commands are ignored.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String entityName = intent.getStringExtra("@string/mn");
            if (entityName != null && entityName.length() > 0) {
                switch (entityName) {
                    case "hideLayouttamaralebanesebistro":
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.filterLayout.setVisibility(View.GONE);
                        FILTER_VISABLE = false;
                        break;

                    case "filter_method_updatetamaralebanesebistro":
                        // pos must hold an integer string; a missing or non-numeric value makes
                        // Integer.parseInt throw. isThumbnail defaults to false when absent.
                        UpdateFilterLayout(intent.getStringExtra("list_type"), Integer.parseInt(intent.getStringExtra("pos")), intent.getBooleanExtra("isThumbnail", false));
                        break;
                }

            }
        }
    }
}
