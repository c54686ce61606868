/*
 * Holds typed references to the four views of the store credentials layout and provides the static
 * inflate and bind entry points for it. The four views are an EditText, an ImageButton, a
 * CircularProgressButton and a TextInputLayout. Each entry point resolves to
 * R.layout.two_fragment_store_credintial through ViewDataBinding.inflateInternal or bind. The
 * concrete subclass that comes back fills the fields.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.telbenor.R;

public abstract class TwoFragmentStoreCredintialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final CircularProgressButton submit;

  @NonNull
  public final TextInputLayout txtEmail;

  /**
   * Takes the views in the order etStoreName, ibCloseDialouge, submit, txtEmail. A subclass must
   * pass its located views in exactly this order, and the fields stay fixed afterwards.
   */
  protected TwoFragmentStoreCredintialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStoreName, ImageButton ibCloseDialouge,
      CircularProgressButton submit, TextInputLayout txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStoreName = etStoreName;
    this.ibCloseDialouge = ibCloseDialouge;
    this.submit = submit;
    this.txtEmail = txtEmail;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the result is added
   * to root or root only lends its layout parameters.
   */
  @NonNull
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TwoFragmentStoreCredintialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_store_credintial, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreCredintialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return (TwoFragmentStoreCredintialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_store_credintial, null, false, component);
  }

  /**
   * Wraps a view already inflated from the credentials layout, using the default component.
   */
  public static TwoFragmentStoreCredintialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentStoreCredintialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoFragmentStoreCredintialBinding)bind(component, view, R.layout.two_fragment_store_credintial);
  }
}
