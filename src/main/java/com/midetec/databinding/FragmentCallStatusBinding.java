/*
 * Exposes the views of the call-status layout as typed final fields and provides static factories
 * that inflate that layout or bind an existing view tree to it. It declares no bindable variables,
 * so the binding only gives typed access to the views. The factories without a component argument
 * pass DataBindingUtil's default component. Every path ends in the base ViewDataBinding routine
 * with the fragment_call_status layout id.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class FragmentCallStatusBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView callStatusInfoText;

  @NonNull
  public final LinearLayout callStatusLayoutAvailable;

  @NonNull
  public final LinearLayout callStatusLayoutAway;

  @NonNull
  public final LinearLayout callStatusLayoutOffline;

  @NonNull
  public final TextView callStatusPopupTitle;

  @NonNull
  public final ImageView callStatusTickAvailable;

  @NonNull
  public final ImageView callStatusTickAway;

  @NonNull
  public final ImageView callStatusTickOffline;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The subclass passes 0 observable slots and supplies the views in exactly this order.
   */
  protected FragmentCallStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callStatusInfoText, LinearLayout callStatusLayoutAvailable,
      LinearLayout callStatusLayoutAway, LinearLayout callStatusLayoutOffline,
      TextView callStatusPopupTitle, ImageView callStatusTickAvailable,
      ImageView callStatusTickAway, ImageView callStatusTickOffline, ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callStatusInfoText = callStatusInfoText;
    this.callStatusLayoutAvailable = callStatusLayoutAvailable;
    this.callStatusLayoutAway = callStatusLayoutAway;
    this.callStatusLayoutOffline = callStatusLayoutOffline;
    this.callStatusPopupTitle = callStatusPopupTitle;
    this.callStatusTickAvailable = callStatusTickAvailable;
    this.callStatusTickAway = callStatusTickAway;
    this.callStatusTickOffline = callStatusTickOffline;
    this.closeBtn = closeBtn;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallStatusBinding>inflateInternal(inflater, R.layout.fragment_call_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * container.
   */
  @NonNull
  public static FragmentCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallStatusBinding>inflateInternal(inflater, R.layout.fragment_call_status, null, false, component);
  }

  /**
   * Binds an already inflated tree; the layout id lets the base routine choose the binding class
   * for this layout.
   */
  public static FragmentCallStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentCallStatusBinding)bind(component, view, R.layout.fragment_call_status);
  }
}
