/*
 * Holds typed references to the twenty-three views of the activity_free_opentok_call layout: two
 * frame containers, the call buttons and their layouts, the caller name, image and duration texts,
 * and a hide-user icon, text and layout. It declares no data variable, so calling code sets these
 * views directly. The inflate overloads create the tree, and the bind overloads wrap an existing
 * one. All of them reach ViewDataBinding, which builds the concrete subclass and passes the found
 * views in constructor order.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * Abstract, so the view instances are supplied only by the subclass that the base inflater
 * creates.
 */
public abstract class ActivityFreeOpentokCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final LinearLayout videoCallBottomControls;

  @NonNull
  public final ImageView videoCallMicOnOff;

  @NonNull
  public final ConstraintLayout videoCallMicOnOffLayout;

  @NonNull
  public final ImageView videoCallProfileCallerImage;

  @NonNull
  public final LinearLayout videoCallProfileCallerLayout;

  @NonNull
  public final TextView videoCallProfileCallerProfileName;

  @NonNull
  public final ImageView videoCallReceiverAcceptBtn;

  @NonNull
  public final ImageView videoCallReceiverDeclineBtn;

  @NonNull
  public final ImageView videoCallReceiverEndcallBtn;

  @NonNull
  public final ImageView videoCallSoundOnOff;

  @NonNull
  public final ConstraintLayout videoCallSoundOnOffLayout;

  @NonNull
  public final ImageView videoCallSwitchCamera;

  @NonNull
  public final ConstraintLayout videoCallSwitchCameraLayout;

  @NonNull
  public final ImageView videoCallVideoOnOff;

  @NonNull
  public final ConstraintLayout videoCallVideoOnOffLayout;

  @NonNull
  public final TextView videoCallerCallDuration;

  @NonNull
  public final TextView videoCallerProfileName;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final ImageView videoHideUserIcon;

  @NonNull
  public final LinearLayout videoHideUserLayout;

  @NonNull
  public final TextView videoHideUserText;

  protected ActivityFreeOpentokCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout publisherContainer, FrameLayout subscriberContainer,
      LinearLayout videoCallBottomControls, ImageView videoCallMicOnOff,
      ConstraintLayout videoCallMicOnOffLayout, ImageView videoCallProfileCallerImage,
      LinearLayout videoCallProfileCallerLayout, TextView videoCallProfileCallerProfileName,
      ImageView videoCallReceiverAcceptBtn, ImageView videoCallReceiverDeclineBtn,
      ImageView videoCallReceiverEndcallBtn, ImageView videoCallSoundOnOff,
      ConstraintLayout videoCallSoundOnOffLayout, ImageView videoCallSwitchCamera,
      ConstraintLayout videoCallSwitchCameraLayout, ImageView videoCallVideoOnOff,
      ConstraintLayout videoCallVideoOnOffLayout, TextView videoCallerCallDuration,
      TextView videoCallerProfileName, FrameLayout videoFramesLayout, ImageView videoHideUserIcon,
      LinearLayout videoHideUserLayout, TextView videoHideUserText) {
    // Passed straight to the base class, which sizes the observable tracking it keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order must match the order of the subclass's arguments. Swapping two parameters of
    // the same type, such as two ImageViews, would compile and still store the wrong view.
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.videoCallBottomControls = videoCallBottomControls;
    this.videoCallMicOnOff = videoCallMicOnOff;
    this.videoCallMicOnOffLayout = videoCallMicOnOffLayout;
    this.videoCallProfileCallerImage = videoCallProfileCallerImage;
    this.videoCallProfileCallerLayout = videoCallProfileCallerLayout;
    this.videoCallProfileCallerProfileName = videoCallProfileCallerProfileName;
    this.videoCallReceiverAcceptBtn = videoCallReceiverAcceptBtn;
    this.videoCallReceiverDeclineBtn = videoCallReceiverDeclineBtn;
    this.videoCallReceiverEndcallBtn = videoCallReceiverEndcallBtn;
    this.videoCallSoundOnOff = videoCallSoundOnOff;
    this.videoCallSoundOnOffLayout = videoCallSoundOnOffLayout;
    this.videoCallSwitchCamera = videoCallSwitchCamera;
    this.videoCallSwitchCameraLayout = videoCallSwitchCameraLayout;
    this.videoCallVideoOnOff = videoCallVideoOnOff;
    this.videoCallVideoOnOffLayout = videoCallVideoOnOffLayout;
    this.videoCallerCallDuration = videoCallerCallDuration;
    this.videoCallerProfileName = videoCallerProfileName;
    this.videoFramesLayout = videoFramesLayout;
    this.videoHideUserIcon = videoHideUserIcon;
    this.videoHideUserLayout = videoHideUserLayout;
    this.videoHideUserText = videoHideUserText;
  }

  @NonNull
  public static ActivityFreeOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the call tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_free_opentok_call and returns its binding, typed by the explicit argument.
    return ViewDataBinding.<ActivityFreeOpentokCallBinding>inflateInternal(inflater, R.layout.activity_free_opentok_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeOpentokCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that creates a detached tree, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach: the tree is returned without a parent for the caller to place.
    return ViewDataBinding.<ActivityFreeOpentokCallBinding>inflateInternal(inflater, R.layout.activity_free_opentok_call, null, false, component);
  }

  public static ActivityFreeOpentokCallBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeOpentokCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_free_opentok_call and the base lookup
    // returns that layout's binding.
    return (ActivityFreeOpentokCallBinding)bind(component, view, R.layout.activity_free_opentok_call);
  }
}
