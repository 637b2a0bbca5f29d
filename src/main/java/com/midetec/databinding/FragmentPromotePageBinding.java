/*
 * Abstract binding for the fragment_promote_page layout, exposing twelve of its views as public
 * final fields. These are four image views, six text views and two ConstraintLayout containers for
 * profile share and copy. No bindable variable is declared, so callers fill the views directly.
 * The static factories inflate or bind the layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class FragmentPromotePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promoteCloseBtn;

  @NonNull
  public final TextView promotePageBottomText;

  @NonNull
  public final ImageView promotePageCopyIcon;

  @NonNull
  public final TextView promotePageCopyText;

  @NonNull
  public final ImageView promotePageImage;

  @NonNull
  public final ConstraintLayout promotePageProfileCopyBtn;

  @NonNull
  public final TextView promotePageProfileName;

  @NonNull
  public final ConstraintLayout promotePageProfileShareBtn;

  @NonNull
  public final TextView promotePageProfileUrl;

  @NonNull
  public final ImageView promotePageShareIcon;

  @NonNull
  public final TextView promotePageShareText;

  @NonNull
  public final TextView promotePageTitle;

  /**
   * Parameters are in alphabetical field order, not screen order. The subclass must pass each cast
   * view in exactly this sequence, since swapping two views of the same type would still compile
   * but fill the wrong field.
   */
  protected FragmentPromotePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView promoteCloseBtn, @NonNull TextView promotePageBottomText,
      @NonNull ImageView promotePageCopyIcon, @NonNull TextView promotePageCopyText,
      @NonNull ImageView promotePageImage, @NonNull ConstraintLayout promotePageProfileCopyBtn,
      @NonNull TextView promotePageProfileName, @NonNull ConstraintLayout promotePageProfileShareBtn,
      @NonNull TextView promotePageProfileUrl, @NonNull ImageView promotePageShareIcon,
      @NonNull TextView promotePageShareText, @NonNull TextView promotePageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoteCloseBtn = promoteCloseBtn;
    this.promotePageBottomText = promotePageBottomText;
    this.promotePageCopyIcon = promotePageCopyIcon;
    this.promotePageCopyText = promotePageCopyText;
    this.promotePageImage = promotePageImage;
    this.promotePageProfileCopyBtn = promotePageProfileCopyBtn;
    this.promotePageProfileName = promotePageProfileName;
    this.promotePageProfileShareBtn = promotePageProfileShareBtn;
    this.promotePageProfileUrl = promotePageProfileUrl;
    this.promotePageShareIcon = promotePageShareIcon;
    this.promotePageShareText = promotePageShareText;
    this.promotePageTitle = promotePageTitle;
  }

  @NonNull
  public static FragmentPromotePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and it becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentPromotePageBinding>inflateInternal(inflater, R.layout.fragment_promote_page, root, attachToRoot, bindingComponent);
  }

  /**
   * Single-argument form: no parent, not attached, default component.
   */
  @NonNull
  public static FragmentPromotePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<FragmentPromotePageBinding>inflateInternal(inflater, R.layout.fragment_promote_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPromotePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_promote_page; the cast relies on the binding
    // returned for that layout id.
    return (FragmentPromotePageBinding)bind(bindingComponent, view, R.layout.fragment_promote_page);
  }
}
