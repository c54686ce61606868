/*
 * Declares the typed view fields shared by every implementation of the category product list
 * layout. It also declares the static entry points that inflate or bind that layout. inflate() and
 * bind() hand the layout resource id to ViewDataBinding, which creates a concrete subclass. The
 * subclass then calls the protected constructor with views pulled from the inflated tree. Two
 * fields hold nested bindings for included layouts rather than plain views, so subclasses must
 * forward lifecycle and rebind calls to them.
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

/**
 * Subclasses supply the binding logic; this class only stores the view references, which are final
 * and set once in the constructor.
 */
public abstract class OneFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRefreshLayout contactSwipeRefreshProduct;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * This is a nested binding for an included layout, not a view. Its own fields reach the filter
   * views inside it.
   */
  @NonNull
  public final OneActivityAcFilterViewBinding includeLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView layoutChange;

  @NonNull
  public final LinearLayout layoutChangeClick;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutFilterSort;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearRecent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView menuWishListNumber;

  @NonNull
  public final LinearLayout nestedscroll;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noProductFound;

  @NonNull
  public final ProgressBar paginateProgress;

  /**
   * This type comes from the net.gotev speech library rather than the Android SDK, so the layout
   * depends on that library at run time.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBarPag;

  /**
   * This is another nested binding, for the recent-search include. Like includeLayout, it has its
   * own pending-bindings state.
   */
  @NonNull
  public final RecentSearchContainerBinding recentSearchInclude;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView totalSearch;

  @NonNull
  public final LinearLayout totalSearchLayout;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final View viewFilter;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * each view in exactly this position, or a wrong view would land in a field, or a
   * ClassCastException would occur in its casts.
   */
  protected OneFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
      SwipeRefreshLayout contactSwipeRefreshProduct, LinearLayout dataLinear,
      LinearLayout filterLayout, OneActivityAcFilterViewBinding includeLayout, LinearLayout layout,
      ImageView layoutChange, LinearLayout layoutChangeClick, LinearLayout layoutFilter,
      RelativeLayout layoutFilterSort, LinearLayout layoutSort, LinearLayout linearLayout,
      LinearLayout linearRecent, LinearLayout mainLayout, TextView menuWishListNumber,
      LinearLayout nestedscroll, LinearLayout noItemsLayout, LinearLayout noProductFound,
      ProgressBar paginateProgress, SpeechProgressView progress, ProgressBar progressBarPag,
      RecentSearchContainerBinding recentSearchInclude, TextView retryPaginateTv,
      RecyclerView rvProducts, ImageView searchIconIv, LinearLayout searchLinear,
      TextView totalSearch, LinearLayout totalSearchLayout, TextView tvNoPRoductFoundDetails,
      TextView tvTotalItem, View viewFilter) {
    // _localFieldCount tells the base class how many observable slots to track. A subclass that
    // watches its included bindings passes the number of those bindings here.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.button = button;
    this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
    this.dataLinear = dataLinear;
    this.filterLayout = filterLayout;
    this.includeLayout = includeLayout;
    this.layout = layout;
    this.layoutChange = layoutChange;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutFilterSort = layoutFilterSort;
    this.layoutSort = layoutSort;
    this.linearLayout = linearLayout;
    this.linearRecent = linearRecent;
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
    this.searchIconIv = searchIconIv;
    this.searchLinear = searchLinear;
    this.totalSearch = totalSearch;
    this.totalSearchLayout = totalSearchLayout;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvTotalItem = tvTotalItem;
    this.viewFilter = viewFilter;
  }

  /**
   * Uses the application-wide default component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates one_fragment_list_product_of_category_view into root, following
    // attachToRoot. It then asks the data binding mapper for the binding class that matches the
    // inflated root, so the concrete type can differ between resource configurations.
    return ViewDataBinding.<OneFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.one_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent view, so the inflated root keeps default layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<OneFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.one_fragment_list_product_of_category_view, null, false, component);
  }

  public static OneFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the binding is built over the
    // existing views rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for this layout id.
    return (OneFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.one_fragment_list_product_of_category_view);
  }
}
