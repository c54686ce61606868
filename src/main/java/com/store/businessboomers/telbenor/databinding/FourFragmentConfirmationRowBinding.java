/*
 * Typed view references for the four_fragment_confirmation_row layout, built the same way as the
 * screen-level binding. A concrete subclass supplies the ten views through the protected
 * constructor. Callers obtain instances through the static inflate or bind factories, which pass
 * the layout resource to the data binding library and cast the result. Each overload without a
 * component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public abstract class FourFragmentConfirmationRowBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView SCROLLERID;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemNewPrice;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  /**
   * Views are assigned by position, so the subclass must pass them in field order. Swapping two
   * TextViews would move them silently into each other's fields.
   */
  protected FourFragmentConfirmationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView SCROLLERID, TextView aftercurrency,
      TextView beforecurrency, TextView itemCount, TextView itemNewPrice, TextView itemOldPrice,
      LinearLayout layoutColor, ImageView productImage, TextView productName, TextView productSize) {
    // The base constructor must run first, to record the component and root before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.SCROLLERID = SCROLLERID;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.layoutColor = layoutColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
  }

  /**
   * Passing a parent with attachToRoot false sizes the top view against that parent without adding
   * it. This suits containers that add their child views themselves.
   */
  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.four_fragment_confirmation_row and returns the binding the library builds
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<FourFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation_row, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's top view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FourFragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation_row, null, false, component);
  }

  /**
   * For a view already inflated from four_fragment_confirmation_row, this wraps the existing tree
   * instead of inflating a new one.
   */
  @NonNull
  public static FourFragmentConfirmationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the layout id, and the cast narrows it to
    // this row type.
    return (FourFragmentConfirmationRowBinding)bind(component, view, R.layout.four_fragment_confirmation_row);
  }
}
