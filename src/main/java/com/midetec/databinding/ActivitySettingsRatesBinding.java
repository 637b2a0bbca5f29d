/*
 * Holds typed references to the rates settings layout's toolbar and two fragment containers, one
 * for bundles and one for calls, and provides inflate and bind factories for
 * activity_settings_rates. The short overloads pass DataBindingUtil's default component to the
 * longer ones, which go through ViewDataBinding so the concrete subclass gets built. The
 * containers are only referenced here; nothing in this binding puts fragments into them.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.midetec.R;

public abstract class ActivitySettingsRatesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView ratesBundleFragment;

  @NonNull
  public final FragmentContainerView ratesCallsFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views taken from its bindings array; the parameter order here decides
   * which slot fills which field.
   */
  protected ActivitySettingsRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView ratesBundleFragment, FragmentContainerView ratesCallsFragment,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratesBundleFragment = ratesBundleFragment;
    this.ratesCallsFragment = ratesCallsFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and receives the view only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings_rates and returns the binding attached to the new view tree.
    return ViewDataBinding.<ActivitySettingsRatesBinding>inflateInternal(inflater, R.layout.activity_settings_rates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the view comes
    // back unattached.
    return ViewDataBinding.<ActivitySettingsRatesBinding>inflateInternal(inflater, R.layout.activity_settings_rates, null, false, component);
  }

  @NonNull
  public static ActivitySettingsRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so the view must have been inflated from
    // activity_settings_rates.
    return (ActivitySettingsRatesBinding)bind(component, view, R.layout.activity_settings_rates);
  }
}
