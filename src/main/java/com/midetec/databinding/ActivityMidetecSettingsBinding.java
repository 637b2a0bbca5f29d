/*
 * Exposes the settings layout's toolbar and recycler view as final fields and provides the inflate
 * and bind factories for activity_midetec_settings. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.R;

public abstract class ActivityMidetecSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are set once here and never reassigned, so callers can keep references to them for
   * the life of the binding.
   */
  protected ActivityMidetecSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMidetecSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidetecSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMidetecSettingsBinding>inflateInternal(inflater, R.layout.activity_midetec_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMidetecSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidetecSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, and the inflater
    // ignores any layout_width or layout_height on its root.
    return ViewDataBinding.<ActivityMidetecSettingsBinding>inflateInternal(inflater, R.layout.activity_midetec_settings, null, false, component);
  }

  @NonNull
  public static ActivityMidetecSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidetecSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view was not inflated from activity_midetec_settings, because the library's layout
    // tag check fails before the cast.
    return (ActivityMidetecSettingsBinding)bind(component, view, R.layout.activity_midetec_settings);
  }
}
