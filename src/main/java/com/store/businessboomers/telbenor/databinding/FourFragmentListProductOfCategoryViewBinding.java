/*
 * Declares the view fields of the product-list layout and the static entry points that create a
 * binding for it, either by inflating the layout or by wrapping a view that is already inflated.
 * Every factory ends in the library's inflateInternal or bind with the same layout id. The library
 * then creates a concrete subclass, such as the two shown implementations, which calls the
 * protected constructor with the views it has mapped. The fields are final and set once, so they
 * keep pointing at views of the one inflated tree. The included filter section is held as its own
 * binding, not as a view.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FourFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contactSwipeRefreshProduct;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final LinearLayout filterLinear;

  /**
   * Unlike the other fields, this is a child binding for the included filter layout. The
   * subclasses pass it to setContainedBinding and forward invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final FourFilterSelectionBinding fourFilterContentLinear;

  @NonNull
  public final LinearLayout layoutChangeClick;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView layoutSort;

  @NonNull
  public final LinearLayout listLinearone;

  @NonNull
  public final LinearLayout listLinearthree;

  @NonNull
  public final LinearLayout listLineartwo;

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
  public final ProgressBar progressBarPag;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCouldnt;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvNoProduct;

  /**
   * Only subclasses call this, with views they have already cast from their mapped array.
   * _localFieldCount sizes the library's table of observed fields, and both shown subclasses pass
   * 1.
   */
  protected FourFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout contactSwipeRefreshProduct, LinearLayout dataLinear,
      LinearLayout filterLinear, FourFilterSelectionBinding fourFilterContentLinear,
      LinearLayout layoutChangeClick, LinearLayout layoutFilter, TextView layoutSort,
      LinearLayout listLinearone, LinearLayout listLinearthree, LinearLayout listLineartwo,
      LinearLayout mainContent, LinearLayout mainLayout, LinearLayout nestedscroll,
      LinearLayout noItemsLayout, LinearLayout noProductFound, ProgressBar paginateProgress,
      ProgressBar progressBarPag, TextView retryPaginateTv, RecyclerView rvProducts,
      TextView tvCouldnt, TextView tvNoPRoductFoundDetails, TextView tvNoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
    this.dataLinear = dataLinear;
    this.filterLinear = filterLinear;
    this.fourFilterContentLinear = fourFilterContentLinear;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.listLinearone = listLinearone;
    this.listLinearthree = listLinearthree;
    this.listLineartwo = listLineartwo;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.nestedscroll = nestedscroll;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.paginateProgress = paginateProgress;
    this.progressBarPag = progressBarPag;
    this.retryPaginateTv = retryPaginateTv;
    this.rvProducts = rvProducts;
    this.tvCouldnt = tvCouldnt;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvNoProduct = tvNoProduct;
  }

  @NonNull
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the new root view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component, and the other inflate overloads delegate here or
    // to its twin, so every inflation path shares one layout id.
    return ViewDataBinding.<FourFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FourFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_product_of_category_view, null, false, component);
  }

  public static FourFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated four_fragment_list_product_of_category_view. The
    // library builds the binding it maps to that layout, and the cast narrows the result to this
    // type.
    return (FourFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.four_fragment_list_product_of_category_view);
  }
}
