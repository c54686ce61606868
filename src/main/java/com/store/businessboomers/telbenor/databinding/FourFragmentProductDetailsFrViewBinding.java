/*
 * Wraps the inflated product-details layout and exposes its 49 views as final fields, so callers
 * reach each view directly instead of looking it up by id. The static inflate and bind factories
 * name the layout resource and hand the work to ViewDataBinding, which returns an instance of a
 * subclass. That subclass maps the view tree into an array and passes every view, in a fixed
 * order, to the protected constructor here. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every creation path ends in inflateInternal or bind.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract, so instances come only from subclasses that locate the views; the two subclasses in
 * this document each fill every field through the protected constructor.
 */
public abstract class FourFragmentProductDetailsFrViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRate;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView comparetxt;

  @NonNull
  public final LinearLayout descLinear;

  @NonNull
  public final TextView errorTwo;

  @NonNull
  public final TextView errorone;

  @NonNull
  public final LikeButtonView iconAnim;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout layoutAddons;

  @NonNull
  public final LinearLayout layoutAttributs;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout likeProductSect;

  @NonNull
  public final ProgressBar likeprogress;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusClick;

  @NonNull
  public final LinearLayout priceAndRating;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final RelativeLayout pricebackground;

  @NonNull
  public final LinearLayout rateLinear;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAddon;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView savestatic;

  @NonNull
  public final ImageView shareFace;

  @NonNull
  public final HtmlTextView shortDescription;

  @NonNull
  public final RelativeLayout silderbackground;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockStatic;

  @NonNull
  public final TextView stocknumber;

  @NonNull
  public final TextView textt;

  /**
   * topMain is the layout's root view: both subclasses pass slot 0 of their bindings array here.
   */
  @NonNull
  public final RelativeLayout topMain;

  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final LinearLayout variantLinear;

  @NonNull
  public final LinearLayout wishListLayout;

  /**
   * Views are matched by position, not by name, so a subclass must pass them in exactly this
   * order. Many parameters share a type (several TextView and LinearLayout arguments), so two
   * swapped arguments still compile but wire the wrong view to a field.
   */
  protected FourFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allRate, CardView btnSave, LinearLayout compare,
      ImageView compareAdd, TextView comparetxt, LinearLayout descLinear, TextView errorTwo,
      TextView errorone, LikeButtonView iconAnim, CirclePageIndicator indicator, TextView itemCount,
      LinearLayout layoutAddons, LinearLayout layoutAttributs, LinearLayout layoutOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout main,
      ImageView minusClick, NestedScrollView nestedScrollView, LinearLayout noItemsLayout,
      ViewPager pager, ImageView plusClick, LinearLayout priceAndRating, LinearLayout priceBefore,
      LinearLayout priceDiscount, RelativeLayout pricebackground, LinearLayout rateLinear,
      AppCompatRatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerViewAddon,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout save,
      TextView savestatic, ImageView shareFace, HtmlTextView shortDescription,
      RelativeLayout silderbackground, LinearLayout stockLayout, TextView stockStatic,
      TextView stocknumber, TextView textt, RelativeLayout topMain, HtmlTextView tvDescription,
      TextView tvDiscount, TextView tvProdName, TextView tvProdPriceAfter, TextView tvProdPriceBefor,
      LinearLayout variantLinear, LinearLayout wishListLayout) {
    // _localFieldCount is the number of observable fields the binding tracks; both subclasses pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRate = allRate;
    this.btnSave = btnSave;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.comparetxt = comparetxt;
    this.descLinear = descLinear;
    this.errorTwo = errorTwo;
    this.errorone = errorone;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAddons = layoutAddons;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.priceAndRating = priceAndRating;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.pricebackground = pricebackground;
    this.rateLinear = rateLinear;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAddon = recyclerViewAddon;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.save = save;
    this.savestatic = savestatic;
    this.shareFace = shareFace;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.stockLayout = stockLayout;
    this.stockStatic = stockStatic;
    this.stocknumber = stocknumber;
    this.textt = textt;
    this.topMain = topMain;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.variantLinear = variantLinear;
    this.wishListLayout = wishListLayout;
  }

  /**
   * Inflates a fresh view tree for this layout; with attachToParent true the new root is added to
   * parent as well as returned through getRoot().
   */
  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so this call and the deprecated overload below behave the
    // same.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding, typed by the
    // explicit type argument; parent may be null only when attachToParent is false.
    return ViewDataBinding.<FourFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.four_fragment_product_details_fr_view, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, LayoutInflater has no parent to build
    // LayoutParams from, so the root's layout_ attributes are not applied until the root is added
    // to a container.
    return ViewDataBinding.<FourFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.four_fragment_product_details_fr_view, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere from this same
   * layout, without inflating a new one.
   */
  public static FourFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // the library which binding class to build for the view.
    return (FourFragmentProductDetailsFrViewBinding)bind(component, view, R.layout.four_fragment_product_details_fr_view);
  }
}
