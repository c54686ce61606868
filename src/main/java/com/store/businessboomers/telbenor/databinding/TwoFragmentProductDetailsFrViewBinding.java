/*
 * Holds direct references to the views of the two_fragment_product_details_fr_view layout and
 * offers static ways to get such a holder, either by inflating that layout or by binding a view
 * that already holds it. The abstract class only stores views: a subclass finds them in the
 * inflated tree and passes them to the protected constructor, which copies each into a public
 * final field. The inflate and bind overloads without a component fetch the default binding
 * component from DataBindingUtil and forward to the deprecated overloads that take one. Callers
 * then reach views through the fields instead of looking them up by id.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Extends ViewDataBinding, which keeps the root view, the binding component and the rebind
 * scheduling; this class adds only the view fields and the factories tied to this one layout.
 */
public abstract class TwoFragmentProductDetailsFrViewBinding extends ViewDataBinding {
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
  public final LinearLayout back;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final TextView comparetxt;

  @NonNull
  public final TextView egptotal;

  @NonNull
  public final TextView errorTwo;

  @NonNull
  public final TextView errorone;

  @NonNull
  public final FrameLayout headerCartCountLayout;

  /**
   * Declared as the app's LikeButtonView, so the element behind it in the layout must be that
   * class or the subclass's cast to it fails.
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
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCompare;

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
  public final RatingBar prProdRate;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final LinearLayout pricebackground;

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
   * shortDescription and tvDescription are the only two fields of the HtmlTextView type, which
   * comes from the htmltextview library rather than the platform.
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
  public final RelativeLayout swishHeader;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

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

  @NonNull
  public final LinearLayout wishListLayout;

  @NonNull
  public final RelativeLayout wishlayout;

  /**
   * Parameters follow the field order and each is stored unchanged; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, where _localFieldCount is how many observable
   * local fields the base class must track, so a binding that watches none passes 0.
   */
  protected TwoFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      CardView addcardbackground, TextView allRate, LinearLayout amountBackground,
      ImageView animatecart, LinearLayout back, LinearLayout btnSave, ImageView cart,
      RelativeLayout cartRelativeLayout, TextView cartcount, LinearLayout compare,
      ImageView compareAdd, TextView compareNum, TextView comparetxt, TextView egptotal,
      TextView errorTwo, TextView errorone, FrameLayout headerCartCountLayout,
      LikeButtonView iconAnim, CirclePageIndicator indicator, TextView itemCount,
      LinearLayout layoutAddons, LinearLayout layoutAttributs, LinearLayout layoutOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout linear,
      LinearLayout linearCompare, LinearLayout main, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout, ViewPager pager,
      ImageView plusClick, RatingBar prProdRate, LinearLayout priceBefore,
      LinearLayout priceDiscount, LinearLayout pricebackground, AppCompatRatingBar ratingBar,
      RecyclerView recyclerView, RecyclerView recyclerViewAddon,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout save,
      TextView savestatic, LinearLayout share, LinearLayout shareF, LinearLayout shareFace,
      ImageView shareIcon, TextView shareText, RelativeLayout sharelayout,
      HtmlTextView shortDescription, RelativeLayout silderbackground, LinearLayout stockLayout,
      TextView stockStatic, TextView stocknumber, RelativeLayout swishHeader,
      TextView textNotify, TextView textt, RelativeLayout topMain, TextView totalPriceStatic,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, LinearLayout wishListLayout,
      RelativeLayout wishlayout) {
    // The base constructor has to run first; it records the root and component before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addcardbackground = addcardbackground;
    this.allRate = allRate;
    this.amountBackground = amountBackground;
    this.animatecart = animatecart;
    this.back = back;
    this.btnSave = btnSave;
    this.cart = cart;
    this.cartRelativeLayout = cartRelativeLayout;
    this.cartcount = cartcount;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.egptotal = egptotal;
    this.errorTwo = errorTwo;
    this.errorone = errorone;
    this.headerCartCountLayout = headerCartCountLayout;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAddons = layoutAddons;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.linear = linear;
    this.linearCompare = linearCompare;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.prProdRate = prProdRate;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.pricebackground = pricebackground;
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
    this.swishHeader = swishHeader;
    this.textNotify = textNotify;
    this.textt = textt;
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
    this.wishListLayout = wishListLayout;
    this.wishlayout = wishlayout;
  }

  /**
   * Inflates into an optional parent with the default binding component; with attachToRoot false
   * the parent only supplies layout parameters and the caller must add the root view itself.
   */
  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent; the overload above
   * forwards the default one.
   */
  @Deprecated
  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id through DataBindingUtil and returns
    // the binding for it, passing the given component through instead of the default.
    return ViewDataBinding.<TwoFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.two_fragment_product_details_fr_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent requires attachToRoot to be false, since there is nothing to attach to.
    return ViewDataBinding.<TwoFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.two_fragment_product_details_fr_view, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static TwoFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding for this view under this layout id, and the
    // result is cast to this class.
    return (TwoFragmentProductDetailsFrViewBinding)bind(component, view, R.layout.two_fragment_product_details_fr_view);
  }
}
