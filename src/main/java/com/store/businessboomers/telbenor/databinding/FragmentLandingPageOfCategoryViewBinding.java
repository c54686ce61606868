/*
 * Abstract binding for the category landing page layout. It holds six typed view references and
 * offers static factories that inflate or bind fragment_landing_page_of_category_view. Both
 * concrete subclasses in this package locate the views with mapBindings and pass them to the
 * protected constructor in a fixed order. The factories go through ViewDataBinding, which returns
 * the binding built for that layout resource.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.WrapContentViewPager;

public abstract class FragmentLandingPageOfCategoryViewBinding extends ViewDataBinding {

    public final TabLayout bannerDotsTabLayout;

    public final WrapContentViewPager bannerViewPager;

    public final ImageView image;

    /**
     * In both subclasses this is the layout's root view, taken from slot 0 of the bindings array.
     */
    public final LinearLayout mainContent;

    public final LinearLayout place;

    public final LinearLayout track;

    /**
     * Fields are final and set once here. _localFieldCount goes to ViewDataBinding to size its
     * observed-field tracking, and both subclasses pass 0.
     */
    protected FragmentLandingPageOfCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout bannerDotsTabLayout,
                                                       WrapContentViewPager bannerViewPager, ImageView image, LinearLayout mainContent,
                                                       LinearLayout place, LinearLayout track) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDotsTabLayout = bannerDotsTabLayout;
        this.bannerViewPager = bannerViewPager;
        this.image = image;
        this.mainContent = mainContent;
        this.place = place;
        this.track = track;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null since the
     * component parameter is nullable.
     */
    @NonNull
    public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root; when
     * false root only supplies layout params.
     */
    @Deprecated
    @NonNull
    public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentLandingPageOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_landing_page_of_category_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from one.
     */
    @NonNull
    public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLandingPageOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_landing_page_of_category_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentLandingPageOfCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from this layout resource.
     */
    @Deprecated
    public static FragmentLandingPageOfCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLandingPageOfCategoryViewBinding)bind(component, view, R.layout.fragment_landing_page_of_category_view);
    }
}
