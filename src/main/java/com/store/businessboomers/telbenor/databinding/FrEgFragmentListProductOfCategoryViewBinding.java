/*
 * Holds typed references to the views of the fr_eg_fragment_list_product_of_category_view layout
 * and provides the static entry points that create or attach a binding for it. Subclasses first
 * locate the views and then pass them to the protected constructor, which assigns every public
 * final field exactly once. Two fields are nested bindings for included layouts rather than plain
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with that one layout
 * resource, and bind goes through the base bind with the same resource, so each path yields a
 * binding tied to this layout.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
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

public abstract class FrEgFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final ImageView fgLogo;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A nested binding for the included filter layout, not a view; its views are reached through it.
   * In the subclasses' slot mapping its host view is filterLayout.
   */
  @NonNull
  public final FrEgActivityAcFilterViewBinding includeLayout;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView layoutChangeClick;

  @NonNull
  public final ImageView layoutFilter;

  @NonNull
  public final ImageView layoutGrid;

  @NonNull
  public final ImageView layoutSort;

  @NonNull
  public final LinearLayout layoutTaxonDescription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout main;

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

  /**
   * A SpeechProgressView from the gotev speech library, not a ProgressBar, unlike paginateProgress
   * and progressBarPag.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBarPag;

  /**
   * A nested binding for the included recent-search layout. The subclasses' slot mapping places it
   * inside mainLayout.
   */
  @NonNull
  public final RecentSearchContainerBinding recentSearchInclude;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topicFilterFrame;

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
   * Takes every view already resolved by the caller. _localFieldCount sizes the base class's table
   * of observed fields, and the subclasses pass 2, one per nested binding. Fields are assigned by
   * parameter position, so two swapped arguments of the same type still compile but wire the wrong
   * views.
   */
  protected FrEgFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
      LinearLayout dataLinear, ImageView fgLogo, LinearLayout filterLayout,
      FrEgActivityAcFilterViewBinding includeLayout, ImageView ivProdImage,
      ImageView layoutChangeClick, ImageView layoutFilter, ImageView layoutGrid,
      ImageView layoutSort, LinearLayout layoutTaxonDescription, LinearLayout linearLayout,
      RelativeLayout main, LinearLayout mainLayout, LinearLayout nestedscroll,
      LinearLayout noItemsLayout, LinearLayout noProductFound, ProgressBar paginateProgress,
      SpeechProgressView progress, ProgressBar progressBarPag,
      RecentSearchContainerBinding recentSearchInclude, SwipeRefreshLayout refreshLayout,
      RelativeLayout relative, TextView retryPaginateTv, RecyclerView rvProducts,
      ImageView searchIconIv, LinearLayout searchLinear, TextView title,
      FrameLayout topicFilterFrame, TextView totalSearch, LinearLayout totalSearchLayout,
      TextView tvCategoryName, TextView tvCouldnt, TextView tvMainTaxon,
      TextView tvNoPRoductFoundDetails, TextView tvNoProduct, TextView tvTotalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.button = button;
    this.dataLinear = dataLinear;
    this.fgLogo = fgLogo;
    this.filterLayout = filterLayout;
    this.includeLayout = includeLayout;
    this.ivProdImage = ivProdImage;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutGrid = layoutGrid;
    this.layoutSort = layoutSort;
    this.layoutTaxonDescription = layoutTaxonDescription;
    this.linearLayout = linearLayout;
    this.main = main;
    this.mainLayout = mainLayout;
    this.nestedscroll = nestedscroll;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.paginateProgress = paginateProgress;
    this.progress = progress;
    this.progressBarPag = progressBarPag;
    this.recentSearchInclude = recentSearchInclude;
    this.refreshLayout = refreshLayout;
    this.relative = relative;
    this.retryPaginateTv = retryPaginateTv;
    this.rvProducts = rvProducts;
    this.searchIconIv = searchIconIv;
    this.searchLinear = searchLinear;
    this.title = title;
    this.topicFilterFrame = topicFilterFrame;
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
   * Inflates with the default binding component. root and attachToRoot keep their LayoutInflater
   * meaning: for example, a null root with false gives a detached tree.
   */
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An overload that takes an explicit binding component, which may be null; the three-argument
   * form forwards here with the default one.
   */
  @Deprecated
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks the binding the library builds, and the explicit type argument fixes the
    // static result type.
    return ViewDataBinding.<FrEgFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same call as the parent-less overload, with null root and false fixed and a
    // caller-chosen component.
    return ViewDataBinding.<FrEgFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FrEgFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to this type.
    return (FrEgFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.fr_eg_fragment_list_product_of_category_view);
  }
}
