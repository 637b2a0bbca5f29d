/*
 * Exposes the registration form's views as final fields, together with one bindable
 * RegistrationViewModel. The views are name, email and password edit texts with their titles and
 * underline views, a password strength meter and info icon with a text input layout, a register
 * button and its link text, title and body texts, and two ConstraintLayouts. A subclass that has
 * located the views fills the fields through the protected constructor and implements
 * setViewModel. getViewModel returns whatever was stored. Static inflate and bind overloads create
 * the binding from activity_registration, substituting DataBindingUtil's default component when
 * none is passed.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.midetec.login.RegistrationViewModel;

import nu.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter;

/**
 * Binding for activity_registration: the views with ids and the viewModel variable that drives
 * the three text fields, the register button state and its click.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout btnRegisterLayout;

  @NonNull
  public final TextView btnRegisterLinks;

  @NonNull
  public final TextView contentBodyText;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final View emailEditTextLine;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final View nameEditTextLine;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final View passwordEditTextLine;

  @NonNull
  public final ImageView passwordInfoIcon;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final ConstraintLayout registrationLayout;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Eighteen views follow the base arguments, each assigned to the field of the same name. Many
   * share a type, so the subclass's call must keep this exact order: swapping two TextViews or
   * EditTexts would compile but wire the wrong view.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, ConstraintLayout btnRegisterLayout,
      TextView btnRegisterLinks, TextView contentBodyText, TextView contentTitleText,
      AppCompatEditText emailEditText, View emailEditTextLine, TextView emailTitle,
      AppCompatEditText nameEditText, View nameEditTextLine, TextView nameTitle,
      AppCompatEditText passwordEditText, View passwordEditTextLine, ImageView passwordInfoIcon,
      TextInputLayout passwordInputLayout, PasswordStrengthMeter passwordInputMeter,
      TextView passwordTitle, ConstraintLayout registrationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnRegisterLayout = btnRegisterLayout;
    this.btnRegisterLinks = btnRegisterLinks;
    this.contentBodyText = contentBodyText;
    this.contentTitleText = contentTitleText;
    this.emailEditText = emailEditText;
    this.emailEditTextLine = emailEditTextLine;
    this.emailTitle = emailTitle;
    this.nameEditText = nameEditText;
    this.nameEditTextLine = nameEditTextLine;
    this.nameTitle = nameTitle;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLine = passwordEditTextLine;
    this.passwordInfoIcon = passwordInfoIcon;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordInputMeter = passwordInputMeter;
    this.passwordTitle = passwordTitle;
    this.registrationLayout = registrationLayout;
  }

  /**
   * Abstract here; the implementing subclass decides how a new model, or null, is stored and
   * applied.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and gets no parent
    // layout params. The caller places it.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_registration tree.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
