/*
 * Gives typed access to each view in the fr_eg_fragment_home_page_view layout. It also offers
 * static factories that either inflate that layout or attach to a view already built from it.
 * Every factory ends in ViewDataBinding, either inflateInternal or bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The fields are final and set only by
 * the protected constructor, so a subclass must pass every view in the fixed parameter order. The
 * order of the fields and of the parameters is the same.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.telbenor.R;

/**
 * Abstract holder for the views. A concrete subclass finds the views and supplies them through the
 * constructor, and callers reach them through the public fields below.
 */
public abstract class FrEgFragmentHomePageViewBinding extends ViewDataBinding {
  /**
   * Each product section (custom, today deal, best seller, new arrival) has its own group of
   * fields: a title TextView, a see-more ImageView, a RecyclerView, a ProgressBar and an error
   * LinearLayout.
   */
  @NonNull
  public final TextView BestSeller;

  @NonNull
  public final LinearLayout BestSellerError;

  @NonNull
  public final ImageView BestSellerSeeMore;

  @NonNull
  public final TextView Custom;

  @NonNull
  public final LinearLayout CustomError;

  @NonNull
  public final ImageView CustomSeeMore;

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
  public final ImageView NewArrivalSeeMore;

  @NonNull
  public final TextView TodayDeal;

  @NonNull
  public final ImageView TodayDealSeeMore;

  @NonNull
  public final LinearLayout TodaysError;

  @NonNull
  public final TabLayout bannerDotsTabLayout;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final LinearLayout errorMenu;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

  /**
   * Receives the root view of the layout: both subclasses shown pass bindings[0] here, and later
   * clear its tag.
   */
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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvNewArrival;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout scrollTopId;

  @NonNull
  public final ImageView silder;

  @NonNull
  public final RelativeLayout sliderContainerRl;

  /**
   * The subclasses pass 0 for _localFieldCount, so no observable fields get listeners. Swapping
   * two parameters of the same type would compile but wire the wrong views.
   */
  protected FrEgFragmentHomePageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BestSeller, LinearLayout BestSellerError,
      ImageView BestSellerSeeMore, TextView Custom, LinearLayout CustomError,
      ImageView CustomSeeMore, LinearLayout LayoutBestSeller, LinearLayout LayoutCustom,
      LinearLayout LayoutNewArrival, LinearLayout LayoutTodayDeal, TextView NewArrival,
      LinearLayout NewArrivalError, ImageView NewArrivalSeeMore, TextView TodayDeal,
      ImageView TodayDealSeeMore, LinearLayout TodaysError, TabLayout bannerDotsTabLayout,
      ViewPager bannerViewPager, RecyclerView categoryRecycler, TextView compareNum,
      LinearLayout errorMenu, LinearLayout layoutData, LinearLayout linearCompare,
      RelativeLayout mainView, LinearLayout noItemsLayout, ProgressBar proBestSeller,
      ProgressBar proCategory, ProgressBar proCustom, ProgressBar proNewArrival,
      ProgressBar proTodayDeals, ProgressBar progressBar, SwipeRefreshLayout refreshLayout,
      RecyclerView rvBestSeller, RecyclerView rvCustom, RecyclerView rvNewArrival,
      RecyclerView rvTodayDeals, LinearLayout scrollTopId, ImageView silder,
      RelativeLayout sliderContainerRl) {
    // Must come first, because Java requires the superclass constructor to run before any field is
    // assigned.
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
    this.bannerDotsTabLayout = bannerDotsTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.categoryRecycler = categoryRecycler;
    this.compareNum = compareNum;
    this.errorMenu = errorMenu;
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
    this.refreshLayout = refreshLayout;
    this.rvBestSeller = rvBestSeller;
    this.rvCustom = rvCustom;
    this.rvNewArrival = rvNewArrival;
    this.rvTodayDeals = rvTodayDeals;
    this.scrollTopId = scrollTopId;
    this.silder = silder;
    this.sliderContainerRl = sliderContainerRl;
  }

  /**
   * Inflates with no parent and the default binding component, by way of the deprecated overload
   * below.
   */
  @NonNull
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached, and LayoutInflater
    // does not apply parent layout params to it.
    return ViewDataBinding.<FrEgFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_home_page_view, null, false, component);
  }

  /**
   * Pass a parent so its layout params apply; if attachToRoot is true, the inflated view is also
   * added to that parent.
   */
  @NonNull
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to this one layout, whichever
    // parent is given.
    return ViewDataBinding.<FrEgFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_home_page_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FrEgFragmentHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fr_eg_fragment_home_page_view. The cast only holds because the
    // binding built for that layout id extends this class.
    return (FrEgFragmentHomePageViewBinding)bind(component, view, R.layout.fr_eg_fragment_home_page_view);
  }
}
