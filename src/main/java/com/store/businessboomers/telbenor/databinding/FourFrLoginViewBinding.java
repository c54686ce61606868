/*
 * Declares typed view references for the login layout and the static ways to get a binding for it.
 * Each public final field holds one view and is set once by the protected constructor, which
 * concrete bindings call after locating the views. The inflate overloads build the view from
 * R.layout.four_fr_login_view, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.telbenor.R;

public abstract class FourFrLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LogWithFinger;

  @NonNull
  public final EditText autoemail;

  @NonNull
  public final CircularProgressButton btnServerLogin;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout faceBtn;

  @NonNull
  public final LoginButton facebookBtn;

  @NonNull
  public final LoginButton fbLoginBn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final AppCompatCheckBox savefingerprint;

  @NonNull
  public final CircularProgressButton signUpLayout;

  @NonNull
  public final LinearLayout socialLinear;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Views arrive in field declaration order and are stored unchanged. Subclasses must pass each
   * matching view, since the fields are final and can be set only here. Two LoginButton and two
   * CircularProgressButton parameters share a type, so swapping them still compiles but links the
   * wrong views.
   */
  protected FourFrLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LogWithFinger, EditText autoemail, CircularProgressButton btnServerLogin,
      LinearLayout button, LinearLayout faceBtn, LoginButton facebookBtn, LoginButton fbLoginBn,
      TextView forgotPassword, AutoCompleteTextView password, LinearLayout register,
      AppCompatCheckBox savefingerprint, CircularProgressButton signUpLayout,
      LinearLayout socialLinear, TextInputLayout txtPassword) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LogWithFinger = LogWithFinger;
    this.autoemail = autoemail;
    this.btnServerLogin = btnServerLogin;
    this.button = button;
    this.faceBtn = faceBtn;
    this.facebookBtn = facebookBtn;
    this.fbLoginBn = fbLoginBn;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.register = register;
    this.savefingerprint = savefingerprint;
    this.signUpLayout = signUpLayout;
    this.socialLinear = socialLinear;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // root must be non-null here; for a view without a parent, use the one-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the login layout under root, adds the view to root only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<FourFrLoginViewBinding>inflateInternal(inflater, R.layout.four_fr_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFrLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add it to a
    // container.
    return ViewDataBinding.<FourFrLoginViewBinding>inflateInternal(inflater, R.layout.four_fr_login_view, null, false, component);
  }

  public static FourFrLoginViewBinding bind(@NonNull View view) {
    // For a view that already holds the login layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFrLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up or creates the binding for this layout id, and the cast narrows
    // its general result to this type.
    return (FourFrLoginViewBinding)bind(component, view, R.layout.four_fr_login_view);
  }
}
