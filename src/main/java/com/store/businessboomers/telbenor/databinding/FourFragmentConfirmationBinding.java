/*
 * Gives typed access to the views of the four_fragment_confirmation layout, so callers reach each
 * one through a field instead of looking it up by id. This abstract class only holds the
 * references. A concrete subclass fills them from its own id-to-slot table and passes them up
 * through the protected constructor. Callers get an instance from the static inflate or bind
 * factories, which hand the layout resource to the data binding library and cast what it returns.
 * Each overload without a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. Inflating the layout again gives a new binding rather than
 * reassigning these.
 */
public abstract class FourFragmentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView BilAddress;

  @NonNull
  public final TextView BilCountry;

  @NonNull
  public final TextView BilPhone;

  @NonNull
  public final TextView BilUsername;

  @NonNull
  public final TextView DelAddress;

  @NonNull
  public final TextView DelCountry;

  @NonNull
  public final TextView DelPhone;

  @NonNull
  public final TextView DelUsername;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout addressShowLess;

  @NonNull
  public final LinearLayout addressShowMore;

  @NonNull
  public final LinearLayout amountsSummary;

  /**
   * Held as a plain View, so a caller must cast it before using any method of a more specific
   * widget type.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final LinearLayout buttonsBUttom;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  @NonNull
  public final CardView date;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView delDay;

  @NonNull
  public final ImageView editBilling;

  @NonNull
  public final ImageView editShipping;

  @NonNull
  public final TextView egp;

  @NonNull
  public final TextView egpCoupon;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final RecyclerView fragmentItemConfirmRecycler;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout itemsLayout;

  @NonNull
  public final LinearLayout itemsShowLess;

  @NonNull
  public final LinearLayout itemsShowMore;

  @NonNull
  public final ImageView layoutComplete;

  @NonNull
  public final ImageView layoutLocation;

  @NonNull
  public final ImageView layoutShipping;

  @NonNull
  public final NestedScrollView listscroll;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView ship;

  @NonNull
  public final TextView shipEgp;

  @NonNull
  public final LinearLayout showAddress;

  @NonNull
  public final LinearLayout showItem;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final TextView subEgp;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxEgp;

  @NonNull
  public final RelativeLayout taxRelative;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Each view argument is assigned to the field of the same position, so a subclass must pass them
   * in exactly this order. A view cast to the wrong type fails at the cast. Two views of the same
   * type that are swapped end up silently in each other's fields. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FourFragmentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BilAddress, TextView BilCountry, TextView BilPhone,
      TextView BilUsername, TextView DelAddress, TextView DelCountry, TextView DelPhone,
      TextView DelUsername, RelativeLayout addressLayout, LinearLayout addressShowLess,
      LinearLayout addressShowMore, LinearLayout amountsSummary, View appBar, Button backButton,
      ImageButton backImage, LinearLayout buttonsBUttom, Button confirm, RelativeLayout coupon,
      TextView couponNumb, CardView date, TextView del, TextView delDay, ImageView editBilling,
      ImageView editShipping, TextView egp, TextView egpCoupon, EditText etNotes,
      RecyclerView fragmentItemConfirmRecycler, LinearLayout header, RelativeLayout itemsLayout,
      LinearLayout itemsShowLess, LinearLayout itemsShowMore, ImageView layoutComplete,
      ImageView layoutLocation, ImageView layoutShipping, NestedScrollView listscroll,
      TextView paymentMethod, TextView ship, TextView shipEgp, LinearLayout showAddress,
      LinearLayout showItem, LinearLayout staticHead, TextView subEgp, TextView subTotal,
      TextView summaryTextView, TextView tax, TextView taxEgp, RelativeLayout taxRelative,
      TextView total, TextView txt, TextView txt1, TextView txt2, TextView txt3,
      LinearLayout viewHolder) {
    // The base constructor runs first and records the component and root view before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.BilAddress = BilAddress;
    this.BilCountry = BilCountry;
    this.BilPhone = BilPhone;
    this.BilUsername = BilUsername;
    this.DelAddress = DelAddress;
    this.DelCountry = DelCountry;
    this.DelPhone = DelPhone;
    this.DelUsername = DelUsername;
    this.addressLayout = addressLayout;
    this.addressShowLess = addressShowLess;
    this.addressShowMore = addressShowMore;
    this.amountsSummary = amountsSummary;
    this.appBar = appBar;
    this.backButton = backButton;
    this.backImage = backImage;
    this.buttonsBUttom = buttonsBUttom;
    this.confirm = confirm;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.date = date;
    this.del = del;
    this.delDay = delDay;
    this.editBilling = editBilling;
    this.editShipping = editShipping;
    this.egp = egp;
    this.egpCoupon = egpCoupon;
    this.etNotes = etNotes;
    this.fragmentItemConfirmRecycler = fragmentItemConfirmRecycler;
    this.header = header;
    this.itemsLayout = itemsLayout;
    this.itemsShowLess = itemsShowLess;
    this.itemsShowMore = itemsShowMore;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutShipping = layoutShipping;
    this.listscroll = listscroll;
    this.paymentMethod = paymentMethod;
    this.ship = ship;
    this.shipEgp = shipEgp;
    this.showAddress = showAddress;
    this.showItem = showItem;
    this.staticHead = staticHead;
    this.subEgp = subEgp;
    this.subTotal = subTotal;
    this.summaryTextView = summaryTextView;
    this.tax = tax;
    this.taxEgp = taxEgp;
    this.taxRelative = taxRelative;
    this.total = total;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewHolder = viewHolder;
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true the inflated tree is added to root,
   * when false root only supplies layout parameters for the top view. Either way the returned
   * binding wraps the newly inflated layout.
   */
  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_fragment_confirmation through the library and returns
    // the binding created for it. The type argument gives it this type without an explicit cast.
    return ViewDataBinding.<FourFragmentConfirmationBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This takes the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FourFragmentConfirmationBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation, null, false, component);
  }

  /**
   * For a view already inflated from four_fragment_confirmation, this builds the field references
   * over that existing tree instead of inflating a new one.
   */
  @NonNull
  public static FourFragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the given layout id, so the cast
    // narrows it to this type.
    return (FourFragmentConfirmationBinding)bind(component, view, R.layout.four_fragment_confirmation);
  }
}
