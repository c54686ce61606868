/*
 * Abstract binding for the category product list layout. It holds final references to the screen's
 * views, including two nested bindings for included layouts, and static factories that inflate or
 * bind fragment_list_product_of_category_view. A concrete subclass finds the views and passes them
 * to the protected constructor, which stores each one in its field; callers then use the fields
 * directly instead of findViewById. The inflate overloads without a component fall back to
 * DataBindingUtil's default component, and the variants that take a component are marked
 * deprecated.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.telbenor.R;

import net.gotev.speech.ui.SpeechProgressView;

public abstract class FragmentListProductOfCategoryViewBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoSearchAV;

    public final ImageView button;

    /**
     * A SwipeRefreshLayout wraps this content; what a pull gesture does depends on the listener
     * callers attach to it.
     */
    public final SwipeRefreshLayout contactSwipeRefreshProduct;

    public final LinearLayout dataLinear;

    public final ImageView filter;

    /**
     * This is the binding of an included layout, not a View; its views are reached through that
     * binding's own fields.
     */
    public final FilterSelectionBinding filterContentLinear;

    public final LinearLayout filterLinear;

    public final RelativeLayout headerLayout;

    public final ImageView ivProdImage;

    public final ImageView layoutChange;

    public final LinearLayout layoutChangeClick;

    public final LinearLayout layoutFilter;

    public final LinearLayout layoutFilterSort;

    public final LinearLayout layoutSort;

    public final LinearLayout layoutTaxonDescription;

    public final LinearLayout linearLayout;

    public final LinearLayout linearRecent;

    public final LinearLayout mainContent;

    public final LinearLayout mainLayout;

    public final TextView menuWishListNumber;

    /**
     * Typed as a LinearLayout, so scroll-view methods are not available through this field.
     */
    public final LinearLayout nestedscroll;

    public final LinearLayout noItemsLayout;

    public final LinearLayout noProductFound;

    public final ProgressBar paginateProgress;

    /**
     * A SpeechProgressView from the net.gotev speech library, separate from the ProgressBar fields
     * paginateProgress and progressBarPag.
     */
    public final SpeechProgressView progress;

    public final ProgressBar progressBarPag;

    /**
     * Another nested binding, for the recent-search include; like filterContentLinear, it is a
     * ViewDataBinding rather than a View.
     */
    public final RecentSearchContainerBinding recentSearchInclude;

    public final TextView retryPaginateTv;

    public final RecyclerView rvProducts;

    public final ImageView scannerClick;

    public final ImageView searchIconIv;

    public final LinearLayout searchLinear;

    public final ImageView sortIcon;

    public final TextView sortText;

    public final TextView totalSearch;

    public final LinearLayout totalSearchLayout;

    public final TextView tvCategoryName;

    public final TextView tvCouldnt;

    public final TextView tvMainTaxon;

    public final TextView tvNoPRoductFoundDetails;

    public final TextView tvNoProduct;

    public final TextView tvTotalItem;

    /**
     * Plain View references, so only View methods such as setVisibility are available on them.
     */
    public final View viewFilter;

    public final View viewUpProgress;

    /**
     * Stores each argument unchanged in the matching field, so a subclass must pass them in
     * exactly this order. Several neighbours share a type, such as the run of LinearLayouts, so a
     * swapped argument still compiles and silently binds the wrong view. _localFieldCount goes to
     * ViewDataBinding to size its observed-field tracking.
     */
    protected FragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       AutoCompleteTextView autoSearchAV, ImageView button, SwipeRefreshLayout contactSwipeRefreshProduct,
                                                       LinearLayout dataLinear, ImageView filter, FilterSelectionBinding filterContentLinear,
                                                       LinearLayout filterLinear, RelativeLayout headerLayout, ImageView ivProdImage,
                                                       ImageView layoutChange, LinearLayout layoutChangeClick, LinearLayout layoutFilter,
                                                       LinearLayout layoutFilterSort, LinearLayout layoutSort,
                                                       LinearLayout layoutTaxonDescription, LinearLayout linearLayout, LinearLayout linearRecent,
                                                       LinearLayout mainContent, LinearLayout mainLayout, TextView menuWishListNumber,
                                                       LinearLayout nestedscroll, LinearLayout noItemsLayout, LinearLayout noProductFound,
                                                       ProgressBar paginateProgress, SpeechProgressView progress, ProgressBar progressBarPag,
                                                       RecentSearchContainerBinding recentSearchInclude, TextView retryPaginateTv,
                                                       RecyclerView rvProducts, ImageView scannerClick, ImageView searchIconIv,
                                                       LinearLayout searchLinear, ImageView sortIcon, TextView sortText, TextView totalSearch,
                                                       LinearLayout totalSearchLayout, TextView tvCategoryName, TextView tvCouldnt,
                                                       TextView tvMainTaxon, TextView tvNoPRoductFoundDetails, TextView tvNoProduct,
                                                       TextView tvTotalItem, View viewFilter, View viewUpProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearchAV = autoSearchAV;
        this.button = button;
        this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
        this.dataLinear = dataLinear;
        this.filter = filter;
        this.filterContentLinear = filterContentLinear;
        this.filterLinear = filterLinear;
        this.headerLayout = headerLayout;
        this.ivProdImage = ivProdImage;
        this.layoutChange = layoutChange;
        this.layoutChangeClick = layoutChangeClick;
        this.layoutFilter = layoutFilter;
        this.layoutFilterSort = layoutFilterSort;
        this.layoutSort = layoutSort;
        this.layoutTaxonDescription = layoutTaxonDescription;
        this.linearLayout = linearLayout;
        this.linearRecent = linearRecent;
        this.mainContent = mainContent;
        this.mainLayout = mainLayout;
        this.menuWishListNumber = menuWishListNumber;
        this.nestedscroll = nestedscroll;
        this.noItemsLayout = noItemsLayout;
        this.noProductFound = noProductFound;
        this.paginateProgress = paginateProgress;
        this.progress = progress;
        this.progressBarPag = progressBarPag;
        this.recentSearchInclude = recentSearchInclude;
        this.retryPaginateTv = retryPaginateTv;
        this.rvProducts = rvProducts;
        this.scannerClick = scannerClick;
        this.searchIconIv = searchIconIv;
        this.searchLinear = searchLinear;
        this.sortIcon = sortIcon;
        this.sortText = sortText;
        this.totalSearch = totalSearch;
        this.totalSearchLayout = totalSearchLayout;
        this.tvCategoryName = tvCategoryName;
        this.tvCouldnt = tvCouldnt;
        this.tvMainTaxon = tvMainTaxon;
        this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
        this.tvNoProduct = tvNoProduct;
        this.tvTotalItem = tvTotalItem;
        this.viewFilter = viewFilter;
        this.viewUpProgress = viewUpProgress;
    }

    /**
     * Default-component overload; DataBindingUtil.getDefaultComponent may return null when none
     * has been set, which the component parameter allows.
     */
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout resource and returns the binding created for it. With
     * attachToRoot true the result is added to root; with false, root only provides layout params.
     */
    @Deprecated
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_list_product_of_category_view, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the root view gets no layout params from a parent, so a caller adding it
     * later must supply them.
     */
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, matching the parentless overload above.
     */
    @Deprecated
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_list_product_of_category_view, null, false, component);
    }

    /**
     * For a view already inflated from this layout; no new inflation happens.
     */
    public static FragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from this layout; bind is given the layout id so
     * ViewDataBinding can build the matching binding.
     */
    @Deprecated
    public static FragmentListProductOfCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.fragment_list_product_of_category_view);
    }
}
