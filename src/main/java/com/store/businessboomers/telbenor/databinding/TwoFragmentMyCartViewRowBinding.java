/*
 * Declares the views of one cart row layout and the static ways to inflate or bind it. There are
 * 15 views in all: image views, text views, layouts, a rating bar and a GIF-capable image view.
 * The constructor only stores views that a subclass has already found and cast. inflate and bind
 * pass the row layout id to the data-binding library, which returns the binding made for that
 * layout.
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
 * The public final fields let callers set row content directly, with no view lookups each time a
 * row is filled.
 */
public abstract class TwoFragmentMyCartViewRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addFav;
    @NonNull
    public final android.widget.TextView aftercurrency;
    @NonNull
    public final android.widget.TextView beforecurrency;
    @NonNull
    public final android.widget.TextView itemCount;
    @NonNull
    public final android.widget.TextView itemNewPrice;
    @NonNull
    public final android.widget.TextView itemOldPrice;
    @NonNull
    public final android.widget.LinearLayout layoutColor;
    @NonNull
    public final android.widget.ImageView minusClick;
    @NonNull
    public final android.widget.ImageView plusClick;
    @NonNull
    public final android.widget.LinearLayout pricesLayout;
    @NonNull
    public final android.widget.RatingBar prodRating;
    /**
     * GifImageView comes from the android-gif-drawable library, so the row image can show animated
     * GIFs as well as still images.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productSize;
    @NonNull
    public final android.widget.LinearLayout removeProduct;

    /**
     * Arguments must come in this alphabetical order. The base class first receives the component,
     * root and local field count, and then each view is stored as given.
     */
    protected TwoFragmentMyCartViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addFav
        , android.widget.TextView aftercurrency
        , android.widget.TextView beforecurrency
        , android.widget.TextView itemCount
        , android.widget.TextView itemNewPrice
        , android.widget.TextView itemOldPrice
        , android.widget.LinearLayout layoutColor
        , android.widget.ImageView minusClick
        , android.widget.ImageView plusClick
        , android.widget.LinearLayout pricesLayout
        , android.widget.RatingBar prodRating
        , pl.droidsonroids.gif.GifImageView productImage
        , android.widget.TextView productName
        , android.widget.TextView productSize
        , android.widget.LinearLayout removeProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFav = addFav;
        this.aftercurrency = aftercurrency;
        this.beforecurrency = beforecurrency;
        this.itemCount = itemCount;
        this.itemNewPrice = itemNewPrice;
        this.itemOldPrice = itemOldPrice;
        this.layoutColor = layoutColor;
        this.minusClick = minusClick;
        this.plusClick = plusClick;
        this.pricesLayout = pricesLayout;
        this.prodRating = prodRating;
        this.productImage = productImage;
        this.productName = productName;
        this.productSize = productSize;
        this.removeProduct = removeProduct;
    }
    /**
     * When a row is inflated with its parent and attachToRoot false, the parent only supplies
     * layout params. This form uses the default binding component.
     */
    @NonNull
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Core inflate: inflateInternal inflates two_fragment_my_cart_view_row and returns its
     * binding, typed as this class.
     */
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.two_fragment_my_cart_view_row, root, attachToRoot, component);
    }
    /**
     * Parentless form: the root gets no layout params from a parent and is not attached.
     */
    @NonNull
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.two_fragment_my_cart_view_row, null, false, component);
    }
    /**
     * For a view already inflated from the row layout. It must be that layout's root, or it cannot
     * be matched to this binding.
     */
    public static TwoFragmentMyCartViewRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to a subclass of this type.
        return (TwoFragmentMyCartViewRowBinding)bind(component, view, R.layout.two_fragment_my_cart_view_row);
    }
}
