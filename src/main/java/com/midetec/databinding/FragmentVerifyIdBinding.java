/*
 * Declares the binding type for the fragment_verify_id layout; it exposes the layout's text,
 * image, animation and button views as final fields and offers static inflate and bind helpers.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which pass R.layout.fragment_verify_id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midetec.R;

public abstract class FragmentVerifyIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView verifyIdBody;

  @NonNull
  public final ImageView verifyIdCloseBtn;

  @NonNull
  public final TextView verifyIdFootPrint;

  @NonNull
  public final LottieAnimationView verifyIdImage;

  @NonNull
  public final Button verifyIdSubmitBtn;

  @NonNull
  public final TextView verifyIdTitle;

  /**
   * Only stores the views that the subclass located. The parameter order is how the subclass's
   * slots reach the named fields, so both must change together.
   */
  protected FragmentVerifyIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verifyIdBody, ImageView verifyIdCloseBtn, TextView verifyIdFootPrint,
      LottieAnimationView verifyIdImage, Button verifyIdSubmitBtn, TextView verifyIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyIdBody = verifyIdBody;
    this.verifyIdCloseBtn = verifyIdCloseBtn;
    this.verifyIdFootPrint = verifyIdFootPrint;
    this.verifyIdImage = verifyIdImage;
    this.verifyIdSubmitBtn = verifyIdSubmitBtn;
    this.verifyIdTitle = verifyIdTitle;
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentVerifyIdBinding>inflateInternal(inflater, R.layout.fragment_verify_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentVerifyIdBinding>inflateInternal(inflater, R.layout.fragment_verify_id, null, false, component);
  }

  public static FragmentVerifyIdBinding bind(@NonNull View view) {
    // Wraps an existing fragment_verify_id view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for a view inflated from
    // fragment_verify_id.
    return (FragmentVerifyIdBinding)bind(component, view, R.layout.fragment_verify_id);
  }
}
