/*
 * Declares the binding type for the product-list layout: one final reference per id'd view, plus
 * two nested bindings for included layouts. A subclass resolves every view and passes them all to
 * the protected constructor, which stores each one in its field. The static inflate overloads
 * create the layout from R.layout.two_fragment_list_product_of_category_view and return its
 * binding. The bind overloads attach to a view tree that already exists. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.telbenor.R;

import net.gotev.speech.ui.SpeechProgressView;

public abstract class TwoFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final ImageView button;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final SwipeRefreshLayout contactSwipeRefreshProduct;

  @NonNull
  public final LinearLayout dataLinear;

  /**
   * This is the binding of an included layout rather than a plain view. The included layout's own
   * views are reached through it.
   */
  @NonNull
  public final TwoFilterSelectionBinding filterContentLinear;

  @NonNull
  public final ImageView filterIconIv;

  @NonNull
  public final LinearLayout filterLinear;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView layoutChange;

  @NonNull
  public final LinearLayout layoutChangeClick;

  @NonNull
  public final LinearLayout layoutTaxonDescription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearRecent;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nestedscroll;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noProductFound;

  @NonNull
  public final ProgressBar paginateProgress;

  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBarPag;

  /**
   * Like filterContentLinear, this is a nested binding for an included layout, not a view.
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
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCouldnt;

  @NonNull
  public final TextView tvMainTaxon;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvTotalItem;

  /**
   * The parameters follow field order. Many share a type, so swapped arguments at a call site
   * would still compile and quietly bind the wrong views.
   */
  protected TwoFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
      RecyclerView categoryRecycler, SwipeRefreshLayout contactSwipeRefreshProduct,
      LinearLayout dataLinear, TwoFilterSelectionBinding filterContentLinear, ImageView filterIconIv,
      LinearLayout filterLinear, ImageView ivProdImage, ImageView layoutChange,
      LinearLayout layoutChangeClick, LinearLayout layoutTaxonDescription,
      LinearLayout linearLayout, LinearLayout linearRecent, LinearLayout mainContent,
      LinearLayout mainLayout, LinearLayout nestedscroll, LinearLayout noItemsLayout,
      LinearLayout noProductFound, ProgressBar paginateProgress, SpeechProgressView progress,
      ProgressBar progressBarPag, RecentSearchContainerBinding recentSearchInclude,
      TextView retryPaginateTv, RecyclerView rvProducts, ImageView searchIconIv,
      LinearLayout searchLinear, TextView totalSearch, LinearLayout totalSearchLayout,
      TextView tvCategoryName, TextView tvCouldnt, TextView tvMainTaxon,
      TextView tvNoPRoductFoundDetails, TextView tvNoProduct, TextView tvTotalItem) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The implementation
    // in this package passes 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.button = button;
    this.categoryRecycler = categoryRecycler;
    this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
    this.dataLinear = dataLinear;
    this.filterContentLinear = filterContentLinear;
    this.filterIconIv = filterIconIv;
    this.filterLinear = filterLinear;
    this.ivProdImage = ivProdImage;
    this.layoutChange = layoutChange;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutTaxonDescription = layoutTaxonDescription;
    this.linearLayout = linearLayout;
    this.linearRecent = linearRecent;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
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
    this.tvCategoryName = tvCategoryName;
    this.tvCouldnt = tvCouldnt;
    this.tvMainTaxon = tvMainTaxon;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvNoProduct = tvNoProduct;
    this.tvTotalItem = tvTotalItem;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning. When it is true, the inflated tree is added to
   * root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static TwoFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id, and the library-chosen binding is returned as this
    // abstract type.
    return ViewDataBinding.<TwoFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.two_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container layout parameters until the caller
   * adds it to one.
   */
  @NonNull
  public static TwoFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload above.
    return ViewDataBinding.<TwoFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.two_fragment_list_product_of_category_view, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout. The default component is used.
   */
  public static TwoFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast assumes the view came from
    // two_fragment_list_product_of_category_view.
    return (TwoFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.two_fragment_list_product_of_category_view);
  }
}
