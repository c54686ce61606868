/*
 * Holds typed, non-null references to every view in the registration layout, set once in the
 * constructor and exposed as public final fields. Callers get an instance by inflating
 * R.layout.two_fr_register_view through the inflate overloads, or by attaching to an already
 * inflated view with bind. Overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil's default component. The concrete subclass that is built depends on
 * the library's lookup for this layout, and that subclass fills every field from its mapped views.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.telbenor.R;

/**
 * Abstract, so every instance comes from a subclass that supplies all the view references and
 * implements the rebind cycle.
 */
public abstract class TwoFrRegisterViewBinding extends ViewDataBinding {
  /**
   * Fields marked NonNull rely on each view existing in the layout; a subclass that passes null
   * breaks that promise silently, since nothing here checks it.
   */
  @NonNull
  public final ImageView ImageNormal;

  @NonNull
  public final AutoCompleteTextView autoemail;

  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final LinearLayout companyCa;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final LinearLayout companyNa;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etLastName;

  @NonNull
  public final AutoCompleteTextView etPassord;

  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final AutoCompleteTextView etRePassword;

  @NonNull
  public final TextView link;

  @NonNull
  public final View linkView;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView men;

  @NonNull
  public final View menView;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final TextView other;

  @NonNull
  public final View otherView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGouvernment;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView women;

  @NonNull
  public final View womenView;

  /**
   * Parameters come in the same order as the fields, and each one is copied directly into its
   * field; subclasses must pass their casts in exactly this order.
   */
  protected TwoFrRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageNormal, AutoCompleteTextView autoemail, CircularProgressButton btnSave,
      LinearLayout companyCa, EditText companyCode, LinearLayout companyNa, EditText companyName,
      AutoCompleteTextView etFirstName, AutoCompleteTextView etLastName,
      AutoCompleteTextView etPassord, AutoCompleteTextView etPhone, EditText etPhone1,
      AutoCompleteTextView etRePassword, TextView link, View linkView, TextView login, TextView men,
      View menView, ImageView openGallery, TextView other, View otherView,
      TextInputLayout phoneLayout, AppCompatCheckBox savefingerprint, ScrollView scrollView,
      Spinner spCity, Spinner spCountry, Spinner spGouvernment, LinearLayout termsAgree,
      AppCompatCheckBox termsCheckBox, TextView termsLink, TextView women, View womenView) {
    // _localFieldCount is the number of observable fields the subclass will track; the parent
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageNormal = ImageNormal;
    this.autoemail = autoemail;
    this.btnSave = btnSave;
    this.companyCa = companyCa;
    this.companyCode = companyCode;
    this.companyNa = companyNa;
    this.companyName = companyName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassord = etPassord;
    this.etPhone = etPhone;
    this.etPhone1 = etPhone1;
    this.etRePassword = etRePassword;
    this.link = link;
    this.linkView = linkView;
    this.login = login;
    this.men = men;
    this.menView = menView;
    this.openGallery = openGallery;
    this.other = other;
    this.otherView = otherView;
    this.phoneLayout = phoneLayout;
    this.savefingerprint = savefingerprint;
    this.scrollView = scrollView;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGouvernment = spGouvernment;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.women = women;
    this.womenView = womenView;
  }

  @NonNull
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated tree is added
    // to root; when false, root only supplies layout parameters, and a null root leaves them
    // unset.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which chooses the
    // subclass and runs its constructor, so the fields are set by the time this returns.
    return ViewDataBinding.<TwoFrRegisterViewBinding>inflateInternal(inflater, R.layout.two_fr_register_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<TwoFrRegisterViewBinding>inflateInternal(inflater, R.layout.two_fr_register_view, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, instead of inflating a new one, using the default
   * component.
   */
  public static TwoFrRegisterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFrRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the layout id; the cast assumes it returns a binding
    // built for this layout.
    return (TwoFrRegisterViewBinding)bind(component, view, R.layout.two_fr_register_view);
  }
}
