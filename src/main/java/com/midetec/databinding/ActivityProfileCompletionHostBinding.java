/*
 * Exposes the profile-completion host screen's FragmentContainerView and toolbar as final fields,
 * filled through a protected constructor by a subclass that has located them. The static inflate
 * overloads create a new tree from activity_profile_completion_host. The bind overloads attach to
 * a tree already inflated from it. Every overload without a component argument substitutes
 * DataBindingUtil's default component and then calls the matching overload that takes one, so each
 * path reaches inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ActivityProfileCompletionHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityProfileCompletionHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileCompletionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets that parent supply layout params, while
    // the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompletionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileCompletionHostBinding>inflateInternal(inflater, R.layout.activity_profile_completion_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileCompletionHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompletionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached, for the caller to place.
    return ViewDataBinding.<ActivityProfileCompletionHostBinding>inflateInternal(inflater, R.layout.activity_profile_completion_host, null, false, component);
  }

  @NonNull
  public static ActivityProfileCompletionHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompletionHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_profile_completion_host tree.
    return (ActivityProfileCompletionHostBinding)bind(component, view, R.layout.activity_profile_completion_host);
  }
}
