package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

/**
 * Binding for ac_main_sign_in that exposes the app_bar and contentFragment views. Subclasses do
 * the view lookup.
 */
public abstract class AcMainSignInBinding extends ViewDataBinding {

  @NonNull
  public final View appBar;

  @NonNull
  public final RelativeLayout contentFragment;

  protected AcMainSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RelativeLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFragment = contentFragment;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static AcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static AcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<AcMainSignInBinding>inflateInternal(inflater, R.layout.ac_main_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AcMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static AcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<AcMainSignInBinding>inflateInternal(inflater, R.layout.ac_main_sign_in, null, false, component);
  }

  /**
   * The view must be the root of ac_main_sign_in, or the cast fails.
   */
  public static AcMainSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   */
  @Deprecated
  public static AcMainSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_main_sign_in.
    return (AcMainSignInBinding)bind(component, view, R.layout.ac_main_sign_in);
  }
}
