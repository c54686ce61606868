/*
 * Holds final, non-null references to twenty views of the two_list_item_grid_in_todays_deal_single
 * layout and gives static inflate and bind entry points for it. A subclass such as
 * TwoListItemGridInTodaysDealSingleBindingArImpl resolves each view from the inflated tree and
 * passes all of them through the protected constructor, which stores them once. Every inflate and
 * bind overload hands the work to the data binding library with this layout resource and casts the
 * result to this type.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

/**
 * Abstract: the dirty-flag and rebind logic comes from subclasses, so callers get a concrete
 * binding only through inflate or bind.
 */
public abstract class TwoListItemGridInTodaysDealSingleBinding extends ViewDataBinding {
    @NonNull
    public final TextView currencyafter;
    @NonNull
    public final TextView currencybefore;
    @NonNull
    public final LinearLayout hideOldprice;
    @NonNull
    public final ImageView ivProdFavourite;
    @NonNull
    public final ImageView ivProdImage;
    @NonNull
    public final android.widget.RelativeLayout layoutContentOfCard;
    @NonNull
    public final LinearLayout layoutRemainig;
    @NonNull
    public final android.widget.RelativeLayout left;
    /**
     * In TwoListItemGridInTodaysDealSingleBindingArImpl this is the root view, taken from slot 0
     * of the mapped array.
     */
    @NonNull
    public final CardView myCardView;
    @NonNull
    public final ProgressBar pBarRemaing;
    @NonNull
    public final RatingBar prProdRate;
    @NonNull
    public final ProgressBar progressBarload;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final TextView tvProStatus;
    @NonNull
    public final TextView tvProdCode;
    @NonNull
    public final TextView tvProdName;
    @NonNull
    public final TextView tvProdPaymentStatus;
    @NonNull
    public final TextView tvProdPriceAfter;
    @NonNull
    public final TextView tvProdPriceBefor;
    @NonNull
    public final TextView tvRemaing;

    /**
     * Parameters are sorted by field name, not by layout order, so a subclass must pass its views
     * in exactly this sequence; _localFieldCount is forwarded to ViewDataBinding for
     * observable-field tracking.
     */
    protected TwoListItemGridInTodaysDealSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currencyafter, TextView currencybefore
        , LinearLayout hideOldprice, ImageView ivProdFavourite
        , ImageView ivProdImage, android.widget.RelativeLayout layoutContentOfCard
        , LinearLayout layoutRemainig, android.widget.RelativeLayout left
        , CardView myCardView, ProgressBar pBarRemaing, RatingBar prProdRate, ProgressBar progressBarload
        , LinearLayout right, TextView tvProStatus
        , TextView tvProdCode, TextView tvProdName, TextView tvProdPaymentStatus
        , TextView tvProdPriceAfter, TextView tvProdPriceBefor
        , TextView tvRemaing) {
        // Each assignment below copies one parameter into the field of the same name, and the
        // final fields cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyafter = currencyafter;
        this.currencybefore = currencybefore;
        this.hideOldprice = hideOldprice;
        this.ivProdFavourite = ivProdFavourite;
        this.ivProdImage = ivProdImage;
        this.layoutContentOfCard = layoutContentOfCard;
        this.layoutRemainig = layoutRemainig;
        this.left = left;
        this.myCardView = myCardView;
        this.pBarRemaing = pBarRemaing;
        this.prProdRate = prProdRate;
        this.progressBarload = progressBarload;
        this.right = right;
        this.tvProStatus = tvProStatus;
        this.tvProdCode = tvProdCode;
        this.tvProdName = tvProdName;
        this.tvProdPaymentStatus = tvProdPaymentStatus;
        this.tvProdPriceAfter = tvProdPriceAfter;
        this.tvProdPriceBefor = tvProdPriceBefor;
        this.tvRemaing = tvRemaing;
    }

    /**
     * Uses the default binding component; root supplies the layout params and attachToRoot decides
     * whether the card is added to it, as with LayoutInflater.
     */
    @NonNull
    public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library creates a binding of this type for this layout resource.
        return (TwoListItemGridInTodaysDealSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal_single, root, attachToRoot, component);
    }
    /**
     * Has no parent, so the card is returned unattached, and the layout params of its XML root are
     * not applied.
     */
    @NonNull
    public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so this overload always inflates a detached tree.
        return (TwoListItemGridInTodaysDealSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal_single, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static TwoListItemGridInTodaysDealSingleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListItemGridInTodaysDealSingleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout resource id tells the library which binding class to build for the view.
        return (TwoListItemGridInTodaysDealSingleBinding)bind(component, view, R.layout.two_list_item_grid_in_todays_deal_single);
    }
}
