/*
 * Declares the binding type for the fragment_subscribers layout; it exposes the layout's
 * RecyclerView and offers static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * pass R.layout.fragment_subscribers to ViewDataBinding.inflateInternal or bind.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.R;

public abstract class FragmentSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subscriberRecyclerView;

  /**
   * Only stores the RecyclerView that the subclass located; _localFieldCount is the number of
   * observables a subclass may register.
   */
  protected FragmentSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subscriberRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriberRecyclerView = subscriberRecyclerView;
  }

  @NonNull
  public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribersBinding>inflateInternal(inflater, R.layout.fragment_subscribers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribersBinding>inflateInternal(inflater, R.layout.fragment_subscribers, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_subscribers instead of inflating a new one.
   */
  public static FragmentSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscribersBinding)bind(component, view, R.layout.fragment_subscribers);
  }
}
