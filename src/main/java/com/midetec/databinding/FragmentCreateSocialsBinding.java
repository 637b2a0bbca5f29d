/*
 * Gives typed access to R.layout.fragment_create_socials without exposing any view fields. Inflate
 * overloads create the tree from that layout, and bind overloads wrap an existing one. The
 * overloads that omit the component fill in DataBindingUtil's default and delegate, and the
 * delegates pass the layout id to ViewDataBinding.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class FragmentCreateSocialsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this binding has no view fields of its own to set.
   */
  protected FragmentCreateSocialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which tree is built. attachToRoot controls whether that
    // tree is added to root.
    return ViewDataBinding.<FragmentCreateSocialsBinding>inflateInternal(inflater, R.layout.fragment_create_socials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, and no parent's layout parameters are applied to it.
    return ViewDataBinding.<FragmentCreateSocialsBinding>inflateInternal(inflater, R.layout.fragment_create_socials, null, false, component);
  }

  @NonNull
  public static FragmentCreateSocialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSocialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type.
    return (FragmentCreateSocialsBinding)bind(component, view, R.layout.fragment_create_socials);
  }
}
