/*
 * Holds typed references to the views of the four_list_item_grid_in_todays_deal layout and
 * provides static factories that inflate that layout or attach to an already inflated copy of it.
 * Most widgets come in pairs: a plain one and one with a "grid" suffix, so one item layout carries
 * two parallel sets of the same product views. Callers read the public final fields after calling
 * inflate or bind. A concrete subclass fills those fields by passing located views into the
 * protected constructor. Each factory that takes no component argument uses
 * DataBindingUtil.getDefaultComponent() and then calls the overload that does take one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FourListItemGridInTodaysDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final ImageView addToCartgrid;

  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout BestSellerChartgrid;

  @NonNull
  public final TextView currencyafter;

  @NonNull
  public final TextView currencyaftergrid;

  @NonNull
  public final TextView currencybefore;

  @NonNull
  public final TextView currencybeforegrid;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final LinearLayout FeaturedProdgrid;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout hideOldpricegrid;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdFavouritegrid;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView ivProdImagegrid;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutContentOfCardList;

  /**
   * Declared only as a plain View, so callers can use just View methods on it without a cast.
   * Unlike most fields here, it has no "grid" twin.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final LinearLayout multiVariantgrid;

  /**
   * No "grid" twin. Both subclasses in this document pass slot 0 of their view array here, which
   * is the root view of the layout.
   */
  @NonNull
  public final LinearLayout myCardView;

  @NonNull
  public final TextView outStockLabelTv;

  @NonNull
  public final TextView outStockLabelTvGrid;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final RatingBar prProdRategrid;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final ProgressBar progressBarloadgrid;

  @NonNull
  public final TextView staticFrom;

  @NonNull
  public final TextView staticFromgrid;

  @NonNull
  public final TextView staticTo;

  @NonNull
  public final TextView staticTogrid;

  /**
   * The only RelativeLayout among these fields. It has no "grid" twin.
   */
  @NonNull
  public final RelativeLayout topid;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final LinearLayout tvProStatusgrid;

  /**
   * Typed as the htmltextview library's HtmlTextView rather than a plain TextView. That library's
   * view renders HTML markup, so callers can pass it marked-up text.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  @NonNull
  public final HtmlTextView tvProdCodegrid;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdNamegrid;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPaymentStatusgrid;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceAftergrid;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvProdPriceBeforgrid;

  @NonNull
  public final TextView tvaddonText;

  @NonNull
  public final TextView tvaddonTextgrid;

  @NonNull
  public final TextView varFrom;

  @NonNull
  public final TextView varFromgrid;

  @NonNull
  public final TextView varTo;

  @NonNull
  public final TextView varTogrid;

  /**
   * The parameters run in a different order from the field declarations: BestSellerChart comes
   * first, while the first field declared is addToCart. Subclasses pass views by position, so any
   * change to this list must be made in every subclass call as well, or views will be cast to the
   * wrong slots.
   */
  protected FourListItemGridInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout BestSellerChartgrid,
      LinearLayout FeaturedProd, LinearLayout FeaturedProdgrid, ImageView addToCart,
      ImageView addToCartgrid, TextView currencyafter, TextView currencyaftergrid,
      TextView currencybefore, TextView currencybeforegrid, LinearLayout hideOldprice,
      LinearLayout hideOldpricegrid, ImageView ivProdFavourite, ImageView ivProdFavouritegrid,
      ImageView ivProdImage, ImageView ivProdImagegrid, LinearLayout layoutContentOfCard,
      LinearLayout layoutContentOfCardList, View lineDivider, LinearLayout multiVariant,
      LinearLayout multiVariantgrid, LinearLayout myCardView, TextView outStockLabelTv,
      TextView outStockLabelTvGrid, RatingBar prProdRate, RatingBar prProdRategrid,
      ProgressBar progressBarload, ProgressBar progressBarloadgrid, TextView staticFrom,
      TextView staticFromgrid, TextView staticTo, TextView staticTogrid, RelativeLayout topid,
      LinearLayout tvProStatus, LinearLayout tvProStatusgrid, HtmlTextView tvProdCode,
      HtmlTextView tvProdCodegrid, TextView tvProdName, TextView tvProdNamegrid,
      TextView tvProdPaymentStatus, TextView tvProdPaymentStatusgrid, TextView tvProdPriceAfter,
      TextView tvProdPriceAftergrid, TextView tvProdPriceBefor, TextView tvProdPriceBeforgrid,
      TextView tvaddonText, TextView tvaddonTextgrid, TextView varFrom, TextView varFromgrid,
      TextView varTo, TextView varTogrid) {
    // Passes _localFieldCount on to ViewDataBinding. Both subclasses in this document pass 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.BestSellerChartgrid = BestSellerChartgrid;
    this.FeaturedProd = FeaturedProd;
    this.FeaturedProdgrid = FeaturedProdgrid;
    this.addToCart = addToCart;
    this.addToCartgrid = addToCartgrid;
    this.currencyafter = currencyafter;
    this.currencyaftergrid = currencyaftergrid;
    this.currencybefore = currencybefore;
    this.currencybeforegrid = currencybeforegrid;
    this.hideOldprice = hideOldprice;
    this.hideOldpricegrid = hideOldpricegrid;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdFavouritegrid = ivProdFavouritegrid;
    this.ivProdImage = ivProdImage;
    this.ivProdImagegrid = ivProdImagegrid;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutContentOfCardList = layoutContentOfCardList;
    this.lineDivider = lineDivider;
    this.multiVariant = multiVariant;
    this.multiVariantgrid = multiVariantgrid;
    this.myCardView = myCardView;
    this.outStockLabelTv = outStockLabelTv;
    this.outStockLabelTvGrid = outStockLabelTvGrid;
    this.prProdRate = prProdRate;
    this.prProdRategrid = prProdRategrid;
    this.progressBarload = progressBarload;
    this.progressBarloadgrid = progressBarloadgrid;
    this.staticFrom = staticFrom;
    this.staticFromgrid = staticFromgrid;
    this.staticTo = staticTo;
    this.staticTogrid = staticTogrid;
    this.topid = topid;
    this.tvProStatus = tvProStatus;
    this.tvProStatusgrid = tvProStatusgrid;
    this.tvProdCode = tvProdCode;
    this.tvProdCodegrid = tvProdCodegrid;
    this.tvProdName = tvProdName;
    this.tvProdNamegrid = tvProdNamegrid;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPaymentStatusgrid = tvProdPaymentStatusgrid;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceAftergrid = tvProdPriceAftergrid;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvProdPriceBeforgrid = tvProdPriceBeforgrid;
    this.tvaddonText = tvaddonText;
    this.tvaddonTextgrid = tvaddonTextgrid;
    this.varFrom = varFrom;
    this.varFromgrid = varFromgrid;
    this.varTo = varTo;
    this.varTogrid = varTogrid;
  }

  /**
   * Inflates the layout under an optional parent view and returns its binding.
   */
  @NonNull
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout resource with the given parent and
    // attachToRoot flag, then returns the binding built for it. The generic type argument lets the
    // result come back without a cast.
    return ViewDataBinding.<FourListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_grid_in_todays_deal, root, attachToRoot, component);
  }

  /**
   * Inflates the layout on its own, with no parent.
   */
  @NonNull
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which passes a null parent and false for attachToRoot. The
    // returned root view therefore has no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_grid_in_todays_deal, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, rather than inflating a new one.
   */
  public static FourListItemGridInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListItemGridInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout's resource id, then casts the
    // result down to this type.
    return (FourListItemGridInTodaysDealBinding)bind(component, view, R.layout.four_list_item_grid_in_todays_deal);
  }
}
