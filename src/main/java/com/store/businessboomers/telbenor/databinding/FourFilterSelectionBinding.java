/*
 * Holds a final reference to each of 32 views of the four_filter_selection layout, so callers
 * reach widgets through fields instead of looking them up by id. The static inflate and bind
 * methods pass the layout resource to the data binding library. The library builds or walks the
 * view tree and returns a concrete subclass, which resolves each view and hands it to the
 * protected constructor. The class declares no variables or bound expressions, so after
 * construction these fields are the whole state a caller uses.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.telbenor.R;

/**
 * Every field is public, final and set once in the constructor, so each one keeps pointing at the
 * same view instance for the binding's lifetime; the NonNull marks mean a subclass must supply a
 * view for every parameter.
 */
public abstract class FourFilterSelectionBinding extends ViewDataBinding {
  /**
   * MainAttributesRecycler, MainOptionsRecycler and TaxonBar keep their capital letter because
   * field names follow the view ids as written; the subclasses map R.id.MainAttributesRecycler to
   * exactly this field.
   */
  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

  @NonNull
  public final LinearLayout TaxonBar;

  @NonNull
  public final CircularProgressButton applyFilterBn;

  @NonNull
  public final LinearLayout catLayout;

  /**
   * Typed as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View catLine;

  @NonNull
  public final RecyclerView catRv;

  /**
   * The view id is click_price; underscores in ids become camel case in field names, as min_price,
   * max_price, range_top and color_checked become minPrice, maxPrice, rangeTop and colorChecked.
   */
  @NonNull
  public final TextView clickPrice;

  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final NestedScrollView filterLinear;

  @NonNull
  public final LinearLayout filterRateLayout;

  @NonNull
  public final RadioButton highPriceTv;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final RadioButton lowPriceTv;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton popularityTv;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CircularProgressButton reset;

  /**
   * seekBar and seekbarRange come from two different range seek bar libraries, so their value and
   * listener APIs are not interchangeable.
   */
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
  public final CircularProgressButton update;

  /**
   * Parameters follow the fields in ASCII name order, with capitalized names first, and subclasses
   * pass views by position. Adding or reordering a view means editing this list and every subclass
   * call together; swapping two arguments of the same type still compiles but binds the wrong
   * view. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FourFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView MainAttributesRecycler, RecyclerView MainOptionsRecycler,
      LinearLayout TaxonBar, CircularProgressButton applyFilterBn, LinearLayout catLayout,
      View catLine, RecyclerView catRv, TextView clickPrice, ImageView colorChecked,
      LinearLayout containerPrice, NestedScrollView filterLinear, LinearLayout filterRateLayout,
      RadioButton highPriceTv, LinearLayout linearPrice, RadioButton lowPriceTv, TextView maxPrice,
      TextView minPrice, TextView name, RadioButton popularityTv, RelativeLayout priceLayout,
      RadioGroup radioGroup, LinearLayout rangeTop, TextView rateTv, RatingBar ratingBar,
      CircularProgressButton reset, RangeSeekBar seekBar, VerticalRangeSeekBar seekbarRange,
      ImageView showHideCatIv, ImageView showHidePriceIv, ImageView showHideRateIv,
      LinearLayout sortByLinear, CircularProgressButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.TaxonBar = TaxonBar;
    this.applyFilterBn = applyFilterBn;
    this.catLayout = catLayout;
    this.catLine = catLine;
    this.catRv = catRv;
    this.clickPrice = clickPrice;
    this.colorChecked = colorChecked;
    this.containerPrice = containerPrice;
    this.filterLinear = filterLinear;
    this.filterRateLayout = filterRateLayout;
    this.highPriceTv = highPriceTv;
    this.linearPrice = linearPrice;
    this.lowPriceTv = lowPriceTv;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.name = name;
    this.popularityTv = popularityTv;
    this.priceLayout = priceLayout;
    this.radioGroup = radioGroup;
    this.rangeTop = rangeTop;
    this.rateTv = rateTv;
    this.ratingBar = ratingBar;
    this.reset = reset;
    this.seekBar = seekBar;
    this.seekbarRange = seekbarRange;
    this.showHideCatIv = showHideCatIv;
    this.showHidePriceIv = showHidePriceIv;
    this.showHideRateIv = showHideRateIv;
    this.sortByLinear = sortByLinear;
    this.update = update;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null; when
   * attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_filter_selection through DataBindingUtil, which
    // chooses the concrete binding class for the inflated root.
    return ViewDataBinding.<FourFilterSelectionBinding>inflateInternal(inflater, R.layout.four_filter_selection, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached to anything, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourFilterSelectionBinding>inflateInternal(inflater, R.layout.four_filter_selection, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout instead of inflating a new
   * one; view is expected to be that layout's root.
   */
  public static FourFilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for four_filter_selection, which holds when
    // view came from that layout.
    return (FourFilterSelectionBinding)bind(component, view, R.layout.four_filter_selection);
  }
}
