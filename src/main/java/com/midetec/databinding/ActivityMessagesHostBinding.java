/*
 * Holds the message host layout's app bar, toolbar and fragment container as typed public fields,
 * with static inflate and bind entry points. Every overload resolves to
 * R.layout.activity_messages_host, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the binding only gives
 * typed access to views.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midetec.R;

public abstract class ActivityMessagesHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observed slots; the concrete
   * subclass passes 0.
   */
  protected ActivityMessagesHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessagesHostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesHostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot act as in LayoutInflater: the parent supplies layout parameters, and
    // the flag decides whether the view is added to it.
    return ViewDataBinding.<ActivityMessagesHostBinding>inflateInternal(inflater, R.layout.activity_messages_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesHostBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false leaves the layout's root parameters unresolved against any
    // container.
    return ViewDataBinding.<ActivityMessagesHostBinding>inflateInternal(inflater, R.layout.activity_messages_host, null, false, component);
  }

  public static ActivityMessagesHostBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesHostBinding bind(View view, Object component) {
    // The cast only holds when view is the root of a view inflated from activity_messages_host.
    return (ActivityMessagesHostBinding)bind(component, view, R.layout.activity_messages_host);
  }
}
