/*
 * Declares the typed view fields of the fragment_four_send_problem layout and the static factories
 * that create its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Each bind overload casts the binding the library produces for a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default one. Subclasses fill the
 * final fields once through the protected constructor, and callers then read them.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public abstract class FragmentFourSendProblemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addScreenshotTv;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final TextView pathTv;

  @NonNull
  public final LinearLayout postLinear;

  @NonNull
  public final Button returnHomeBtn;

  @NonNull
  public final Button sendProblemBtn;

  @NonNull
  public final LinearLayout successPostLinear;

  @NonNull
  public final ImageView uploadedIv;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding. The
   * remaining arguments are stored exactly as the subclass passes them, so a subclass that swaps
   * two same-typed views swaps the fields too.
   */
  protected FragmentFourSendProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addScreenshotTv, ImageView deleteImage, EditText descEt, EditText emailEt,
      LinearLayout imageLinear, TextView pathTv, LinearLayout postLinear, Button returnHomeBtn,
      Button sendProblemBtn, LinearLayout successPostLinear, ImageView uploadedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScreenshotTv = addScreenshotTv;
    this.deleteImage = deleteImage;
    this.descEt = descEt;
    this.emailEt = emailEt;
    this.imageLinear = imageLinear;
    this.pathTv = pathTv;
    this.postLinear = postLinear;
    this.returnHomeBtn = returnHomeBtn;
    this.sendProblemBtn = sendProblemBtn;
    this.successPostLinear = successPostLinear;
    this.uploadedIv = uploadedIv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through as an Object, together with the caller's root and attach
   * choice.
   */
  @NonNull
  @Deprecated
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFourSendProblemBinding>inflateInternal(inflater, R.layout.fragment_four_send_problem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFourSendProblemBinding>inflateInternal(inflater, R.layout.fragment_four_send_problem, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from fragment_four_send_problem. Whichever
   * subclass the library creates, the result is cast to this abstract type.
   */
  public static FragmentFourSendProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourSendProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFourSendProblemBinding)bind(component, view, R.layout.fragment_four_send_problem);
  }
}
