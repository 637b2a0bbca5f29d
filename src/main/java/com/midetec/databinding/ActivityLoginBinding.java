/*
 * Declares the login screen's binding: fourteen final view fields assigned once in the
 * constructor, a bindable LoginViewModel slot, and static inflate and bind factories for
 * activity_login. Setting the model is left abstract, so the concrete subclass decides how a new
 * model reaches the views; getViewModel only reads back the stored reference. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, and all
 * of them resolve to the same layout id.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.midetec.R;
import com.midetec.login.LoginViewModel;

/**
 * Binding for activity_login: the views with ids and the viewModel variable that drives the two
 * text fields, the login button state and the three button clicks.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  /**
   * Typed as a plain View, so callers get only View methods; the same holds for
   * usernameEditTextLine.
   */
  @NonNull
  public final View passwordEditTextLine;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final LinearLayout signupLayout;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView titleRegisterButton;

  @NonNull
  public final AppCompatEditText usernameEditText;

  @NonNull
  public final View usernameEditTextLine;

  @NonNull
  public final ImageView usernameIcon;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * View parameters are in alphabetical order, which is also the order the fields are assigned
   * below.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotPassword, Button btnLogin, ConstraintLayout loginLayout,
      AppCompatEditText passwordEditText, View passwordEditTextLine, ImageView passwordIcon,
      TextInputLayout passwordInputLayout, Button registerButton, LinearLayout signupLayout,
      ImageView splashLogo, TextView titleRegisterButton, AppCompatEditText usernameEditText,
      View usernameEditTextLine, ImageView usernameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.loginLayout = loginLayout;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLine = passwordEditTextLine;
    this.passwordIcon = passwordIcon;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.signupLayout = signupLayout;
    this.splashLogo = splashLogo;
    this.titleRegisterButton = titleRegisterButton;
    this.usernameEditText = usernameEditText;
    this.usernameEditTextLine = usernameEditTextLine;
    this.usernameIcon = usernameIcon;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the stored reference as it is, which is null until something is stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false keeps it detached but sized by
    // root's layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that view carries the activity_login layout tag and throws if it does
    // not, so the cast never sees a binding for another layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
