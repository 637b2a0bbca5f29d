/*
 * Declares the binding type for fragment_create_category, which has no view fields and no
 * variables. It only passes construction on to ViewDataBinding and offers the usual static inflate
 * and bind factories. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). The component-taking versions call inflateInternal or
 * bind with the fragment_create_category layout id.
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

public abstract class FragmentCreateCategoryBinding extends ViewDataBinding {

  /**
   * There are no view parameters; a subclass keeps any view it needs in its own fields.
   */
  protected FragmentCreateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once. With false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, then returns the binding built for
    // fragment_create_category.
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, null, false, component);
  }

  @NonNull
  public static FragmentCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_category layout. The cast narrows
    // the inherited bind's general return type.
    return (FragmentCreateCategoryBinding)bind(component, view, R.layout.fragment_create_category);
  }
}
