/*
 * Holds typed references to the services settings layout's loading spinner, list, root, save
 * button and toolbar, plus a bindable CreatePageEarnViewModel that the concrete subclass reads to
 * drive the save button. Callers inflate or bind the activity_settings_services layout through the
 * static methods, then call setViewModel so the button's enabled state and clicks reach the view
 * model. Overloads without a component pass DataBindingUtil's default one.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.login.view.CreatePageEarnViewModel;

public abstract class ActivitySettingsServicesBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final RecyclerView settingsServicesRecyclerView;

  @NonNull
  public final LinearLayout settingsServicesRoot;

  @NonNull
  public final Button settingsServicesSaveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setViewModel; null until then, and each rebind reads it again.
   */
  @Bindable
  protected CreatePageEarnViewModel mViewModel;

  /**
   * Takes views already found by the subclass; the final fields keep them for the binding's whole
   * life.
   */
  protected ActivitySettingsServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingProgressBar,
      RecyclerView settingsServicesRecyclerView, LinearLayout settingsServicesRoot,
      Button settingsServicesSaveBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.settingsServicesRecyclerView = settingsServicesRecyclerView;
    this.settingsServicesRoot = settingsServicesRoot;
    this.settingsServicesSaveBtn = settingsServicesSaveBtn;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, flags it as changed and requests a rebind, so the new model's
   * state reaches the save button on the next frame.
   */
  public abstract void setViewModel(@Nullable CreatePageEarnViewModel viewModel);

  @Nullable
  public CreatePageEarnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsServicesBinding>inflateInternal(inflater, R.layout.activity_settings_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree with no parent layout params.
    return ViewDataBinding.<ActivitySettingsServicesBinding>inflateInternal(inflater, R.layout.activity_settings_services, null, false, component);
  }

  @NonNull
  public static ActivitySettingsServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_settings_services layout, as the result is cast
    // to this type.
    return (ActivitySettingsServicesBinding)bind(component, view, R.layout.activity_settings_services);
  }
}
