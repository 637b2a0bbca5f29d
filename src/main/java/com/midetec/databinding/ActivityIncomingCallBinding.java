/*
 * Gives typed access to the incoming-call layout. The constructor stores six views with ids in
 * final fields, and every static inflate and bind overload resolves to the same layout resource
 * through ViewDataBinding. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated variants, so the overloads differ only in which
 * component is passed.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callAnswerButton;

  @NonNull
  public final ImageView callButtonMute;

  @NonNull
  public final ImageView callButtonSpeaker;

  @NonNull
  public final ImageView callEndButton;

  @NonNull
  public final TextView incomingCallDuration;

  @NonNull
  public final TextView incomingTvFrom;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the views
   * arrive already cast, in alphabetical parameter order rather than layout order.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callAnswerButton, ImageView callButtonMute, ImageView callButtonSpeaker,
      ImageView callEndButton, TextView incomingCallDuration, TextView incomingTvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAnswerButton = callAnswerButton;
    this.callButtonMute = callButtonMute;
    this.callButtonSpeaker = callButtonSpeaker;
    this.callEndButton = callEndButton;
    this.incomingCallDuration = incomingCallDuration;
    this.incomingTvFrom = incomingTvFrom;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the width and height attributes on the
    // layout's root.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_incoming_call; for a view from
    // another layout, the data binding library throws instead of returning a mismatched binding.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
