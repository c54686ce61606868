/*
 * Declares the abstract data-binding base for the activity_ac_address_book_view layout, exposing
 * 21 final references to its views for code that drives the address book screen. A concrete
 * subclass finds the views and passes them to the protected constructor, which only stores them.
 * The static inflate overloads inflate the layout by resource id through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.telbenor.R;

public abstract class ActivityAcAddressBookViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView address;

  /**
   * Scrolling list of addresses; an adapter must be set on it elsewhere before it shows anything.
   */
  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Save button of the CircularProgressButton type from the loading_button_lib library, not a
   * plain Button.
   */
  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final TextView error;

  /**
   * A Spinner, not an EditText, so its value is a selected item rather than typed text; the same
   * holds for etCountry, etFlag and etProvinces.
   */
  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument is
   * stored into the field at the same position. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityAcAddressBookViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, LinearLayout add, TextView addAddress,
      TextView address, RecyclerView addressesList, ImageButton btnBack,
      CircularProgressButton btnSave, TextView error, Spinner etCity, Spinner etCountry,
      EditText etFirstName, Spinner etFlag, EditText etGovernorate, EditText etLastName,
      EditText etPhone, Spinner etProvinces, EditText etStartFlat, RelativeLayout header,
      LinearLayout linear, TextView noAddress, NestedScrollView scrollView) {
    // The base constructor has to run first, before any of the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.add = add;
    this.addAddress = addAddress;
    this.address = address;
    this.addressesList = addressesList;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.error = error;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etGovernorate = etGovernorate;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.header = header;
    this.linear = linear;
    this.noAddress = noAddress;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id into root; attachToRoot decides whether the new view is added to
    // root or only uses root's layout params.
    return ViewDataBinding.<ActivityAcAddressBookViewBinding>inflateInternal(inflater, R.layout.activity_ac_address_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ActivityAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone view, and the caller must add it to
    // a parent itself.
    return ViewDataBinding.<ActivityAcAddressBookViewBinding>inflateInternal(inflater, R.layout.activity_ac_address_book_view, null, false, component);
  }

  public static ActivityAcAddressBookViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @Deprecated
  public static ActivityAcAddressBookViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to this binding type.
    return (ActivityAcAddressBookViewBinding)bind(component, view, R.layout.activity_ac_address_book_view);
  }
}
