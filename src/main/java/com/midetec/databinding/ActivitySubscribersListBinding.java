/*
 * Exposes the toolbar, tab strip and pager of the subscribers list layout as final fields and
 * offers static ways to get a binding, either by inflating a fresh view tree or by binding one
 * that is already inflated. Every path ends in the base class helpers with the same layout
 * resource, and the concrete subclass finds and supplies the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midetec.R;

public abstract class ActivitySubscribersListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected ActivitySubscribersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySubscribersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, so callers that never
    // configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribersListBinding>inflateInternal(inflater, R.layout.activity_subscribers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new tree comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivitySubscribersListBinding>inflateInternal(inflater, R.layout.activity_subscribers_list, null, false, component);
  }

  @NonNull
  public static ActivitySubscribersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the subscribers list layout; the base bind looks up the binding
    // class for that resource and the result is cast to this type.
    return (ActivitySubscribersListBinding)bind(component, view, R.layout.activity_subscribers_list);
  }
}
