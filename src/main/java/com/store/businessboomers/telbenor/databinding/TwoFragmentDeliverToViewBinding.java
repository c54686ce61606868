/*
 * Declares the abstract binding for the deliver-to screen layout, holding one final field for each
 * of its 57 id-carrying views so callers reach them without findViewById. The protected
 * constructor only stores the views a subclass passes in, in alphabetical order by field name. The
 * static inflate overloads create the view tree from R.layout.two_fragment_deliver_to_view through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take it, so both paths end in the same call.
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

import com.store.businessboomers.telbenor.R;

/**
 * Callers get a concrete subclass from inflate or bind; the fields are final and only set once in
 * the constructor.
 */
public abstract class TwoFragmentDeliverToViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * This field, along with rot and viewMap, is typed as plain View, so callers must cast before
   * using anything more specific.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * The billingEt fields mirror the et fields type for type: Spinner for city, country and
   * provinces, EditText for names, phone, governorate and start flat, and AutoCompleteTextView for
   * email.
   */
  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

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

  /**
   * The LinearLayout that holds the billingEt views, as the id order in the subclass's table lists
   * them right after it.
   */
  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  /**
   * This field and etFlag are both Spinners, each paired with a phone field.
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
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  /**
   * This EditText has no billing counterpart.
   */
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
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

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
  public final Button next;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final View rot;

  /**
   * Four separate AppCompatCheckBox fields exist (checkbox, saveAddressBox, savecheckbox,
   * termsCheckBox), so the exact field name matters when wiring listeners.
   */
  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final AppCompatCheckBox savecheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final CardView staticHead;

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
   * The parameter order is alphabetical by field name and must match the order a subclass passes
   * its casts in, since most parameters share a type and a swap would not fail to compile.
   */
  protected TwoFragmentDeliverToViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, RelativeLayout addAddressLayout,
      RecyclerView addressRecycler, RelativeLayout addressRecyclerLayout, View appBar,
      ImageButton backImage, Spinner billingEtCity, Spinner billingEtCountry,
      AutoCompleteTextView billingEtEmail, EditText billingEtFirstName,
      EditText billingEtGovernorate, EditText billingEtLastName, EditText billingEtPhone,
      Spinner billingEtProvinces, EditText billingEtStartFlat, LinearLayout billingaddress,
      RelativeLayout button, AppCompatCheckBox checkbox, TextView clickrot,
      Spinner etBillingflag, Spinner etCity, Spinner etCountry, AutoCompleteTextView etEmail,
      EditText etFirstName, Spinner etFlag, EditText etGovernorate, EditText etLastName,
      EditText etNotes, EditText etPhone, Spinner etProvinces, EditText etStartFlat,
      LinearLayout header, LinearLayout layoutComplete, LinearLayout layoutLocation,
      LinearLayout layoutPayment, LinearLayout layoutShipping, ProgressBar loader,
      ImageView locationImageCorrect, ImageView locationImageError, TextView lowertext,
      RelativeLayout mapContainer, LinearLayout mapTextHint, Button next, LinearLayout recyclerLayout,
      View rot, AppCompatCheckBox saveAddressBox, AppCompatCheckBox savecheckbox,
      ScrollView scrollView, CardView selectAnotherAddressClick, LinearLayout signAccount,
      TextView signInClick, CardView staticHead, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, LinearLayout viewHolder, View viewMap) {
    // _localFieldCount goes to ViewDataBinding so it can size the tracking of observed fields;
    // subclasses pass 0 here.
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
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.savecheckbox = savecheckbox;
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
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, in which case inflation still works but supplies no
    // custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule: when true, the new tree is added to root, and
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<TwoFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.two_fragment_deliver_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and attachToRoot
    // false, so the returned root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<TwoFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.two_fragment_deliver_to_view, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from two_fragment_deliver_to_view,
   * because bind looks it up by that layout id.
   */
  public static TwoFragmentDeliverToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentDeliverToViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (TwoFragmentDeliverToViewBinding)bind(component, view, R.layout.two_fragment_deliver_to_view);
  }
}
