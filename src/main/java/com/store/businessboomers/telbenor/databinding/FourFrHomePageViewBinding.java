/*
 * Holds final references to 35 views of the four_fr_home_page_view layout, plus the static
 * factories that produce a binding for it. inflate hands the layout resource to the data binding
 * library, which inflates the tree and returns a concrete subclass that fills every field through
 * the protected constructor. bind does the same for a view tree that was inflated elsewhere. The
 * class declares no variables, so callers work only with the view fields and getRoot().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.store.businessboomers.telbenor.R;

/**
 * Fields are final and assigned only in the constructor, so each keeps referring to one view for
 * as long as the binding exists.
 */
public abstract class FourFrHomePageViewBinding extends ViewDataBinding {
  /**
   * Several name stems recur across types: BestSeller, for example, appears as a TextView, an
   * error LinearLayout, a see-more TextView, a Layout container, a pro ProgressBar and an rv
   * RecyclerView. Changing one of those sections usually means touching fields of several types.
   */
  @NonNull
  public final TextView BestSeller;

  @NonNull
  public final LinearLayout BestSellerError;

  @NonNull
  public final TextView BestSellerSeeMore;

  @NonNull
  public final TextView Custom;

  @NonNull
  public final LinearLayout CustomError;

  @NonNull
  public final TextView CustomSeeMore;

  @NonNull
  public final LinearLayout LayoutBestSeller;

  @NonNull
  public final LinearLayout LayoutCustom;

  @NonNull
  public final LinearLayout LayoutNewArrival;

  @NonNull
  public final LinearLayout LayoutTodayDeal;

  @NonNull
  public final TextView NewArrival;

  @NonNull
  public final LinearLayout NewArrivalError;

  @NonNull
  public final TextView NewArrivalSeeMore;

  @NonNull
  public final TextView TodayDeal;

  @NonNull
  public final TextView TodayDealSeeMore;

  /**
   * Unlike the other error fields, this one is named TodaysError, so it does not follow the
   * TodayDeal stem.
   */
  @NonNull
  public final LinearLayout TodaysError;

  /**
   * BannerLayout comes from an external banner library rather than the platform, so its API is
   * that library's.
   */
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final ImageView elfakhrImage;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ProgressBar proBestSeller;

  @NonNull
  public final ProgressBar proCategory;

  @NonNull
  public final ProgressBar proCustom;

  @NonNull
  public final ProgressBar proNewArrival;

  @NonNull
  public final ProgressBar proTodayDeals;

  /**
   * A standalone ProgressBar without the pro prefix that the per-section bars carry.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvNewArrival;

  @NonNull
  public final RecyclerView rvTodayDeals;

  /**
   * The only scroll container among the fields, typed as NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollTopId;

  /**
   * The 35 view parameters follow the fields in ASCII name order, capitalized names first, and a
   * subclass passes them by position. Same-typed neighbours, such as consecutive RecyclerViews or
   * ProgressBars, would still compile if swapped but would bind the wrong views. Any field change
   * must update this list and each subclass call together.
   */
  protected FourFrHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BestSeller, LinearLayout BestSellerError, TextView BestSellerSeeMore,
      TextView Custom, LinearLayout CustomError, TextView CustomSeeMore,
      LinearLayout LayoutBestSeller, LinearLayout LayoutCustom, LinearLayout LayoutNewArrival,
      LinearLayout LayoutTodayDeal, TextView NewArrival, LinearLayout NewArrivalError,
      TextView NewArrivalSeeMore, TextView TodayDeal, TextView TodayDealSeeMore,
      LinearLayout TodaysError, BannerLayout banner, RecyclerView categoryRecycler,
      TextView compareNum, ImageView elfakhrImage, RelativeLayout layoutData,
      LinearLayout linearCompare, RelativeLayout mainView, LinearLayout noItemsLayout,
      ProgressBar proBestSeller, ProgressBar proCategory, ProgressBar proCustom,
      ProgressBar proNewArrival, ProgressBar proTodayDeals, ProgressBar progressBar,
      RecyclerView rvBestSeller, RecyclerView rvCustom, RecyclerView rvNewArrival,
      RecyclerView rvTodayDeals, NestedScrollView scrollTopId) {
    // Must come first under Java's rules; the base stores the component and root and the count of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSeller = BestSeller;
    this.BestSellerError = BestSellerError;
    this.BestSellerSeeMore = BestSellerSeeMore;
    this.Custom = Custom;
    this.CustomError = CustomError;
    this.CustomSeeMore = CustomSeeMore;
    this.LayoutBestSeller = LayoutBestSeller;
    this.LayoutCustom = LayoutCustom;
    this.LayoutNewArrival = LayoutNewArrival;
    this.LayoutTodayDeal = LayoutTodayDeal;
    this.NewArrival = NewArrival;
    this.NewArrivalError = NewArrivalError;
    this.NewArrivalSeeMore = NewArrivalSeeMore;
    this.TodayDeal = TodayDeal;
    this.TodayDealSeeMore = TodayDealSeeMore;
    this.TodaysError = TodaysError;
    this.banner = banner;
    this.categoryRecycler = categoryRecycler;
    this.compareNum = compareNum;
    this.elfakhrImage = elfakhrImage;
    this.layoutData = layoutData;
    this.linearCompare = linearCompare;
    this.mainView = mainView;
    this.noItemsLayout = noItemsLayout;
    this.proBestSeller = proBestSeller;
    this.proCategory = proCategory;
    this.proCustom = proCustom;
    this.proNewArrival = proNewArrival;
    this.proTodayDeals = proTodayDeals;
    this.progressBar = progressBar;
    this.rvBestSeller = rvBestSeller;
    this.rvCustom = rvCustom;
    this.rvNewArrival = rvNewArrival;
    this.rvTodayDeals = rvTodayDeals;
    this.scrollTopId = scrollTopId;
  }

  /**
   * Falls back to the default component from DataBindingUtil, which may be null; attachToRoot true
   * adds the inflated tree to root.
   */
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_fr_home_page_view through DataBindingUtil, which
    // returns the matching concrete binding.
    return ViewDataBinding.<FourFrHomePageViewBinding>inflateInternal(inflater, R.layout.four_fr_home_page_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the tree is built detached from any container.
    return ViewDataBinding.<FourFrHomePageViewBinding>inflateInternal(inflater, R.layout.four_fr_home_page_view, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; no new views are created.
   */
  public static FourFrHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFrHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a four_fr_home_page_view layout, so the library
    // yields this binding type.
    return (FourFrHomePageViewBinding)bind(component, view, R.layout.four_fr_home_page_view);
  }
}
