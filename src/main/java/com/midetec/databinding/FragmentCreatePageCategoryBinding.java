/*
 * Declares the binding type for fragment_create_page_category. It keeps five non-null view
 * references, including a RecyclerView and a button with its own ConstraintLayout. It also holds a
 * bindable CreatePageCategoryViewModel, set by the subclass through setViewModel and read through
 * getViewModel. All inflate and bind overloads target fragment_create_page_category, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.R;
import com.midetec.login.view.CreatePageCategoryViewModel;

public abstract class FragmentCreatePageCategoryBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCreatePageCategory;

  @NonNull
  public final ConstraintLayout btnCreatePageCategoryLayout;

  @NonNull
  public final TextView createPageCategoryBody;

  /**
   * This class only exposes the list view; it sets no adapter or layout manager, so callers must
   * attach them.
   */
  @NonNull
  public final RecyclerView createPageCategoryRecyclerView;

  @NonNull
  public final TextView createPageCategoryTitle;

  /**
   * Holds null until setViewModel is called, and only that method should assign it, so the
   * subclass can mark its bindings dirty.
   */
  @Bindable
  protected CreatePageCategoryViewModel mViewModel;

  /**
   * Each view is assigned once from what the subclass found; _localFieldCount goes straight to
   * ViewDataBinding for its observed-field slots.
   */
  protected FragmentCreatePageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreatePageCategory,
      ConstraintLayout btnCreatePageCategoryLayout, TextView createPageCategoryBody,
      RecyclerView createPageCategoryRecyclerView, TextView createPageCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePageCategory = btnCreatePageCategory;
    this.btnCreatePageCategoryLayout = btnCreatePageCategoryLayout;
    this.createPageCategoryBody = createPageCategoryBody;
    this.createPageCategoryRecyclerView = createPageCategoryRecyclerView;
    this.createPageCategoryTitle = createPageCategoryTitle;
  }

  /**
   * Implementations must store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable CreatePageCategoryViewModel viewModel);

  @Nullable
  public CreatePageCategoryViewModel getViewModel() {
    // Returns the last model set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_page_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding built for
    // fragment_create_page_category.
    return ViewDataBinding.<FragmentCreatePageCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_page_category, null, false, component);
  }

  @NonNull
  public static FragmentCreatePageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePageCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_page_category layout. The cast
    // narrows the inherited bind's general return type.
    return (FragmentCreatePageCategoryBinding)bind(component, view, R.layout.fragment_create_page_category);
  }
}
