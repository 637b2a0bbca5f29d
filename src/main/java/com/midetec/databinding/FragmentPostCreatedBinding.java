/*
 * Holds typed references to the views of the fragment_post_created layout: a close image, a Lottie
 * animation view and three buttons. The layout declares no binding variables. Every inflate and
 * bind overload resolves through ViewDataBinding to R.layout.fragment_post_created, and the
 * subclass that comes back supplies the views to the constructor.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midetec.R;

public abstract class FragmentPostCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button postCreatedCopyLinkBtn;

  @NonNull
  public final LottieAnimationView postCreatedLottie;

  @NonNull
  public final Button postCreatedShareBtn;

  @NonNull
  public final Button postCreatedTweetBtn;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass picks each view from
   * its own slot, for example postCreatedCopyLinkBtn from slot 5.
   */
  protected FragmentPostCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, Button postCreatedCopyLinkBtn, LottieAnimationView postCreatedLottie,
      Button postCreatedShareBtn, Button postCreatedTweetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.postCreatedCopyLinkBtn = postCreatedCopyLinkBtn;
    this.postCreatedLottie = postCreatedLottie;
    this.postCreatedShareBtn = postCreatedShareBtn;
    this.postCreatedTweetBtn = postCreatedTweetBtn;
  }

  @NonNull
  public static FragmentPostCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice; with attach false,
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCreatedBinding>inflateInternal(inflater, R.layout.fragment_post_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentPostCreatedBinding>inflateInternal(inflater, R.layout.fragment_post_created, null, false, component);
  }

  @NonNull
  public static FragmentPostCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_post_created hierarchy and casts the binding found for that
    // layout.
    return (FragmentPostCreatedBinding)bind(component, view, R.layout.fragment_post_created);
  }
}
