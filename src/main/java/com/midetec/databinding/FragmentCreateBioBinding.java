/*
 * Binds the create-bio layout with no view fields and no variables; its static factories inflate
 * fragment_create_bio or bind an existing tree, passing DataBindingUtil's default component when
 * none is given.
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

public abstract class FragmentCreateBioBinding extends ViewDataBinding {
  /**
   * Only forwards the binding component, root and observable slot count to the base class.
   */
  protected FragmentCreateBioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCreateBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBioBinding>inflateInternal(inflater, R.layout.fragment_create_bio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * container.
   */
  @NonNull
  public static FragmentCreateBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBioBinding>inflateInternal(inflater, R.layout.fragment_create_bio, null, false, component);
  }

  /**
   * The layout id lets the base routine choose the binding class for this layout. The cast in the
   * two-argument form turns its general ViewDataBinding result into this type.
   */
  public static FragmentCreateBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBioBinding)bind(component, view, R.layout.fragment_create_bio);
  }
}
