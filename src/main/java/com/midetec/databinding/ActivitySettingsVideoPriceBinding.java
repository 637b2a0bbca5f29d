/*
 * Holds typed references to the video price settings layout's toolbar, title, currency label,
 * price input, print text, save button, calls note and ConstraintLayout root. The static inflate
 * overloads build activity_settings_video_price and the bind overloads wrap an existing view tree
 * of it; those without a component pass DataBindingUtil's default one. All routes go through
 * ViewDataBinding, which creates the concrete subclass that fills these fields.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * Callers read and write the views through these final fields instead of looking them up by id, so
 * each lookup happens once per binding.
 */
public abstract class ActivitySettingsVideoPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsVideoAboutCalls;

  @NonNull
  public final EditText settingsVideoPriceEditText;

  @NonNull
  public final TextView settingsVideoPricePrint;

  @NonNull
  public final TextView settingsVideoPriceRateCurrency;

  @NonNull
  public final ConstraintLayout settingsVideoPriceRoot;

  @NonNull
  public final Button settingsVideoPriceSaveBtn;

  @NonNull
  public final TextView settingsVideoPriceTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views in this exact order from its slot array; putting two TextView
   * parameters in the wrong order would still compile but swap the fields.
   */
  protected ActivitySettingsVideoPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingsVideoAboutCalls, EditText settingsVideoPriceEditText,
      TextView settingsVideoPricePrint, TextView settingsVideoPriceRateCurrency,
      ConstraintLayout settingsVideoPriceRoot, Button settingsVideoPriceSaveBtn,
      TextView settingsVideoPriceTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsVideoAboutCalls = settingsVideoAboutCalls;
    this.settingsVideoPriceEditText = settingsVideoPriceEditText;
    this.settingsVideoPricePrint = settingsVideoPricePrint;
    this.settingsVideoPriceRateCurrency = settingsVideoPriceRateCurrency;
    this.settingsVideoPriceRoot = settingsVideoPriceRoot;
    this.settingsVideoPriceSaveBtn = settingsVideoPriceSaveBtn;
    this.settingsVideoPriceTitle = settingsVideoPriceTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings_video_price and returns the binding tied to the new view tree.
    return ViewDataBinding.<ActivitySettingsVideoPriceBinding>inflateInternal(inflater, R.layout.activity_settings_video_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are not applied and the caller must attach
    // the view.
    return ViewDataBinding.<ActivitySettingsVideoPriceBinding>inflateInternal(inflater, R.layout.activity_settings_video_price, null, false, component);
  }

  @NonNull
  public static ActivitySettingsVideoPriceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsVideoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_settings_video_price, since the shared result is cast
    // to this type.
    return (ActivitySettingsVideoPriceBinding)bind(component, view, R.layout.activity_settings_video_price);
  }
}
