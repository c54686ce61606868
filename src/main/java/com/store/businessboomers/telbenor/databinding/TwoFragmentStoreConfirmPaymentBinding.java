/*
 * Declares the typed view references for the store confirm-payment layout, plus the static entry
 * points that inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.two_fragment_store_confirm_payment. That call returns a concrete subclass whose
 * constructor fills the three final fields.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.telbenor.R;

public abstract class TwoFragmentStoreConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCloseDialouge;

  @NonNull
  public final TextView menuWishListNumber;

  @NonNull
  public final CircularProgressButton submit;

  /**
   * Called only by subclasses after they have located the views. The fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  protected TwoFragmentStoreConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCloseDialouge, TextView menuWishListNumber,
      CircularProgressButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCloseDialouge = ibCloseDialouge;
    this.menuWishListNumber = menuWishListNumber;
    this.submit = submit;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root; otherwise root only supplies its layout parameters.
   */
  @NonNull
  public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TwoFragmentStoreConfirmPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_store_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return (TwoFragmentStoreConfirmPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_store_confirm_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast expects
   * the view to come from two_fragment_store_confirm_payment.
   */
  public static TwoFragmentStoreConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentStoreConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoFragmentStoreConfirmPaymentBinding)bind(component, view, R.layout.two_fragment_store_confirm_payment);
  }
}
