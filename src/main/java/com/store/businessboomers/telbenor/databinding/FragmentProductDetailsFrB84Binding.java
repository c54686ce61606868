/*
 * Declares the typed handle for the product details layout: one public final reference for each
 * view that carries an id, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. Concrete subclasses look the views up and pass them to the
 * protected constructor, which only stores them, so the constructor's parameter order and what
 * subclasses pass must stay aligned. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Every factory here ends up using the
 * single layout id R.layout.fragment_product_details_fr_b84.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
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
 * Abstract because it leaves ViewDataBinding's abstract rebind methods to subclasses; it holds 57
 * view references, and the root view is not among them but stays reachable through getRoot().
 */
public abstract class FragmentProductDetailsFrB84Binding extends ViewDataBinding {
  /**
   * Looked up by the id BestSeller_chart, so the field name and the layout id differ and renaming
   * one does not rename the other.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  /**
   * animatecart is an ImageView found at id animatecart, slot 56 in the subclasses' lookup table.
   */
  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final TextView comparetxt;

  /**
   * descView is typed as plain View, so only View methods are available on it; it comes from the
   * id desc_view.
   */
  @NonNull
  public final View descView;

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView egptotal;

  /**
   * LikeButtonView is this app's own class; the layout must declare that exact class at id
   * icon_anim, or the cast in the subclasses throws ClassCastException.
   */
  @NonNull
  public final LikeButtonView iconAnim;

  /**
   * Page indicator from the viewpagerindicator library, found at id indicator next to the
   * ViewPager in slot 8.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout layoutAttributs;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutmainOptions;

  @NonNull
  public final LinearLayout layoutsubOptions;

  @NonNull
  public final RelativeLayout likeProductSect;

  @NonNull
  public final ProgressBar likeprogress;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mainOptionsTextName;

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

  /**
   * prProdRate is a framework RatingBar, while ratingBar further down is an AppCompatRatingBar;
   * they are bound to separate ids.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareFace;

  /**
   * shortDescription and tvDescription are both HtmlTextView from the htmltextview library, found
   * at ids shortDescription and tvDescription.
   */
  @NonNull
  public final HtmlTextView shortDescription;

  @NonNull
  public final RelativeLayout silderbackground;

  /**
   * The spinners come from ids written with underscores, spinner_mainOptions and
   * spinner_subOptions.
   */
  @NonNull
  public final Spinner spinnerMainOptions;

  @NonNull
  public final Spinner spinnerSubOptions;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stocknumber;

  @NonNull
  public final TextView subOptionsTextName;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

  @NonNull
  public final TextView totalpr;

  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvTotallPrice;

  /**
   * viewt and likeprogress are both ProgressBar instances, found at slots 51 and 53.
   */
  @NonNull
  public final ProgressBar viewt;

  @NonNull
  public final LinearLayout wishListLayout;

  /**
   * Stores each passed view in its matching field. The parameters after _localFieldCount follow
   * the field order, so a subclass that passes two same-typed views, such as two LinearLayouts, in
   * the wrong order compiles but swaps them. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentProductDetailsFrB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView animatecart, LinearLayout btnSave, RelativeLayout cartRelativeLayout,
      LinearLayout compare, ImageView compareAdd, TextView compareNum, TextView comparetxt,
      View descView, TextView descstatic, TextView egptotal, LikeButtonView iconAnim,
      CirclePageIndicator indicator, TextView itemCount, LinearLayout layoutAttributs,
      LinearLayout layoutOptions, LinearLayout layoutmainOptions, LinearLayout layoutsubOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout linearCompare,
      LinearLayout main, TextView mainOptionsTextName, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout, ViewPager pager,
      ImageView plusClick, RatingBar prProdRate, LinearLayout priceBefore,
      LinearLayout priceDiscount, AppCompatRatingBar ratingBar, RecyclerView recyclerViewAttributes,
      RecyclerView rvTodayDeals, LinearLayout share, LinearLayout shareFace,
      HtmlTextView shortDescription, RelativeLayout silderbackground, Spinner spinnerMainOptions,
      Spinner spinnerSubOptions, LinearLayout stockLayout, TextView stocknumber,
      TextView subOptionsTextName, TextView textNotify, TextView textt, TextView totalpr,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, ProgressBar viewt,
      LinearLayout wishListLayout) {
    // Java requires this call first; it gives ViewDataBinding the component, the root view and the
    // observable field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.animatecart = animatecart;
    this.btnSave = btnSave;
    this.cartRelativeLayout = cartRelativeLayout;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.descView = descView;
    this.descstatic = descstatic;
    this.egptotal = egptotal;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.layoutmainOptions = layoutmainOptions;
    this.layoutsubOptions = layoutsubOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.linearCompare = linearCompare;
    this.main = main;
    this.mainOptionsTextName = mainOptionsTextName;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.prProdRate = prProdRate;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.ratingBar = ratingBar;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.share = share;
    this.shareFace = shareFace;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.spinnerMainOptions = spinnerMainOptions;
    this.spinnerSubOptions = spinnerSubOptions;
    this.stockLayout = stockLayout;
    this.stocknumber = stocknumber;
    this.subOptionsTextName = subOptionsTextName;
    this.textNotify = textNotify;
    this.textt = textt;
    this.totalpr = totalpr;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProStatus = tvProStatus;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    this.viewt = viewt;
    this.wishListLayout = wishListLayout;
  }

  /**
   * Inflates under the given parent with the default component; when attachToRoot is true,
   * LayoutInflater needs a non-null root and adds the new view to it.
   */
  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so whatever was set through DataBindingUtil
    // before this call is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product details layout and returns its binding, typed to this
    // class by the explicit type argument.
    return ViewDataBinding.<FragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fragment_product_details_fr_b84, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean the root view's layout_ attributes have no parent
    // to build LayoutParams from at inflate time.
    return ViewDataBinding.<FragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fragment_product_details_fr_b84, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, rather than inflating a new
   * one.
   */
  public static FragmentProductDetailsFrB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProductDetailsFrB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentProductDetailsFrB84Binding)bind(component, view, R.layout.fragment_product_details_fr_b84);
  }
}
