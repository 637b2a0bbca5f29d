/*
 * Declares the binding for activity_opentok_call. It holds nineteen final view fields, typed as
 * FrameLayout, ConstraintLayout, LinearLayout, ImageView or TextView, and provides static inflate
 * and bind factories for that layout. The constructor stores each view once, and the concrete
 * subclass decides which inflated view fills each parameter. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, so all four inflate
 * calls and both bind calls end in ViewDataBinding with the same layout id.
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

public abstract class ActivityOpentokCallBinding extends ViewDataBinding {
  /**
   * publisherContainer and subscriberContainer are typed FrameLayout, a ViewGroup, so callers can
   * add child views to them at runtime.
   */
  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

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
  public final ConstraintLayout videoCallSwitchCameraLayout;

  @NonNull
  public final ImageView videoCallVideoOnOff;

  @NonNull
  public final ConstraintLayout videoCallVideoOnOffLayout;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final ImageView videoHideUserIcon;

  @NonNull
  public final LinearLayout videoHideUserLayout;

  @NonNull
  public final TextView videoHideUserText;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order used by the
   * concrete subclass; any caller passing views by position must keep this order.
   */
  protected ActivityOpentokCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout publisherContainer, FrameLayout subscriberContainer, ImageView videoCallMicOnOff,
      ConstraintLayout videoCallMicOnOffLayout, ImageView videoCallProfileCallerImage,
      LinearLayout videoCallProfileCallerLayout, TextView videoCallProfileCallerProfileName,
      ImageView videoCallReceiverAcceptBtn, ImageView videoCallReceiverDeclineBtn,
      ImageView videoCallReceiverEndcallBtn, ImageView videoCallSoundOnOff,
      ConstraintLayout videoCallSoundOnOffLayout, ConstraintLayout videoCallSwitchCameraLayout,
      ImageView videoCallVideoOnOff, ConstraintLayout videoCallVideoOnOffLayout,
      FrameLayout videoFramesLayout, ImageView videoHideUserIcon, LinearLayout videoHideUserLayout,
      TextView videoHideUserText) {
    // _localFieldCount is passed straight through; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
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
    this.videoCallSwitchCameraLayout = videoCallSwitchCameraLayout;
    this.videoCallVideoOnOff = videoCallVideoOnOff;
    this.videoCallVideoOnOffLayout = videoCallVideoOnOffLayout;
    this.videoFramesLayout = videoFramesLayout;
    this.videoHideUserIcon = videoHideUserIcon;
    this.videoHideUserLayout = videoHideUserLayout;
    this.videoHideUserText = videoHideUserText;
  }

  @NonNull
  public static ActivityOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the return value is still
    // the binding for the inflated layout, not for root.
    return ViewDataBinding.<ActivityOpentokCallBinding>inflateInternal(inflater, R.layout.activity_opentok_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpentokCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpentokCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: nothing is added to a parent, and the inflater drops the layout params
    // on the XML root.
    return ViewDataBinding.<ActivityOpentokCallBinding>inflateInternal(inflater, R.layout.activity_opentok_call, null, false, component);
  }

  @NonNull
  public static ActivityOpentokCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpentokCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view's layout tag belongs to another layout, so the cast only runs on a matching
    // view.
    return (ActivityOpentokCallBinding)bind(component, view, R.layout.activity_opentok_call);
  }
}
