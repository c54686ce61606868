/*
 * Declares the typed view fields of the fragment_fr_edit_profile_view layout and the static
 * factories that inflate or bind it. Inflation goes through ViewDataBinding.inflateInternal with
 * that layout id, and binding an existing view goes through ViewDataBinding's bind. Overloads
 * without a component fill in DataBindingUtil's default. Subclasses pass each view once to the
 * protected constructor, which stores it in a public final field. Two fields use non-platform
 * types: CircularProgressButton from the loading-button library, and the project's
 * RoundRectCornerImageView.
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

public abstract class FragmentFrEditProfileViewBinding extends ViewDataBinding {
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

  /**
   * Typed as the project's own image view, so a subclass's cast must match the class used in the
   * layout.
   */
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
   * Stores the twelve views unchanged. _localFieldCount tells the library how many observable
   * fields this binding tracks.
   */
  protected FragmentFrEditProfileViewBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_edit_profile_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_edit_profile_view, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from fragment_fr_edit_profile_view. The
   * library's result is cast to this type.
   */
  public static FragmentFrEditProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrEditProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFrEditProfileViewBinding)bind(component, view, R.layout.fragment_fr_edit_profile_view);
  }
}
