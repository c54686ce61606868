/*
 * Declares typed view fields for a profile-editing layout and the static entry points that inflate
 * or bind it. The fields are three EditTexts, four AutoCompleteTextViews, three Spinners, a
 * CircularProgressButton and a RoundRectCornerImageView. Subclasses fill the fields once through
 * the protected constructor. The inflate and bind methods name the layout resource and return the
 * binding the data binding library builds for it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView;

public abstract class TwoFragmentFrEditProfileViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set only by the constructor below.
   */
  @NonNull
  public final EditText autoemailProfile;

  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etSecoundName;

  @NonNull
  public final AutoCompleteTextView etTelephone;

  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGender;

  /**
   * Subclasses pass views already found in the layout. The field count goes straight to
   * ViewDataBinding, and each view is stored as given.
   */
  protected TwoFragmentFrEditProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText autoemailProfile, CircularProgressButton btnSave,
      EditText companyCode, EditText companyName, AutoCompleteTextView etFirstName,
      AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone,
      RoundRectCornerImageView ivProfileImage, AutoCompleteTextView password, Spinner spCity,
      Spinner spCountry, Spinner spGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoemailProfile = autoemailProfile;
    this.btnSave = btnSave;
    this.companyCode = companyCode;
    this.companyName = companyName;
    this.etFirstName = etFirstName;
    this.etSecoundName = etSecoundName;
    this.etTelephone = etTelephone;
    this.ivProfileImage = ivProfileImage;
    this.password = password;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGender = spGender;
  }

  /**
   * Supplies the default binding component and defers to the four-argument form.
   */
  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_fragment_fr_edit_profile_view into parent, attaching
    // the result only when attachToParent is true, and returns the binding for its root.
    return ViewDataBinding.<TwoFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_edit_profile_view, parent, attachToParent, component);
  }

  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, matching the detached inflation of the
    // one-argument form.
    return ViewDataBinding.<TwoFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_edit_profile_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static TwoFragmentFrEditProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrEditProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // abstract type.
    return (TwoFragmentFrEditProfileViewBinding)bind(component, view, R.layout.two_fragment_fr_edit_profile_view);
  }
}
