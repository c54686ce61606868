/*
 * Declares the view fields of the cart layout, from the item and adjustment lists to the checkout,
 * coupon and empty-cart views, along with the static factories that inflate or bind that layout.
 * Each factory ends in the library's inflateInternal or bind with the four_fragment_my_cart_view
 * id. The concrete subclass the library creates then supplies the mapped views to the protected
 * constructor. The fields are final, non-null views, assigned once in that constructor.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.store.businessboomers.telbenor.R;

public abstract class FourFragmentMyCartViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCop;

  @NonNull
  public final LinearLayout belowBox;

  @NonNull
  public final ImageView cartDark;

  @NonNull
  public final ImageView cartLight;

  @NonNull
  public final Button checkout;

  @NonNull
  public final TextView checkoutEgp;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final Button clearCart;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final RecyclerView fragmentMyAdjustments;

  @NonNull
  public final RecyclerView fragmentMyCartRecycler;

  @NonNull
  public final Button goShopping;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final TextView noitemsincart;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView staticVoucher;

  @NonNull
  public final TextView staticinvoice;

  @NonNull
  public final RelativeLayout totalMoney;

  /**
   * Parameters follow field-name order, which is case-sensitive, so staticVoucher comes before
   * staticinvoice. A subclass must pass the views in exactly this order: several parameters share
   * a type, so a swap would still compile.
   */
  protected FourFragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCop, LinearLayout belowBox, ImageView cartDark, ImageView cartLight,
      Button checkout, TextView checkoutEgp, LinearLayout checkoutLayout, TextView checkoutPrice,
      Button clearCart, RelativeLayout couponLayout, TextView endtext,
      RecyclerView fragmentMyAdjustments, RecyclerView fragmentMyCartRecycler, Button goShopping,
      ProgressBar loader, RelativeLayout main, LinearLayout noItemsLayout, TextView noitemsincart,
      LinearLayout offlineShow, TextView starttext, TextView staticVoucher, TextView staticinvoice,
      RelativeLayout totalMoney) {
    // _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCop = addCop;
    this.belowBox = belowBox;
    this.cartDark = cartDark;
    this.cartLight = cartLight;
    this.checkout = checkout;
    this.checkoutEgp = checkoutEgp;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.clearCart = clearCart;
    this.couponLayout = couponLayout;
    this.endtext = endtext;
    this.fragmentMyAdjustments = fragmentMyAdjustments;
    this.fragmentMyCartRecycler = fragmentMyCartRecycler;
    this.goShopping = goShopping;
    this.loader = loader;
    this.main = main;
    this.noItemsLayout = noItemsLayout;
    this.noitemsincart = noitemsincart;
    this.offlineShow = offlineShow;
    this.starttext = starttext;
    this.staticVoucher = staticVoucher;
    this.staticinvoice = staticinvoice;
    this.totalMoney = totalMoney;
  }

  @NonNull
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with an explicit parent. With attachToRoot false, the parent only
    // supplies layout parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with the same layout id, which inflates the
    // layout and returns the binding the library maps to it.
    return ViewDataBinding.<FourFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is free to be added to any container later.
    return ViewDataBinding.<FourFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.four_fragment_my_cart_view, null, false, component);
  }

  public static FourFragmentMyCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from the cart layout elsewhere. The library looks up the
    // binding class for that layout id, and the cast narrows the result to this type.
    return (FourFragmentMyCartViewBinding)bind(component, view, R.layout.four_fragment_my_cart_view);
  }
}
