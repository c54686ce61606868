/*
 * Declares the public, read-only view fields for one product-details layout and the static
 * factories that create its binding. A concrete subclass looks the views up and passes them to the
 * constructor, which stores each one in the field of the same name. Callers then reach the views
 * through these fields. The inflate methods inflate the layout through the data binding library,
 * and bind wraps a view tree that already exists. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows where each view sits in its bindings array can create
 * it; ViewDataBinding supplies the rebind machinery.
 */
public abstract class FrEgFragmentProductDetailsFrViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout BestSellerChart;
    /**
     * Holds the view with id Featured_prod; ids with underscores become camelCase field names, as
     * BestSeller_chart does for BestSellerChart above.
     */
    @NonNull
    public final android.widget.LinearLayout FeaturedProd;
    /**
     * Like every field here, it is final and set once in the constructor, so it refers to the same
     * view for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView allRate;
    @NonNull
    public final android.widget.ImageView animatecart;
    /**
     * A plain ImageView, read from the view with id back.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout backlayout;
    @NonNull
    public final android.widget.RelativeLayout bottomCard;
    @NonNull
    public final android.widget.LinearLayout btnSave;
    /**
     * cart and cartcount come from ids cart and cartcount; cartRelativeLayout is a separate
     * RelativeLayout with its own id.
     */
    @NonNull
    public final android.widget.ImageView cart;
    @NonNull
    public final android.widget.RelativeLayout cartRelativeLayout;
    @NonNull
    public final android.widget.TextView cartcount;
    /**
     * compare, compareAdd, compareNum and comparetxt are four separate views of different types;
     * use the type declared on each field rather than the one a name suggests.
     */
    @NonNull
    public final android.widget.LinearLayout compare;
    @NonNull
    public final android.widget.ImageView compareAdd;
    @NonNull
    public final android.widget.TextView compareNum;
    @NonNull
    public final android.widget.TextView comparetxt;
    @NonNull
    public final android.widget.TextView descstatic;
    @NonNull
    public final android.widget.TextView egptotal;
    /**
     * Typed as the app's own LikeButtonView rather than a stock widget, so callers can use that
     * class's methods without a cast; its id is icon_anim.
     */
    @NonNull
    public final com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView iconAnim;
    /**
     * A CirclePageIndicator from the viewpagerindicator library, a separate view from pager.
     */
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    @NonNull
    public final android.widget.TextView itemCount;
    @NonNull
    public final android.widget.LinearLayout layoutAddons;
    @NonNull
    public final android.widget.LinearLayout layoutAttributs;
    @NonNull
    public final android.widget.LinearLayout layoutOptions;
    @NonNull
    public final android.widget.RelativeLayout likeProductSect;
    @NonNull
    public final android.widget.ProgressBar likeprogress;
    @NonNull
    public final android.widget.LinearLayout linearCompare;
    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final android.widget.ImageView minusClick;
    /**
     * An androidx NestedScrollView taken from the id nestedScrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.LinearLayout noItemsLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.ImageView plusClick;
    @NonNull
    public final android.widget.LinearLayout priceBefore;
    @NonNull
    public final android.widget.LinearLayout priceDiscount;
    /**
     * Typed as AppCompatRatingBar rather than the platform RatingBar.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    /**
     * Three RecyclerViews come from ids recycler_view, recycler_view_addon and
     * recycler_viewAttributes; rvTodayDeals is a fourth.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAddon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAttributes;
    @NonNull
    public final android.widget.RelativeLayout relative;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTodayDeals;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.LinearLayout shareFace;
    @NonNull
    public final android.widget.RelativeLayout sharelayout;
    /**
     * shortDescription and tvDescription are both HtmlTextView from the htmltextview library, not
     * plain TextView.
     */
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView shortDescription;
    @NonNull
    public final android.widget.RelativeLayout silderbackground;
    @NonNull
    public final android.widget.LinearLayout stockLayout;
    @NonNull
    public final android.widget.TextView stocknumber;
    @NonNull
    public final android.widget.TextView textNotify;
    @NonNull
    public final android.widget.TextView textt;
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDiscount;
    /**
     * Declared as a LinearLayout, not a TextView, so casting it to TextView fails at runtime.
     */
    @NonNull
    public final android.widget.LinearLayout tvProStatus;
    @NonNull
    public final android.widget.TextView tvProdName;
    @NonNull
    public final android.widget.TextView tvProdPaymentStatus;
    @NonNull
    public final android.widget.TextView tvProdPrice;
    @NonNull
    public final android.widget.TextView tvProdPriceAfter;
    @NonNull
    public final android.widget.TextView tvProdPriceBefor;
    @NonNull
    public final android.widget.TextView tvTotallPrice;
    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewt;
    @NonNull
    public final android.widget.LinearLayout wishListLayout;
    @NonNull
    public final android.widget.RelativeLayout wishlayout;

    /**
     * Parameters follow the field order, and a subclass must pass its views in exactly this order;
     * shifting one argument puts a view into the wrong field or fails the cast in the subclass.
     * Example: ArImpl passes bindings[18], the view with id BestSeller_chart, first, so that view
     * becomes BestSellerChart.
     */
    protected FrEgFragmentProductDetailsFrViewBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout BestSellerChart
        , @NonNull android.widget.LinearLayout FeaturedProd
        , @NonNull android.widget.TextView allRate
        , @NonNull android.widget.ImageView animatecart
        , @NonNull android.widget.ImageView back
        , @NonNull android.widget.LinearLayout backlayout
        , @NonNull android.widget.RelativeLayout bottomCard
        , @NonNull android.widget.LinearLayout btnSave
        , @NonNull android.widget.ImageView cart
        , @NonNull android.widget.RelativeLayout cartRelativeLayout
        , @NonNull android.widget.TextView cartcount
        , @NonNull android.widget.LinearLayout compare
        , @NonNull android.widget.ImageView compareAdd
        , @NonNull android.widget.TextView compareNum
        , @NonNull android.widget.TextView comparetxt
        , @NonNull android.widget.TextView descstatic
        , @NonNull android.widget.TextView egptotal
        , @NonNull com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView iconAnim
        , @NonNull com.viewpagerindicator.CirclePageIndicator indicator
        , @NonNull android.widget.TextView itemCount
        , @NonNull android.widget.LinearLayout layoutAddons
        , @NonNull android.widget.LinearLayout layoutAttributs
        , @NonNull android.widget.LinearLayout layoutOptions
        , @NonNull android.widget.RelativeLayout likeProductSect
        , @NonNull android.widget.ProgressBar likeprogress
        , @NonNull android.widget.LinearLayout linearCompare
        , @NonNull android.widget.LinearLayout main
        , @NonNull android.widget.ImageView minusClick
        , @NonNull androidx.core.widget.NestedScrollView nestedScrollView
        , @NonNull android.widget.LinearLayout noItemsLayout
        , @NonNull androidx.viewpager.widget.ViewPager pager
        , @NonNull android.widget.ImageView plusClick
        , @NonNull android.widget.LinearLayout priceBefore
        , @NonNull android.widget.LinearLayout priceDiscount
        , @NonNull androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewAddon
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewAttributes
        , @NonNull android.widget.RelativeLayout relative
        , @NonNull androidx.recyclerview.widget.RecyclerView rvTodayDeals
        , @NonNull android.widget.LinearLayout share
        , @NonNull android.widget.LinearLayout shareFace
        , @NonNull android.widget.RelativeLayout sharelayout
        , @NonNull org.sufficientlysecure.htmltextview.HtmlTextView shortDescription
        , @NonNull android.widget.RelativeLayout silderbackground
        , @NonNull android.widget.LinearLayout stockLayout
        , @NonNull android.widget.TextView stocknumber
        , @NonNull android.widget.TextView textNotify
        , @NonNull android.widget.TextView textt
        , @NonNull org.sufficientlysecure.htmltextview.HtmlTextView tvDescription
        , @NonNull android.widget.TextView tvDiscount
        , @NonNull android.widget.LinearLayout tvProStatus
        , @NonNull android.widget.TextView tvProdName
        , @NonNull android.widget.TextView tvProdPaymentStatus
        , @NonNull android.widget.TextView tvProdPrice
        , @NonNull android.widget.TextView tvProdPriceAfter
        , @NonNull android.widget.TextView tvProdPriceBefor
        , @NonNull android.widget.TextView tvTotallPrice
        , @NonNull android.view.View viewt
        , @NonNull android.widget.LinearLayout wishListLayout
        , @NonNull android.widget.RelativeLayout wishlayout
    ) {
        // Hands the component, root and count of locally observed fields to ViewDataBinding before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference and touches no view, so the order of these lines has
        // no effect.
        this.BestSellerChart = BestSellerChart;
        this.FeaturedProd = FeaturedProd;
        this.allRate = allRate;
        this.animatecart = animatecart;
        this.back = back;
        this.backlayout = backlayout;
        this.bottomCard = bottomCard;
        this.btnSave = btnSave;
        this.cart = cart;
        this.cartRelativeLayout = cartRelativeLayout;
        this.cartcount = cartcount;
        this.compare = compare;
        this.compareAdd = compareAdd;
        this.compareNum = compareNum;
        this.comparetxt = comparetxt;
        this.descstatic = descstatic;
        this.egptotal = egptotal;
        this.iconAnim = iconAnim;
        this.indicator = indicator;
        this.itemCount = itemCount;
        this.layoutAddons = layoutAddons;
        this.layoutAttributs = layoutAttributs;
        this.layoutOptions = layoutOptions;
        this.likeProductSect = likeProductSect;
        this.likeprogress = likeprogress;
        this.linearCompare = linearCompare;
        this.main = main;
        this.minusClick = minusClick;
        this.nestedScrollView = nestedScrollView;
        this.noItemsLayout = noItemsLayout;
        this.pager = pager;
        this.plusClick = plusClick;
        this.priceBefore = priceBefore;
        this.priceDiscount = priceDiscount;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.recyclerViewAddon = recyclerViewAddon;
        this.recyclerViewAttributes = recyclerViewAttributes;
        this.relative = relative;
        this.rvTodayDeals = rvTodayDeals;
        this.share = share;
        this.shareFace = shareFace;
        this.sharelayout = sharelayout;
        this.shortDescription = shortDescription;
        this.silderbackground = silderbackground;
        this.stockLayout = stockLayout;
        this.stocknumber = stocknumber;
        this.textNotify = textNotify;
        this.textt = textt;
        this.tvDescription = tvDescription;
        this.tvDiscount = tvDiscount;
        this.tvProStatus = tvProStatus;
        this.tvProdName = tvProdName;
        this.tvProdPaymentStatus = tvProdPaymentStatus;
        this.tvProdPrice = tvProdPrice;
        this.tvProdPriceAfter = tvProdPriceAfter;
        this.tvProdPriceBefor = tvProdPriceBefor;
        this.tvTotallPrice = tvTotallPrice;
        this.viewt = viewt;
        this.wishListLayout = wishListLayout;
        this.wishlayout = wishlayout;
    }

    /**
     * Inflates the layout with the default component; as with LayoutInflater.inflate, root
     * supplies layout params and attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    public static FrEgFragmentProductDetailsFrViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload for callers that pass their own component; it is marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FrEgFragmentProductDetailsFrViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fr_eg_fragment_product_details_fr_view and returns the
        // binding the data binding library creates for it, typed as this class.
        return androidx.databinding.ViewDataBinding.<FrEgFragmentProductDetailsFrViewBinding>inflateInternal(inflater, com.store.businessboomers.telbenor.R.layout.fr_eg_fragment_product_details_fr_view, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied and the tree is not
     * attached.
     */
    @NonNull
    public static FrEgFragmentProductDetailsFrViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgFragmentProductDetailsFrViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<FrEgFragmentProductDetailsFrViewBinding>inflateInternal(inflater, com.store.businessboomers.telbenor.R.layout.fr_eg_fragment_product_details_fr_view, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    @NonNull
    public static FrEgFragmentProductDetailsFrViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgFragmentProductDetailsFrViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout; the binding comes from the library's
        // lookup for this layout id.
        return (FrEgFragmentProductDetailsFrViewBinding)bind(component, view, com.store.businessboomers.telbenor.R.layout.fr_eg_fragment_product_details_fr_view);
    }
}
