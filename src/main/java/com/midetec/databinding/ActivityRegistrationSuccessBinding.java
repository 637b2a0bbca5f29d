/*
 * Gives typed access to the views of the activity_registration_success layout: two text views, a
 * Lottie animation view and two buttons, each in a public final field set once by the constructor.
 * Callers get an instance from inflate, which builds a new view tree from that layout, or from
 * bind, which wraps a tree already inflated from it. Both routes go through ViewDataBinding, which
 * creates the concrete subclass and passes the views in. No bindable variable is declared, so the
 * binding holds views only.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midetec.R;

public abstract class ActivityRegistrationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView registrationSuccessBody;

  @NonNull
  public final LottieAnimationView registrationSuccessImg;

  @NonNull
  public final Button registrationSuccessNextButton;

  @NonNull
  public final Button registrationSuccessSkipButton;

  @NonNull
  public final TextView registrationSuccessTitle;

  /**
   * A subclass finds the views in the inflated tree and passes them in this exact order;
   * _localFieldCount sizes the base class's table of watched observables.
   */
  protected ActivityRegistrationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView registrationSuccessBody,
      LottieAnimationView registrationSuccessImg, Button registrationSuccessNextButton,
      Button registrationSuccessSkipButton, TextView registrationSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationSuccessBody = registrationSuccessBody;
    this.registrationSuccessImg = registrationSuccessImg;
    this.registrationSuccessNextButton = registrationSuccessNextButton;
    this.registrationSuccessSkipButton = registrationSuccessSkipButton;
    this.registrationSuccessTitle = registrationSuccessTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationSuccessBinding>inflateInternal(inflater, R.layout.activity_registration_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationSuccessBinding>inflateInternal(inflater, R.layout.activity_registration_success, null, false, component);
  }

  /**
   * The view must come from activity_registration_success. The base bind returns a general
   * ViewDataBinding, which is cast to this type.
   */
  public static ActivityRegistrationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegistrationSuccessBinding)bind(component, view, R.layout.activity_registration_success);
  }
}
