/*
 * Declares the view fields and factory methods for the cart screen layout: 23 views, ranging from
 * the coupon box and two recyclers to the checkout button and the total area. Subclasses do the
 * slot mapping and pass each view into the constructor, which only stores them. The static inflate
 * and bind methods hand the layout id to the data-binding library, which builds the matching
 * subclass and returns it as this type.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

/**
 * The views are public, final and non-null, so callers read them directly. Each is fixed at
 * construction and cannot be replaced afterwards.
 */
public abstract class TwoFragmentMyCartViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addCop;
    @NonNull
    public final android.widget.TextView b84promot;
    @NonNull
    public final android.widget.LinearLayout belowBox;
    @NonNull
    public final android.widget.LinearLayout belowBoxJava;
    @NonNull
    public final android.widget.ImageView cartDark;
    @NonNull
    public final android.widget.ImageView cartLight;
    @NonNull
    public final android.view.View checkView;
    @NonNull
    public final android.widget.Button checkout;
    @NonNull
    public final android.widget.TextView checkoutEgp;
    @NonNull
    public final android.widget.LinearLayout checkoutLayout;
    @NonNull
    public final android.widget.TextView checkoutPrice;
    @NonNull
    public final android.widget.Button clearCart;
    @NonNull
    public final android.widget.EditText couponCode;
    @NonNull
    public final android.widget.TextView endtext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentMyAdjustments;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentMyCartRecycler;
    @NonNull
    public final android.widget.TextView gotoShoppingButton;
    @NonNull
    public final android.widget.ProgressBar loader;
    /**
     * In the subclasses shown, main receives slot 0, which is the root view of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout main;
    @NonNull
    public final android.widget.LinearLayout noItemsLayout;
    @NonNull
    public final android.widget.LinearLayout offlineShow;
    @NonNull
    public final android.widget.TextView starttext;
    @NonNull
    public final android.widget.RelativeLayout totalMoney;

    /**
     * Parameters arrive in alphabetical field order, and a subclass must pass its casts in exactly
     * this order or views end up in the wrong fields. _localFieldCount tells the base class how
     * many observable fields to track; the cart subclasses pass 0.
     */
    protected TwoFragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addCop
        , android.widget.TextView b84promot
        , android.widget.LinearLayout belowBox
        , android.widget.LinearLayout belowBoxJava
        , android.widget.ImageView cartDark
        , android.widget.ImageView cartLight
        , android.view.View checkView
        , android.widget.Button checkout
        , android.widget.TextView checkoutEgp
        , android.widget.LinearLayout checkoutLayout
        , android.widget.TextView checkoutPrice
        , android.widget.Button clearCart
        , android.widget.EditText couponCode
        , android.widget.TextView endtext
        , androidx.recyclerview.widget.RecyclerView fragmentMyAdjustments
        , androidx.recyclerview.widget.RecyclerView fragmentMyCartRecycler
        , android.widget.TextView gotoShoppingButton
        , android.widget.ProgressBar loader
        , android.widget.RelativeLayout main
        , android.widget.LinearLayout noItemsLayout
        , android.widget.LinearLayout offlineShow
        , android.widget.TextView starttext
        , android.widget.RelativeLayout totalMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCop = addCop;
        this.b84promot = b84promot;
        this.belowBox = belowBox;
        this.belowBoxJava = belowBoxJava;
        this.cartDark = cartDark;
        this.cartLight = cartLight;
        this.checkView = checkView;
        this.checkout = checkout;
        this.checkoutEgp = checkoutEgp;
        this.checkoutLayout = checkoutLayout;
        this.checkoutPrice = checkoutPrice;
        this.clearCart = clearCart;
        this.couponCode = couponCode;
        this.endtext = endtext;
        this.fragmentMyAdjustments = fragmentMyAdjustments;
        this.fragmentMyCartRecycler = fragmentMyCartRecycler;
        this.gotoShoppingButton = gotoShoppingButton;
        this.loader = loader;
        this.main = main;
        this.noItemsLayout = noItemsLayout;
        this.offlineShow = offlineShow;
        this.starttext = starttext;
        this.totalMoney = totalMoney;
    }
    /**
     * Convenience form that uses the app-wide default DataBindingComponent. When attachToRoot is
     * true the new view is added to root; when it is false, root only supplies layout params.
     */
    @NonNull
    public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload does the actual work: inflateInternal inflates two_fragment__my_cart__view and
     * returns the binding built for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.two_fragment__my_cart__view, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<TwoFragmentMyCartViewBinding>inflateInternal(inflater, R.layout.two_fragment__my_cart__view, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout. The view must be that layout's
     * root, or the library cannot match it to this binding.
     */
    public static TwoFragmentMyCartViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoFragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to a subclass of this type, which holds for the
        // cart layout named here.
        return (TwoFragmentMyCartViewBinding)bind(component, view, R.layout.two_fragment__my_cart__view);
    }
}
