/*
 * Holds one typed reference to each view with an id in the product details layout, so callers
 * reach the views without looking them up by id. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding, and the concrete subclass the library returns supplies the views
 * to the constructor in a fixed order. The constructor sets each final field exactly once, and
 * after that the references cannot be reassigned. Callers use either inflate to create the views
 * or bind to wrap views that already exist, and both paths end with a filled binding.
 */
package com.store.businessboomers.telbenor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
 * Lint would otherwise flag the calls to ViewDataBinding members that are restricted to the
 * library group, such as inflateInternal and bind(Object, View, int).
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentProductDetailsFrViewBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters both follow the character-code order of their names, with
   * uppercase before lowercase, which is why BestSellerChart comes before addcardbackground. A new
   * view should go at its sorted place in both lists.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final CardView addcardbackground;

  @NonNull
  public final TextView allRate;

  @NonNull
  public final LinearLayout amountBackground;

  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSaveMori;

  @NonNull
  public final CardView cardbackground;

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

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView downloadPdfTv;

  @NonNull
  public final TextView egptotal;

  @NonNull
  public final TextView errorTwo;

  @NonNull
  public final TextView errorone;

  /**
   * The only field whose type is declared in this app's own packages; the rest come from the
   * platform, AndroidX or the two imported view libraries.
   */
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
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final LinearLayout mori;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusClick;

  /**
   * Declared as the platform RatingBar, while ratingBar below is declared as AppCompatRatingBar,
   * so the two fields expose different declared types.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final LinearLayout priceAndRating;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final RelativeLayout pricebackground;

  @NonNull
  public final TextView quantityTv;

  /**
   * AppCompatRatingBar extends RatingBar, so code written against prProdRate's type also accepts
   * this field.
   */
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
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareF;

  @NonNull
  public final LinearLayout shareFace;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RelativeLayout sharelayout;

  /**
   * One of two fields typed as HtmlTextView; tvDescription is the other.
   */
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
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

  /**
   * Receives the view at slot 0, the layout root, so this field and getRoot() point to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topMain;

  @NonNull
  public final TextView totalPriceStatic;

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
   * Typed only as View, so code needs a cast to use any subclass methods on it.
   */
  @NonNull
  public final View viewt;

  /**
   * Declared as the platform WebView, so its settings and loading calls are available without a
   * cast.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wishListLayout;

  @NonNull
  public final RelativeLayout wishlayout;

  /**
   * All view arguments are positional and many share a type, so swapping two TextView or
   * LinearLayout arguments still compiles but wires a field to the wrong view. _localFieldCount is
   * the number of observable local fields the base class tracks.
   */
  protected FragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      CardView addcardbackground, TextView allRate, LinearLayout amountBackground,
      ImageView animatecart, LinearLayout btnSave, LinearLayout btnSaveMori, CardView cardbackground,
      RelativeLayout cartRelativeLayout, LinearLayout compare, ImageView compareAdd,
      TextView compareNum, TextView comparetxt, TextView descstatic, TextView downloadPdfTv,
      TextView egptotal, TextView errorTwo, TextView errorone, LikeButtonView iconAnim,
      CirclePageIndicator indicator, TextView itemCount, LinearLayout layoutAddons,
      LinearLayout layoutAttributs, LinearLayout layoutOptions, RelativeLayout likeProductSect,
      ProgressBar likeprogress, LinearLayout linearCompare, LinearLayout main, ImageView minusClick,
      LinearLayout mori, NestedScrollView nestedScrollView, LinearLayout noItemsLayout,
      ViewPager pager, ImageView plusClick, RatingBar prProdRate, LinearLayout priceAndRating,
      LinearLayout priceBefore, LinearLayout priceDiscount, RelativeLayout pricebackground,
      TextView quantityTv, AppCompatRatingBar ratingBar, RecyclerView recyclerView,
      RecyclerView recyclerViewAddon, RecyclerView recyclerViewAttributes,
      RecyclerView rvTodayDeals, LinearLayout save, TextView savestatic, LinearLayout share,
      LinearLayout shareF, LinearLayout shareFace, ImageView shareIcon, TextView shareText,
      RelativeLayout sharelayout, HtmlTextView shortDescription, RelativeLayout silderbackground,
      LinearLayout stockLayout, TextView stockStatic, TextView stocknumber, TextView textNotify,
      TextView textt, RelativeLayout topMain, TextView totalPriceStatic,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, View viewt, WebView webView,
      LinearLayout wishListLayout, RelativeLayout wishlayout) {
    // Java requires the super call to come first. The base class keeps the binding component and
    // root before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull here is only an annotation: no assignment checks its argument, so a null passed in
    // is stored as it is.
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addcardbackground = addcardbackground;
    this.allRate = allRate;
    this.amountBackground = amountBackground;
    this.animatecart = animatecart;
    this.btnSave = btnSave;
    this.btnSaveMori = btnSaveMori;
    this.cardbackground = cardbackground;
    this.cartRelativeLayout = cartRelativeLayout;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.descstatic = descstatic;
    this.downloadPdfTv = downloadPdfTv;
    this.egptotal = egptotal;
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
    this.linearCompare = linearCompare;
    // Stores the view that the subclass reads from bindings[6].
    this.main = main;
    this.minusClick = minusClick;
    this.mori = mori;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.prProdRate = prProdRate;
    this.priceAndRating = priceAndRating;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.pricebackground = pricebackground;
    this.quantityTv = quantityTv;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAddon = recyclerViewAddon;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.save = save;
    this.savestatic = savestatic;
    this.share = share;
    this.shareF = shareF;
    this.shareFace = shareFace;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sharelayout = sharelayout;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.stockLayout = stockLayout;
    this.stockStatic = stockStatic;
    this.stocknumber = stocknumber;
    this.textNotify = textNotify;
    this.textt = textt;
    // The subclass clears this view's tag right after this constructor returns, so any tag set on
    // the root here would not last.
    this.topMain = topMain;
    this.totalPriceStatic = totalPriceStatic;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProStatus = tvProStatus;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    // Copies the one argument typed as plain View, like every other line a direct copy with no
    // cast.
    this.viewt = viewt;
    this.webView = webView;
    this.wishListLayout = wishListLayout;
    // Every field is set once this line runs, so code running after the constructor, such as
    // setRootTag and invalidateAll in the subclass, can use any of them.
    this.wishlayout = wishlayout;
  }

  /**
   * Uses whatever component was set as the default in DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at each call, so a default set later affects only inflations
    // made after it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component, typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: when root is null, attachToRoot is ignored and the
    // inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.fragment_product_details_fr_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same default component as the three-argument form, so both forms without a
    // component behave alike apart from the parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated together with the other overloads that take an explicit component. The forms
   * without one read the default component instead.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.fragment_product_details_fr_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of this layout, not a child
   * of it.
   */
  public static FragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    // Does not inflate anything. It only gathers views from the given tree, so the view must
    // already carry this layout's binding tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the same layout id that inflate uses, so bind and inflate resolve to the same concrete
   * binding type for this layout.
   */
  @Deprecated
  public static FragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching implementation. A result of another
    // binding type would fail here with ClassCastException.
    return (FragmentProductDetailsFrViewBinding)bind(component, view, R.layout.fragment_product_details_fr_view);
  }
}
