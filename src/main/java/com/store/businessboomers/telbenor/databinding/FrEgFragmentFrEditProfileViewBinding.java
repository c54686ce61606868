/*
 * Declares the typed view references for the edit-profile layout and the static methods for
 * obtaining a binding. Each inflate overload inflates R.layout.fr_eg_fragment_fr_edit_profile_view
 * through ViewDataBinding.inflateInternal. Each bind overload attaches to a view that has already
 * been inflated. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, and subclasses supply the views through the protected constructor, which stores
 * them in final fields.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView;

/**
 * Abstract: the concrete binding for the layout is obtained through the layout id when inflating
 * or binding, then returned as this type.
 */
public abstract class FrEgFragmentFrEditProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText autoemailProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etSecoundName;

  @NonNull
  public final AutoCompleteTextView etTelephone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGender;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to;
   * FrEgFragmentFrEditProfileViewBindingArImpl passes 0. Views are stored exactly as passed, so a
   * subclass must supply them in this parameter order.
   */
  protected FrEgFragmentFrEditProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText autoemailProfile, ImageView back, Button cancel,
      AutoCompleteTextView etFirstName, AutoCompleteTextView etSecoundName,
      AutoCompleteTextView etTelephone, ImageView image, RoundRectCornerImageView ivProfileImage,
      RelativeLayout main, AutoCompleteTextView password, Button save, Spinner spCity,
      Spinner spCountry, Spinner spGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoemailProfile = autoemailProfile;
    this.back = back;
    this.cancel = cancel;
    this.etFirstName = etFirstName;
    this.etSecoundName = etSecoundName;
    this.etTelephone = etTelephone;
    this.image = image;
    this.ivProfileImage = ivProfileImage;
    this.main = main;
    this.password = password;
    this.save = save;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGender = spGender;
  }

  @NonNull
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FrEgFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_edit_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the returned view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FrEgFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_edit_profile_view, null, false, component);
  }

  @NonNull
  public static FrEgFragmentFrEditProfileViewBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this abstract type.
    return (FrEgFragmentFrEditProfileViewBinding)bind(component, view, R.layout.fr_eg_fragment_fr_edit_profile_view);
  }
}
