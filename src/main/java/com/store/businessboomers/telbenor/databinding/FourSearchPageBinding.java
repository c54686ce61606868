/*
 * Declares public, final view fields for the four_search_page layout, along with static factories
 * that inflate that layout or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.four_search_page, and every bind overload ends in
 * the base class's bind with the same layout id. The data binding library then builds a concrete
 * subclass whose constructor calls the protected constructor here with views taken from the
 * inflated tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

import net.gotev.speech.ui.SpeechProgressView;

public abstract class FourSearchPageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout cam;

  @NonNull
  public final LinearLayout clearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mic;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView trySearch;

  @NonNull
  public final LinearLayout voiceSesarch;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view is stored
   * exactly as passed, once, since the fields are final.
   */
  protected FourSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout btnBack, ImageView button, LinearLayout cam, LinearLayout clearSearch,
                                  EditText etSearch, LinearLayout linearLayout, LinearLayout mic,
                                  LinearLayout noSearchLayout, SpeechProgressView progress, ScrollView scrollView,
                                  RelativeLayout searchBar, RecyclerView searchRecycler, RelativeLayout toolbar,
                                  ProgressBar toolbarProgress, TextView toolbarTittle, TextView trySearch,
                                  LinearLayout voiceSesarch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button = button;
    this.cam = cam;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.linearLayout = linearLayout;
    this.mic = mic;
    this.noSearchLayout = noSearchLayout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchRecycler = searchRecycler;
    this.toolbar = toolbar;
    this.toolbarProgress = toolbarProgress;
    this.toolbarTittle = toolbarTittle;
    this.trySearch = trySearch;
    this.voiceSesarch = voiceSesarch;
  }

  @NonNull
  public static FourSearchPageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the new layout is added to
    // root; a non-null root also supplies layout params even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSearchPageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed straight to inflateInternal, which inflates the
    // layout id and returns its binding.
    return ViewDataBinding.<FourSearchPageBinding>inflateInternal(inflater, R.layout.four_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static FourSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSearchPageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // A null root and false attach mean no container layout params are applied to the inflated
    // root.
    return ViewDataBinding.<FourSearchPageBinding>inflateInternal(inflater, R.layout.four_search_page, null, false, component);
  }

  public static FourSearchPageBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a four_search_page layout, so the result can be cast to this
    // type.
    return (FourSearchPageBinding)bind(component, view, R.layout.four_search_page);
  }
}
