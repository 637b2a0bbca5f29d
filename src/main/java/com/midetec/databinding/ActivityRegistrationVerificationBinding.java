/*
 * Gives typed access to the twelve views of activity_registration_verification and holds the
 * RegistrationVerificationViewModel that the layout binds to. The views arrive through the
 * constructor and stay fixed. The view model is the only mutable state: it is read through
 * getViewModel and written through the abstract setViewModel, whose implementation also schedules
 * the rebind. Instances come from inflate, which builds the tree from the layout, or from bind,
 * which wraps an existing tree. Both go through ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midetec.R;
import com.midetec.login.RegistrationVerificationViewModel;

public abstract class ActivityRegistrationVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView registrationResendBtn;

  @NonNull
  public final TextView registrationResendText;

  @NonNull
  public final TextView registrationVerificationBodyText;

  /**
   * The four edit boxes are separate views; nothing in this class links them or reads their text.
   */
  @NonNull
  public final AppCompatEditText registrationVerificationBox1;

  @NonNull
  public final AppCompatEditText registrationVerificationBox2;

  @NonNull
  public final AppCompatEditText registrationVerificationBox3;

  @NonNull
  public final AppCompatEditText registrationVerificationBox4;

  @NonNull
  public final LinearLayout registrationVerificationBoxLayout;

  @NonNull
  public final ConstraintLayout registrationVerificationLayout;

  @NonNull
  public final LottieAnimationView registrationVerificationLottieImage;

  @NonNull
  public final TextView registrationVerificationTitleText;

  /**
   * Null until setViewModel runs. It is protected so the subclass can assign it before scheduling
   * a rebind.
   */
  @Bindable
  protected RegistrationVerificationViewModel mViewModel;

  /**
   * Views must be passed in this order to match the fields. The subclass passes 1 for
   * _localFieldCount, the one observable it watches.
   */
  protected ActivityRegistrationVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextView registrationResendBtn,
      TextView registrationResendText, TextView registrationVerificationBodyText,
      AppCompatEditText registrationVerificationBox1,
      AppCompatEditText registrationVerificationBox2,
      AppCompatEditText registrationVerificationBox3,
      AppCompatEditText registrationVerificationBox4, LinearLayout registrationVerificationBoxLayout,
      ConstraintLayout registrationVerificationLayout,
      LottieAnimationView registrationVerificationLottieImage,
      TextView registrationVerificationTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.registrationResendBtn = registrationResendBtn;
    this.registrationResendText = registrationResendText;
    this.registrationVerificationBodyText = registrationVerificationBodyText;
    this.registrationVerificationBox1 = registrationVerificationBox1;
    this.registrationVerificationBox2 = registrationVerificationBox2;
    this.registrationVerificationBox3 = registrationVerificationBox3;
    this.registrationVerificationBox4 = registrationVerificationBox4;
    this.registrationVerificationBoxLayout = registrationVerificationBoxLayout;
    this.registrationVerificationLayout = registrationVerificationLayout;
    this.registrationVerificationLottieImage = registrationVerificationLottieImage;
    this.registrationVerificationTitleText = registrationVerificationTitleText;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RegistrationVerificationViewModel viewModel);

  @Nullable
  public RegistrationVerificationViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  /**
   * Builds the tree with the default binding component. attachToRoot decides whether root receives
   * the views or only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates activity_registration_verification and
   * returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationVerificationBinding>inflateInternal(inflater, R.layout.activity_registration_verification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ActivityRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationVerificationBinding>inflateInternal(inflater, R.layout.activity_registration_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_registration_verification, using the default
   * component.
   */
  public static ActivityRegistrationVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
   */
  @Deprecated
  public static ActivityRegistrationVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegistrationVerificationBinding)bind(component, view, R.layout.activity_registration_verification);
  }
}
