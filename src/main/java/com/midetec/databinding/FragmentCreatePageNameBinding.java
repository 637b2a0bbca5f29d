/*
 * Declares typed handles for the eight views of fragment_create_page_name, a
 * CreatePageNameViewModel slot and static factories. The inflate overloads inflate that layout and
 * wrap it, attaching to a parent only when asked, and bind wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default. The concrete subclass assigns every
 * view through the protected constructor and implements setViewModel.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.midetec.login.view.CreatePageNameViewModel;

public abstract class FragmentCreatePageNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreatePageName;

  @NonNull
  public final TextView createPageNameBody;

  @NonNull
  public final View createPageNameDivider;

  /**
   * The editable name field; its text is kept in two-way sync with the model's profileNameField by
   * the subclass.
   */
  @NonNull
  public final AppCompatEditText createPageNameEditText;

  @NonNull
  public final ConstraintLayout createPageNameLayout;

  @NonNull
  public final TextView createPageNameLink;

  @NonNull
  public final TextView createPageNameResult;

  @NonNull
  public final TextView createPageNameTitle;

  /**
   * Read through getViewModel; it is null until setViewModel runs or after it is given null.
   */
  @Bindable
  protected CreatePageNameViewModel mViewModel;

  /**
   * All eight views are required and stored as given. _localFieldCount tells the base class how
   * many observables to track.
   */
  protected FragmentCreatePageNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreatePageName, TextView createPageNameBody,
      View createPageNameDivider, AppCompatEditText createPageNameEditText,
      ConstraintLayout createPageNameLayout, TextView createPageNameLink,
      TextView createPageNameResult, TextView createPageNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePageName = btnCreatePageName;
    this.createPageNameBody = createPageNameBody;
    this.createPageNameDivider = createPageNameDivider;
    this.createPageNameEditText = createPageNameEditText;
    this.createPageNameLayout = createPageNameLayout;
    this.createPageNameLink = createPageNameLink;
    this.createPageNameResult = createPageNameResult;
    this.createPageNameTitle = createPageNameTitle;
  }

  public abstract void setViewModel(@Nullable CreatePageNameViewModel viewModel);

  @Nullable
  public CreatePageNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; it inflates against the given parent and attaches only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageNameBinding>inflateInternal(inflater, R.layout.fragment_create_page_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCreatePageNameBinding>inflateInternal(inflater, R.layout.fragment_create_page_name, null, false, component);
  }

  public static FragmentCreatePageNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePageNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentCreatePageNameBinding)bind(component, view, R.layout.fragment_create_page_name);
  }
}
