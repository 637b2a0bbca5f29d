/*
 * Defines the binding contract for the call setup screen: final fields for the spinner, toolbar,
 * section layouts, buttons, help text and price views, plus two bindable slots for a listener and
 * a view model. The getters read those slots directly, while the setters are abstract, so the
 * subclass decides how a change is recorded and rebound. Static factories inflate the setup layout
 * or attach to an existing root, all through the base class helpers with the same resource. The
 * subclass constructor locates every view and passes it in the order of the constructor's
 * parameters.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.valnorel.VoipCallSetupListener;
import com.midetec.valnorel.VoipCallSetupViewModel;

public abstract class ActivityVoipCallSetupBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voipSetupAboutLayout;

  @NonNull
  public final TextView voipSetupHelpText;

  @NonNull
  public final LinearLayout voipSetupLoadingLayout;

  @NonNull
  public final Button voipSetupReadyButton;

  @NonNull
  public final LinearLayout voipSetupReadyLayout;

  /**
   * This is the layout's root view; the subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final LinearLayout voipSetupRoot;

  @NonNull
  public final Button voipSetupTestLineButton;

  @NonNull
  public final Button voipSetupTestLineErrorButton;

  @NonNull
  public final LinearLayout voipSetupTestLineErrorLayout;

  @NonNull
  public final LinearLayout voipSetupTestLineLayout;

  @NonNull
  public final Button voipSetupTestLineSdkErrorButton;

  @NonNull
  public final LinearLayout voipSetupTestLineSdkErrorLayout;

  @NonNull
  public final TextView voipSetupTestLineSuccessBody;

  @NonNull
  public final TextView voipSetupTestLineSuccessBody2;

  @NonNull
  public final LinearLayout voipSetupTestLineSuccessLayout;

  /**
   * The subclass sets this button's enabled state from the view model's price-active flag on each
   * rebind.
   */
  @NonNull
  public final Button voipSetupTestLineSuccessRateButton;

  @NonNull
  public final TextView voipSetupTestLineSuccessRateCurrency;

  /**
   * The subclass binds this field both ways, so typed text flows back into the view model's price
   * field.
   */
  @NonNull
  public final EditText voipSetupTestLineSuccessRateEditText;

  @NonNull
  public final TextView voipSetupTestLineSuccessRateMinPrint;

  @NonNull
  public final TextView voipSetupTestLineSuccessRatePerMin;

  /**
   * It is written only through setListener and read by the subclass when a click happens, so it
   * may be null, in which case clicks that need it do nothing.
   */
  @Bindable
  protected VoipCallSetupListener mListener;

  /**
   * The view model supplies the observed price text and button state; while it is null, the
   * subclass shows null text and keeps the button disabled.
   */
  @Bindable
  protected VoipCallSetupViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass passes 2, one for
   * the price text and one for the button flag.
   */
  protected ActivityVoipCallSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingProgressBar, Toolbar toolbar, LinearLayout voipSetupAboutLayout,
      TextView voipSetupHelpText, LinearLayout voipSetupLoadingLayout, Button voipSetupReadyButton,
      LinearLayout voipSetupReadyLayout, LinearLayout voipSetupRoot, Button voipSetupTestLineButton,
      Button voipSetupTestLineErrorButton, LinearLayout voipSetupTestLineErrorLayout,
      LinearLayout voipSetupTestLineLayout, Button voipSetupTestLineSdkErrorButton,
      LinearLayout voipSetupTestLineSdkErrorLayout, TextView voipSetupTestLineSuccessBody,
      TextView voipSetupTestLineSuccessBody2, LinearLayout voipSetupTestLineSuccessLayout,
      Button voipSetupTestLineSuccessRateButton, TextView voipSetupTestLineSuccessRateCurrency,
      EditText voipSetupTestLineSuccessRateEditText, TextView voipSetupTestLineSuccessRateMinPrint,
      TextView voipSetupTestLineSuccessRatePerMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.toolbar = toolbar;
    this.voipSetupAboutLayout = voipSetupAboutLayout;
    this.voipSetupHelpText = voipSetupHelpText;
    this.voipSetupLoadingLayout = voipSetupLoadingLayout;
    this.voipSetupReadyButton = voipSetupReadyButton;
    this.voipSetupReadyLayout = voipSetupReadyLayout;
    this.voipSetupRoot = voipSetupRoot;
    this.voipSetupTestLineButton = voipSetupTestLineButton;
    this.voipSetupTestLineErrorButton = voipSetupTestLineErrorButton;
    this.voipSetupTestLineErrorLayout = voipSetupTestLineErrorLayout;
    this.voipSetupTestLineLayout = voipSetupTestLineLayout;
    this.voipSetupTestLineSdkErrorButton = voipSetupTestLineSdkErrorButton;
    this.voipSetupTestLineSdkErrorLayout = voipSetupTestLineSdkErrorLayout;
    this.voipSetupTestLineSuccessBody = voipSetupTestLineSuccessBody;
    this.voipSetupTestLineSuccessBody2 = voipSetupTestLineSuccessBody2;
    this.voipSetupTestLineSuccessLayout = voipSetupTestLineSuccessLayout;
    this.voipSetupTestLineSuccessRateButton = voipSetupTestLineSuccessRateButton;
    this.voipSetupTestLineSuccessRateCurrency = voipSetupTestLineSuccessRateCurrency;
    this.voipSetupTestLineSuccessRateEditText = voipSetupTestLineSuccessRateEditText;
    this.voipSetupTestLineSuccessRateMinPrint = voipSetupTestLineSuccessRateMinPrint;
    this.voipSetupTestLineSuccessRatePerMin = voipSetupTestLineSuccessRatePerMin;
  }

  /**
   * Implementations store the value, mark it dirty, notify property id 1 and request a rebind.
   */
  public abstract void setListener(@Nullable VoipCallSetupListener listener);

  @Nullable
  public VoipCallSetupListener getListener() {
    // Returns the stored reference without triggering a rebind.
    return mListener;
  }

  /**
   * Implementations store the view model and schedule a rebind so that its observed fields are
   * read and registered again.
   */
  public abstract void setViewModel(@Nullable VoipCallSetupViewModel viewModel);

  @Nullable
  public VoipCallSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoipCallSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoipCallSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoipCallSetupBinding>inflateInternal(inflater, R.layout.activity_voip_call_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoipCallSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoipCallSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityVoipCallSetupBinding>inflateInternal(inflater, R.layout.activity_voip_call_setup, null, false, component);
  }

  @NonNull
  public static ActivityVoipCallSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoipCallSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the call setup layout; the base lookup returns the binding for
    // that resource, which is cast to this type.
    return (ActivityVoipCallSetupBinding)bind(component, view, R.layout.activity_voip_call_setup);
  }
}
