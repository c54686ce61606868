/*
 * Exposes typed references to the views of the two_fr_eg_list_item_in_best_seller layout, so a
 * caller can fill a product card without looking views up by id. A concrete subclass passes every
 * view to the protected constructor, which stores each one in a final field. The inflate methods
 * create the layout from its resource and return the binding, and the bind methods attach a
 * binding to a view already inflated from that layout. Overloads without a component argument
 * forward to the component variants with DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class TwoFrEgListItemInBestSellerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout ibSeeMore;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RelativeLayout imagebackgroundLayout;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  /**
   * Typed as the app's RoundRectCornerImageView, so the subclass has to supply that class for this
   * slot and callers get its methods, not only ImageView's.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final LinearLayout salle;

  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * Typed as HtmlTextView rather than TextView, so callers can use that widget's HTML-setting
   * methods in addition to the TextView ones.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvRemaing;

  @NonNull
  public final TextView tvaddonText;

  @NonNull
  public final CardView view2;

  /**
   * Subclasses must pass views in exactly this order; several parameters share a type, such as the
   * LinearLayout and TextView ones, so a swap would compile yet bind the wrong view to a field.
   */
  protected TwoFrEgListItemInBestSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice,
      LinearLayout ibSeeMore, ImageView icInfo, RelativeLayout imagebackgroundLayout,
      ImageView ivProdFavourite, ImageView ivProdImage, RoundRectCornerImageView ivProfileImage,
      LinearLayout layoutContentOfCard, LinearLayout layoutRemainig, LinearLayout linear,
      LinearLayout myCardView, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout salle, LinearLayout tvProStatus,
      HtmlTextView tvProdCode, TextView tvProdName, TextView tvProdPaymentStatus,
      TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvRemaing, TextView tvaddonText,
      CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.ibSeeMore = ibSeeMore;
    this.icInfo = icInfo;
    this.imagebackgroundLayout = imagebackgroundLayout;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.ivProfileImage = ivProfileImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.linear = linear;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.salle = salle;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvRemaing = tvRemaing;
    this.tvaddonText = tvaddonText;
    this.view2 = view2;
  }

  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters, which suits list items that their adapter attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_fr_eg_list_item_in_best_seller under root, or leaves
    // it detached when attachToRoot is false, and returns the binding created for that hierarchy.
    return ViewDataBinding.<TwoFrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.two_fr_eg_list_item_in_best_seller, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends up inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no layout parameters from
    // a parent until the caller adds it.
    return ViewDataBinding.<TwoFrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.two_fr_eg_list_item_in_best_seller, null, false, component);
  }

  public static TwoFrEgListItemInBestSellerBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already be the root of a two_fr_eg_list_item_in_best_seller
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrEgListItemInBestSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the existing or newly created binding for the view by layout id;
    // the cast narrows its ViewDataBinding result to this type.
    return (TwoFrEgListItemInBestSellerBinding)bind(component, view, R.layout.two_fr_eg_list_item_in_best_seller);
  }
}
