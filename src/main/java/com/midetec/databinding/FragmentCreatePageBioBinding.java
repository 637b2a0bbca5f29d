/*
 * Declares the binding type for fragment_create_page_bio. It keeps eight non-null view references,
 * set once in the constructor, and a bindable CreatePageBioViewModel slot that subclasses fill
 * through setViewModel. The static inflate and bind overloads all target fragment_create_page_bio,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentCreatePageBioBindingImpl keeps editBioBox in step with the model and sends skip-button
 * clicks to it.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.midetec.login.view.CreatePageBioViewModel;

public abstract class FragmentCreatePageBioBinding extends ViewDataBinding {

  @NonNull
  public final TextView createPageBioBody;

  @NonNull
  public final ConstraintLayout createPageBioContentLayout;

  @NonNull
  public final ConstraintLayout createPageBioLayout;

  @NonNull
  public final Button createPageBioNextButton;

  @NonNull
  public final Button createPageBioSkipButton;

  @NonNull
  public final TextView createPageBioTitle;

  /**
   * The concrete binding syncs this box's text with the view model's bioContent in both
   * directions.
   */
  @NonNull
  public final EditText editBioBox;

  @NonNull
  public final TextView editBioCounter;

  @Bindable
  protected CreatePageBioViewModel mViewModel;

  /**
   * Receives views already found by the subclass. _localFieldCount gives ViewDataBinding one slot
   * per observed field; the Impl passes 1.
   */
  protected FragmentCreatePageBioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createPageBioBody, ConstraintLayout createPageBioContentLayout,
      ConstraintLayout createPageBioLayout, Button createPageBioNextButton,
      Button createPageBioSkipButton, TextView createPageBioTitle, EditText editBioBox,
      TextView editBioCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPageBioBody = createPageBioBody;
    this.createPageBioContentLayout = createPageBioContentLayout;
    this.createPageBioLayout = createPageBioLayout;
    this.createPageBioNextButton = createPageBioNextButton;
    this.createPageBioSkipButton = createPageBioSkipButton;
    this.createPageBioTitle = createPageBioTitle;
    this.editBioBox = editBioBox;
    this.editBioCounter = editBioCounter;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the views pick up
   * the new model's fields.
   */
  public abstract void setViewModel(@Nullable CreatePageBioViewModel viewModel);

  @Nullable
  public CreatePageBioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePageBioBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCreatePageBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageBioBinding>inflateInternal(inflater, R.layout.fragment_create_page_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePageBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageBioBinding>inflateInternal(inflater, R.layout.fragment_create_page_bio, null, false, component);
  }

  @NonNull
  public static FragmentCreatePageBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePageBioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_page_bio layout. The cast narrows
    // the inherited bind's general return type.
    return (FragmentCreatePageBioBinding)bind(component, view, R.layout.fragment_create_page_bio);
  }
}
