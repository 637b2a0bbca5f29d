/*
 * Declares typed handles for the views of fragment_create_page_socials, including a Twitter SDK
 * login button, plus a slot for a CreatePageSocialsViewModel. The static inflate overloads inflate
 * that layout and wrap it, attaching to a parent only when asked. The bind overloads wrap a view
 * already inflated from it. Forms without a component argument use DataBindingUtil's default
 * component. A subclass assigns the views through the protected constructor and implements
 * setViewModel.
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

import com.midetec.R;
import com.midetec.login.view.CreatePageSocialsViewModel;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public abstract class FragmentCreatePageSocialsBinding extends ViewDataBinding {
  @NonNull
  public final TextView createPageBioBody;

  @NonNull
  public final ConstraintLayout createPageSocialLayout;

  @NonNull
  public final Button createPageSocialNextButton;

  @NonNull
  public final Button createPageSocialSkipButton;

  @NonNull
  public final TextView createPageSocialTitle;

  /**
   * Typed as the Twitter SDK's TwitterLoginButton, so callers can configure it without a cast.
   */
  @NonNull
  public final TwitterLoginButton twitterLogin;

  /**
   * Returned by getViewModel; it is null until setViewModel stores a model.
   */
  @Bindable
  protected CreatePageSocialsViewModel mViewModel;

  /**
   * Every view is required and stored as given. _localFieldCount is passed through to the base
   * class.
   */
  protected FragmentCreatePageSocialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createPageBioBody, ConstraintLayout createPageSocialLayout,
      Button createPageSocialNextButton, Button createPageSocialSkipButton,
      TextView createPageSocialTitle, TwitterLoginButton twitterLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPageBioBody = createPageBioBody;
    this.createPageSocialLayout = createPageSocialLayout;
    this.createPageSocialNextButton = createPageSocialNextButton;
    this.createPageSocialSkipButton = createPageSocialSkipButton;
    this.createPageSocialTitle = createPageSocialTitle;
    this.twitterLogin = twitterLogin;
  }

  public abstract void setViewModel(@Nullable CreatePageSocialsViewModel viewModel);

  @Nullable
  public CreatePageSocialsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePageSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageSocialsBinding>inflateInternal(inflater, R.layout.fragment_create_page_socials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<FragmentCreatePageSocialsBinding>inflateInternal(inflater, R.layout.fragment_create_page_socials, null, false, component);
  }

  public static FragmentCreatePageSocialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePageSocialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under this layout id and casts it to this type.
    return (FragmentCreatePageSocialsBinding)bind(component, view, R.layout.fragment_create_page_socials);
  }
}
