/*
 * Declares typed view handles for the four_fragment_deliver_to_view layout, along with the static
 * entry points that inflate that layout or attach to an existing view of it. Every field is final
 * and is set once in the constructor from views that a concrete subclass locates, so callers reach
 * widgets directly. The inflate overloads funnel into ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads funnel into ViewDataBinding.bind. Each overload without a
 * component argument fills it in from DataBindingUtil.getDefaultComponent.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

public abstract class FourFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * appBar, rot and viewMap are held as plain View, so any widget-specific call on them needs a
   * cast by the caller.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * Fields starting with billingEt repeat the delivery fields starting with et, covering names,
   * email, phone, country, city, provinces, governorate and flat, as a second billing set.
   * etBillingflag is the counterpart of etFlag, and etNotes has no billing twin, so code that
   * copies one set into the other must handle those two cases separately.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  /**
   * The email fields are AutoCompleteTextView rather than plain EditText, so they can show
   * suggestions from an adapter while still accepting typed text.
   */
  @NonNull
  public final AutoCompleteTextView billingEtEmail;

  @NonNull
  public final EditText billingEtFirstName;

  @NonNull
  public final EditText billingEtGovernorate;

  @NonNull
  public final EditText billingEtLastName;

  @NonNull
  public final EditText billingEtPhone;

  @NonNull
  public final Spinner billingEtProvinces;

  @NonNull
  public final EditText billingEtStartFlat;

  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  @NonNull
  public final Spinner etBillingflag;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView layoutComplete;

  @NonNull
  public final ImageView layoutLocation;

  @NonNull
  public final ImageView layoutShipping;

  /**
   * The binding itself never touches loader or any other view; showing, hiding and filling them is
   * left entirely to the caller.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView locationImageCorrect;

  @NonNull
  public final ImageView locationImageError;

  @NonNull
  public final TextView lowertext;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout mapTextHint;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final LinearLayout viewHolder;

  @NonNull
  public final View viewMap;

  /**
   * Parameters are sorted by field name with uppercase before lowercase, which is why
   * billingEtStartFlat precedes billingaddress. A subclass must pass views in exactly this order.
   * Neighbouring parameters of the same type, such as the Spinners billingEtCity and
   * billingEtCountry, still compile when swapped, so a swap only shows up at runtime as the wrong
   * widget behind a field.
   */
  protected FourFragmentDeliverToViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, RelativeLayout addAddressLayout,
      RecyclerView addressRecycler, RelativeLayout addressRecyclerLayout, View appBar,
      ImageButton backImage, Spinner billingEtCity, Spinner billingEtCountry,
      AutoCompleteTextView billingEtEmail, EditText billingEtFirstName, EditText billingEtGovernorate,
      EditText billingEtLastName, EditText billingEtPhone, Spinner billingEtProvinces,
      EditText billingEtStartFlat, LinearLayout billingaddress, RelativeLayout button,
      AppCompatCheckBox checkbox, TextView clickrot, Spinner etBillingflag, Spinner etCity,
      Spinner etCountry, AutoCompleteTextView etEmail, EditText etFirstName, Spinner etFlag,
      EditText etGovernorate, EditText etLastName, EditText etNotes, EditText etPhone,
      Spinner etProvinces, EditText etStartFlat, LinearLayout header, ImageView layoutComplete,
      ImageView layoutLocation, ImageView layoutShipping, ProgressBar loader,
      ImageView locationImageCorrect, ImageView locationImageError, TextView lowertext,
      RelativeLayout mapContainer, LinearLayout mapTextHint, LinearLayout next, LinearLayout prev,
      LinearLayout recyclerLayout, View rot, AppCompatCheckBox saveAddressBox,
      ScrollView scrollView, CardView selectAnotherAddressClick, LinearLayout signAccount,
      TextView signInClick, LinearLayout staticHead, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, LinearLayout viewHolder, View viewMap) {
    // _localFieldCount sizes the base class's table of observers for watched fields. The subclass
    // in this document passes 0 because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.addAddressLayout = addAddressLayout;
    this.addressRecycler = addressRecycler;
    this.addressRecyclerLayout = addressRecyclerLayout;
    this.appBar = appBar;
    this.backImage = backImage;
    this.billingEtCity = billingEtCity;
    this.billingEtCountry = billingEtCountry;
    this.billingEtEmail = billingEtEmail;
    this.billingEtFirstName = billingEtFirstName;
    this.billingEtGovernorate = billingEtGovernorate;
    this.billingEtLastName = billingEtLastName;
    this.billingEtPhone = billingEtPhone;
    this.billingEtProvinces = billingEtProvinces;
    this.billingEtStartFlat = billingEtStartFlat;
    this.billingaddress = billingaddress;
    this.button = button;
    this.checkbox = checkbox;
    this.clickrot = clickrot;
    this.etBillingflag = etBillingflag;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etGovernorate = etGovernorate;
    this.etLastName = etLastName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutShipping = layoutShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.prev = prev;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.scrollView = scrollView;
    this.selectAnotherAddressClick = selectAnotherAddressClick;
    this.signAccount = signAccount;
    this.signInClick = signInClick;
    this.staticHead = staticHead;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.viewHolder = viewHolder;
    this.viewMap = viewMap;
  }

  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is not attached anywhere and gets no layout params
    // from a parent, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.four_fragment_deliver_to_view and returns the binding the library creates
    // for that layout, typed as this class.
    return ViewDataBinding.<FourFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.four_fragment_deliver_to_view, null, false, component);
  }

  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.four_fragment_deliver_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentDeliverToViewBinding bind(@NonNull View view) {
    // Used on a view that is already inflated, for example one passed to a fragment after
    // inflation, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentDeliverToViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, so the view passed in
    // must have been inflated from four_fragment_deliver_to_view.
    return (FourFragmentDeliverToViewBinding)bind(component, view, R.layout.four_fragment_deliver_to_view);
  }
}
