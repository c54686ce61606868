/*
 * Gives a fragment typed, final references to the views of the one_fragment_deliver_to_view
 * layout: delivery and billing address inputs, step indicators, address and delivery lists, terms
 * controls and navigation buttons. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Every path returns a concrete subclass, and the subclass supplies the views to the constructor.
 * The constructor only stores what it receives. Dirty tracking, rebinding and the root tag are
 * handled by ViewDataBinding and the subclass.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.telbenor.R;

/**
 * Abstract, so callers never construct it directly; they get an instance of a concrete subclass
 * from one of the static factory methods below.
 */
public abstract class OneFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * Typed as a plain View, so a caller that needs anything beyond View methods must cast it and
   * will fail at runtime if the view in the layout has another class.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * The billing block mirrors the delivery block further down (billingEtCity and etCity,
   * billingEtPhone and etPhone, and so on), so a change to one form usually needs the same change
   * to the other.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  @NonNull
  public final AutoCompleteTextView billingEtEmail;

  @NonNull
  public final AutoCompleteTextView billingEtFirstName;

  /**
   * An EditText, unlike the Spinner and AutoCompleteTextView neighbours; code that treats all
   * billing inputs alike must allow for this type difference.
   */
  @NonNull
  public final EditText billingEtGovernorate;

  @NonNull
  public final AutoCompleteTextView billingEtLastName;

  @NonNull
  public final AutoCompleteTextView billingEtPhone;

  @NonNull
  public final Spinner billingEtProvinces;

  @NonNull
  public final AutoCompleteTextView billingEtStartFlat;

  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final ImageView checkConfirmation;

  @NonNull
  public final ImageView checkPayment;

  @NonNull
  public final ImageView checkShipping;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  @NonNull
  public final LinearLayout confirmation;

  @NonNull
  public final RecyclerView deliveryRecycler;

  @NonNull
  public final TextView deliveryTxt;

  /**
   * A Spinner on the billing side that pairs with etFlag on the delivery side.
   */
  @NonNull
  public final Spinner etBillingflag;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final AutoCompleteTextView etLastName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final AutoCompleteTextView etStartFlat;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button loadShipping;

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
  public final ImageButton next;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final LinearLayout recyclerLayout;

  /**
   * Another plain View, like appBar and viewMap; only View methods are available without a cast.
   */
  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  /**
   * The TextInputLayout fields wrap their matching input fields (for example txtFirstName and
   * etFirstName), so errors or hints are usually set on the wrapper and text is read from the
   * inner field.
   */
  @NonNull
  public final TextInputLayout txtAddress;

  @NonNull
  public final TextInputLayout txtBillingFirstName;

  @NonNull
  public final TextInputLayout txtBillingFlat;

  @NonNull
  public final TextInputLayout txtBillingLastName;

  @NonNull
  public final TextInputLayout txtBillingPhone;

  @NonNull
  public final TextInputLayout txtEmail;

  @NonNull
  public final TextInputLayout txtFirstName;

  @NonNull
  public final TextInputLayout txtLastName;

  @NonNull
  public final TextInputLayout txtPhone;

  @NonNull
  public final LinearLayout viewHolder;

  @NonNull
  public final View viewMap;

  /**
   * Parameters arrive in the same order as the field declarations, and several runs of them share
   * a type (Spinners, AutoCompleteTextViews, TextInputLayouts). A subclass that swaps two
   * arguments of the same type still compiles but wires the wrong view to the field, so keep this
   * order in step with the fields.
   */
  protected OneFragmentDeliverToViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, RelativeLayout addAddressLayout,
      RecyclerView addressRecycler, RelativeLayout addressRecyclerLayout, View appBar,
      ImageButton backImage, Spinner billingEtCity, Spinner billingEtCountry,
      AutoCompleteTextView billingEtEmail, AutoCompleteTextView billingEtFirstName,
      EditText billingEtGovernorate, AutoCompleteTextView billingEtLastName,
      AutoCompleteTextView billingEtPhone, Spinner billingEtProvinces,
      AutoCompleteTextView billingEtStartFlat, LinearLayout billingaddress, RelativeLayout button,
      ImageView checkConfirmation, ImageView checkPayment, ImageView checkShipping,
      AppCompatCheckBox checkbox, TextView clickrot, LinearLayout confirmation,
      RecyclerView deliveryRecycler, TextView deliveryTxt, Spinner etBillingflag, Spinner etCity,
      Spinner etCountry, AutoCompleteTextView etEmail, AutoCompleteTextView etFirstName,
      Spinner etFlag, EditText etGovernorate, AutoCompleteTextView etLastName, EditText etNotes,
      AutoCompleteTextView etPhone, Spinner etProvinces, AutoCompleteTextView etStartFlat,
      LinearLayout header, Button loadShipping, ProgressBar loader, ImageView locationImageCorrect,
      ImageView locationImageError, TextView lowertext, RelativeLayout mapContainer,
      LinearLayout mapTextHint, ImageButton next, RelativeLayout nextLayout, LinearLayout payment,
      LinearLayout recyclerLayout, View rot, AppCompatCheckBox saveAddressBox, ScrollView scrollView,
      CardView selectAnotherAddressClick, LinearLayout shipping, LinearLayout signAccount,
      TextView signInClick, LinearLayout tabs, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, TextInputLayout txtAddress,
      TextInputLayout txtBillingFirstName, TextInputLayout txtBillingFlat,
      TextInputLayout txtBillingLastName, TextInputLayout txtBillingPhone,
      TextInputLayout txtEmail, TextInputLayout txtFirstName, TextInputLayout txtLastName,
      TextInputLayout txtPhone, LinearLayout viewHolder, View viewMap) {
    // Must run first. It gives ViewDataBinding the binding component, the root view and the count
    // of observable local fields; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the references stay fixed for the
    // lifetime of the binding.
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
    this.checkConfirmation = checkConfirmation;
    this.checkPayment = checkPayment;
    this.checkShipping = checkShipping;
    this.checkbox = checkbox;
    this.clickrot = clickrot;
    this.confirmation = confirmation;
    this.deliveryRecycler = deliveryRecycler;
    this.deliveryTxt = deliveryTxt;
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
    this.loadShipping = loadShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.nextLayout = nextLayout;
    this.payment = payment;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.scrollView = scrollView;
    this.selectAnotherAddressClick = selectAnotherAddressClick;
    this.shipping = shipping;
    this.signAccount = signAccount;
    this.signInClick = signInClick;
    this.tabs = tabs;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.txtAddress = txtAddress;
    this.txtBillingFirstName = txtBillingFirstName;
    this.txtBillingFlat = txtBillingFlat;
    this.txtBillingLastName = txtBillingLastName;
    this.txtBillingPhone = txtBillingPhone;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
    this.viewHolder = viewHolder;
    this.viewMap = viewMap;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), the component set through
   * DataBindingUtil.setDefaultComponent, or null if none was set. When attachToRoot is true, the
   * inflated layout is added to root. When it is false, root only supplies layout parameters for
   * the layout's top view.
   */
  @NonNull
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates the
   * one_fragment_deliver_to_view resource and builds the binding that matches it.
   */
  @NonNull
  @Deprecated
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.one_fragment_deliver_to_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Layout attributes on the top element are therefore not resolved
   * against a container, and the result must be attached by the caller.
   */
  @NonNull
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachToRoot, which is the same behaviour as the
    // parent-less overload above.
    return ViewDataBinding.<OneFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.one_fragment_deliver_to_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new hierarchy.
   */
  public static OneFragmentDeliverToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentDeliverToViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from; the result is then
    // cast down to this type.
    return (OneFragmentDeliverToViewBinding)bind(component, view, R.layout.one_fragment_deliver_to_view);
  }
}
