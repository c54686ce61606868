/*
 * Holds typed references to the views of the shipping row layout and provides the static ways to
 * inflate or bind it. The protected constructor stores each view once in a public final field. The
 * inflate overloads create the view from R.layout.four_fr_shipping_row, and the bind overloads
 * wrap a view that already contains that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FourFrShippingRowBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView descShipping;

  @NonNull
  public final TextView estimateTime;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout mainPrice;

  @NonNull
  public final TextView priceShipping;

  @NonNull
  public final TextView priceStatic;

  @NonNull
  public final RelativeLayout priceStaticc;

  @NonNull
  public final TextView shippingName;

  /**
   * Parameters arrive in field declaration order and are stored unchanged. A subclass that swaps
   * two views of the same type, such as priceShipping and priceStatic, compiles but links the
   * wrong view.
   */
  protected FourFrShippingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView descShipping, TextView estimateTime, LinearLayout layout,
      LinearLayout layoutCircle, LinearLayout mainPrice, TextView priceShipping,
      TextView priceStatic, RelativeLayout priceStaticc, TextView shippingName) {
    // _localFieldCount is passed on as the number of observable fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.descShipping = descShipping;
    this.estimateTime = estimateTime;
    this.layout = layout;
    this.layoutCircle = layoutCircle;
    this.mainPrice = mainPrice;
    this.priceShipping = priceShipping;
    this.priceStatic = priceStatic;
    this.priceStaticc = priceStaticc;
    this.shippingName = shippingName;
  }

  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the newly inflated row.
    return ViewDataBinding.<FourFrShippingRowBinding>inflateInternal(inflater, R.layout.four_fr_shipping_row, root, attachToRoot, component);
  }

  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourFrShippingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add the row to a
    // container.
    return ViewDataBinding.<FourFrShippingRowBinding>inflateInternal(inflater, R.layout.four_fr_shipping_row, null, false, component);
  }

  public static FourFrShippingRowBinding bind(@NonNull View view) {
    // For a row that was inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFrShippingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to look up or create, and the cast narrows
    // the result to this type.
    return (FourFrShippingRowBinding)bind(component, view, R.layout.four_fr_shipping_row);
  }
}
