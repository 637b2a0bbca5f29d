/*
 * Abstract binding for the fragment_posts_list layout, holding its tab layout,
 * subscription-activation container and view pager as public final fields. Every inflate and bind
 * factory ends in a ViewDataBinding call that builds the binding for that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midetec.R;

public abstract class FragmentPostsListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout viewActivateSubscriptionLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass views in this order: tab layout, then container, then pager.
   * _localFieldCount tells the base class how many observables it tracks.
   */
  protected FragmentPostsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout viewActivateSubscriptionLayout,
      @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewActivateSubscriptionLayout = viewActivateSubscriptionLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters for the inflated view, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPostsListBinding>inflateInternal(inflater, R.layout.fragment_posts_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view gets no container layout parameters and is left unattached for the
    // caller to add.
    return ViewDataBinding.<FragmentPostsListBinding>inflateInternal(inflater, R.layout.fragment_posts_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPostsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostsListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_posts_list; the cast relies on the binding
    // returned for that layout id.
    return (FragmentPostsListBinding)bind(bindingComponent, view, R.layout.fragment_posts_list);
  }
}
