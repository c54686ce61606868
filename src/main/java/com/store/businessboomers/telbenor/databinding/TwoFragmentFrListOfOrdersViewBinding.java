/*
 * Declares typed view fields for an order-list layout (two LinearLayouts, a RecyclerView, a
 * Spinner and a TextView) and the static methods that inflate or bind it. A subclass supplies the
 * views once through the protected constructor. Each inflate and bind variant resolves
 * R.layout.two_fragment_fr_list_of_orders_view and returns the binding for it, using the default
 * component unless one is passed.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

public abstract class TwoFragmentFrListOfOrdersViewBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null and is assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noOrderFound;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final Spinner spLastDays;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  /**
   * The local field count goes to ViewDataBinding, and the five views are stored as given by the
   * subclass.
   */
  protected TwoFragmentFrListOfOrdersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noItemsLayout, LinearLayout noOrderFound,
      RecyclerView rvMyOrders, Spinner spLastDays, TextView tvNoPRoductFoundDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsLayout = noItemsLayout;
    this.noOrderFound = noOrderFound;
    this.rvMyOrders = rvMyOrders;
    this.spLastDays = spLastDays;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
  }

  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching it only when attachToParent is true, and returns
    // its binding.
    return ViewDataBinding.<TwoFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_list_of_orders_view, parent, attachToParent, component);
  }

  @NonNull
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_list_of_orders_view, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static TwoFragmentFrListOfOrdersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrListOfOrdersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for view.
    return (TwoFragmentFrListOfOrdersViewBinding)bind(component, view, R.layout.two_fragment_fr_list_of_orders_view);
  }
}
