/*
 * Declares public, final references to the views of the four_search_page layout's sibling
 * four_setting_page, along with static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.four_setting_page, and each bind
 * overload ends in the base class's bind with the same id. The data binding library supplies a
 * concrete subclass, which fills these fields through the protected constructor. Overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public abstract class FourSettingPageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout accountSettingsLayout;

  @NonNull
  public final RelativeLayout changeCurrencyLayout;

  @NonNull
  public final RelativeLayout changeLanguageLayout;

  @NonNull
  public final TextView layoutClearCache;

  @NonNull
  public final TextView layoutClearData;

  @NonNull
  public final TextView layoutRateApp;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCurrency;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final Spinner spcurrency;

  @NonNull
  public final LinearLayout themeBackground;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final TextView themestatic;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The 17 views are
   * each assigned once, as passed, to the final fields.
   */
  protected FourSettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout accountSettingsLayout, RelativeLayout changeCurrencyLayout,
                                   RelativeLayout changeLanguageLayout, TextView layoutClearCache,
                                   TextView layoutClearData, TextView layoutRateApp, RelativeLayout layoutTheme,
                                   ProgressBar progressBar, ProgressBar progressBarCurrency, Spinner spLanguage,
                                   Spinner spcurrency, LinearLayout themeBackground, TextView themeName,
                                   TextView themestatic, TextView tvCurrency, TextView tvLanguage, TextView version) {
    // The base class must be constructed before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsLayout = accountSettingsLayout;
    this.changeCurrencyLayout = changeCurrencyLayout;
    this.changeLanguageLayout = changeLanguageLayout;
    this.layoutClearCache = layoutClearCache;
    this.layoutClearData = layoutClearData;
    this.layoutRateApp = layoutRateApp;
    this.layoutTheme = layoutTheme;
    this.progressBar = progressBar;
    this.progressBarCurrency = progressBarCurrency;
    this.spLanguage = spLanguage;
    this.spcurrency = spcurrency;
    this.themeBackground = themeBackground;
    this.themeName = themeName;
    this.themestatic = themestatic;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
    this.version = version;
  }

  @NonNull
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated layout to root; a non-null
    // root also provides layout params even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed unchanged to inflateInternal, which inflates
    // R.layout.four_setting_page and returns its binding.
    return ViewDataBinding.<FourSettingPageBinding>inflateInternal(inflater, R.layout.four_setting_page, root, attachToRoot, component);
  }

  @NonNull
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached, and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // A null root with attach false means the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FourSettingPageBinding>inflateInternal(inflater, R.layout.four_setting_page, null, false, component);
  }

  public static FourSettingPageBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourSettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated four_setting_page layout, so the result can be
    // cast to FourSettingPageBinding.
    return (FourSettingPageBinding)bind(component, view, R.layout.four_setting_page);
  }
}
