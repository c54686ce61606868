/*
 * Exposes typed references to the views of the two_filter_selection layout so callers reach them
 * as fields instead of looking each one up by id. A concrete subclass supplies every view through
 * the protected constructor, which copies each one into its matching final field. The static
 * inflate methods build the layout from the resource and return a binding for it, while the bind
 * methods attach a binding to a view already inflated from that same layout. Methods without a
 * component argument forward to their component variants using
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.telbenor.R;

public abstract class TwoFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

  @NonNull
  public final LinearLayout TaxonBar;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final RecyclerView catRv;

  @NonNull
  public final TextView clickPrice;

  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final RelativeLayout filterLinear;

  @NonNull
  public final LinearLayout filterRateLayout;

  @NonNull
  public final TabItem filterTab;

  @NonNull
  public final TextView highPriceTv;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView lowPriceTv;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularityTv;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final VerticalRangeSeekBar seekbarRange;

  @NonNull
  public final ImageView showHideCatIv;

  @NonNull
  public final ImageView showHidePriceIv;

  @NonNull
  public final ImageView showHideRateIv;

  @NonNull
  public final LinearLayout sortByLinear;

  @NonNull
  public final TabItem sortByTab;

  @NonNull
  public final TextView update;

  @Nullable
  public final TabLayout FilterTabLayout;

  /**
   * Subclasses must pass arguments in exactly this order; since many parameters share a type, such
   * as the TextView ones, swapping two would still compile but silently put the wrong view in a
   * field.
   */
  protected TwoFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout FilterTabLayout, RecyclerView MainAttributesRecycler,
      RecyclerView MainOptionsRecycler, LinearLayout TaxonBar, LinearLayout catLayout,
      RecyclerView catRv, TextView clickPrice, ImageView colorChecked, RelativeLayout filterLinear,
      LinearLayout filterRateLayout, TabItem filterTab, TextView highPriceTv,
      LinearLayout linearPrice, TextView lowPriceTv, TextView maxPrice, TextView minPrice,
      TextView name, TextView popularityTv, RelativeLayout priceLayout, LinearLayout rangeTop,
      TextView rateTv, RatingBar ratingBar, RangeSeekBar seekBar,
      VerticalRangeSeekBar seekbarRange, ImageView showHideCatIv, ImageView showHidePriceIv,
      ImageView showHideRateIv, LinearLayout sortByLinear, TabItem sortByTab, TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FilterTabLayout = FilterTabLayout;
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.TaxonBar = TaxonBar;
    this.catLayout = catLayout;
    this.catRv = catRv;
    this.clickPrice = clickPrice;
    this.colorChecked = colorChecked;
    this.filterLinear = filterLinear;
    this.filterRateLayout = filterRateLayout;
    this.filterTab = filterTab;
    this.highPriceTv = highPriceTv;
    this.linearPrice = linearPrice;
    this.lowPriceTv = lowPriceTv;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.name = name;
    this.popularityTv = popularityTv;
    this.priceLayout = priceLayout;
    this.rangeTop = rangeTop;
    this.rateTv = rateTv;
    this.ratingBar = ratingBar;
    this.seekBar = seekBar;
    this.seekbarRange = seekbarRange;
    this.showHideCatIv = showHideCatIv;
    this.showHidePriceIv = showHidePriceIv;
    this.showHideRateIv = showHideRateIv;
    this.sortByLinear = sortByLinear;
    this.sortByTab = sortByTab;
    this.update = update;
  }

  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout parameters
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_filter_selection into root, or leaves it detached when
    // attachToRoot is false, and returns the binding created for the new view hierarchy.
    return ViewDataBinding.<TwoFilterSelectionBinding>inflateInternal(inflater, R.layout.two_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view has no parent and gets no
    // layout parameters from one until the caller adds it somewhere.
    return ViewDataBinding.<TwoFilterSelectionBinding>inflateInternal(inflater, R.layout.two_filter_selection, null, false, component);
  }

  public static TwoFilterSelectionBinding bind(@NonNull View view) {
    // Inflates nothing; the view passed in must already be the root of a two_filter_selection
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds or creates the binding for this view using the layout id; the cast
    // is needed because that call returns the base ViewDataBinding type.
    return (TwoFilterSelectionBinding)bind(component, view, R.layout.two_filter_selection);
  }
}
