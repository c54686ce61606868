/*
 * Exposes the single ImageView of layout two_item_view_pager_home_banner, plus static helpers that
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent and forward to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal. The concrete subclass that comes back sets bannerImage
 * once, in the constructor.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public abstract class TwoItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * bannerImage is final and set only here, so a binding always refers to the view it was created
   * with.
   */
  protected TwoItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TwoItemViewPagerHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and without parent
    // layout parameters; the caller must add it to a container.
    return (TwoItemViewPagerHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.two_item_view_pager_home_banner, null, false, component);
  }

  /**
   * Wraps an already-inflated banner view using the default component.
   */
  public static TwoItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoItemViewPagerHomeBannerBinding)bind(component, view, R.layout.two_item_view_pager_home_banner);
  }
}
