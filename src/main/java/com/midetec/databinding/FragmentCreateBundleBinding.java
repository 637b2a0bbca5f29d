/*
 * Holds typed references to the views of the fragment_create_bundle layout and offers static
 * factories that inflate or bind that layout. It keeps fourteen non-null view references: a
 * duration radio group with two choices, a percentage group with four, three titles, the root and
 * two buttons. The constructor sets each reference once. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_create_bundle layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins. A concrete subclass looks up the views and hands them to the constructor
 * in its parameter order.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class FragmentCreateBundleBinding extends ViewDataBinding {

  /**
   * Holds the two duration buttons; this class keeps no checked state of its own, so callers read
   * the choice from the group itself.
   */
  @NonNull
  public final RadioGroup createBundleDurationRadio;

  @NonNull
  public final RadioButton createBundleDurationRadio3Months;

  @NonNull
  public final RadioButton createBundleDurationRadio6Months;

  @NonNull
  public final TextView createBundleDurationTitle;

  /**
   * Holds the four percentage buttons (10, 25, 33, 50) that are declared below.
   */
  @NonNull
  public final RadioGroup createBundlePercentageRadio;

  @NonNull
  public final RadioButton createBundlePercentageRadio10;

  @NonNull
  public final RadioButton createBundlePercentageRadio25;

  @NonNull
  public final RadioButton createBundlePercentageRadio33;

  @NonNull
  public final RadioButton createBundlePercentageRadio50;

  @NonNull
  public final TextView createBundlePercentageTitle;

  @NonNull
  public final ConstraintLayout createBundleRoot;

  @NonNull
  public final TextView createBundleTitle;

  @NonNull
  public final Button ratesBundleCancelBtn;

  @NonNull
  public final Button ratesBundleCreateBtn;

  /**
   * Takes views the subclass has already looked up, so no field is ever reassigned.
   * _localFieldCount goes straight to ViewDataBinding, which keeps that many slots for observed
   * fields.
   */
  protected FragmentCreateBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup createBundleDurationRadio, RadioButton createBundleDurationRadio3Months,
      RadioButton createBundleDurationRadio6Months, TextView createBundleDurationTitle,
      RadioGroup createBundlePercentageRadio, RadioButton createBundlePercentageRadio10,
      RadioButton createBundlePercentageRadio25, RadioButton createBundlePercentageRadio33,
      RadioButton createBundlePercentageRadio50, TextView createBundlePercentageTitle,
      ConstraintLayout createBundleRoot, TextView createBundleTitle, Button ratesBundleCancelBtn,
      Button ratesBundleCreateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBundleDurationRadio = createBundleDurationRadio;
    this.createBundleDurationRadio3Months = createBundleDurationRadio3Months;
    this.createBundleDurationRadio6Months = createBundleDurationRadio6Months;
    this.createBundleDurationTitle = createBundleDurationTitle;
    this.createBundlePercentageRadio = createBundlePercentageRadio;
    this.createBundlePercentageRadio10 = createBundlePercentageRadio10;
    this.createBundlePercentageRadio25 = createBundlePercentageRadio25;
    this.createBundlePercentageRadio33 = createBundlePercentageRadio33;
    this.createBundlePercentageRadio50 = createBundlePercentageRadio50;
    this.createBundlePercentageTitle = createBundlePercentageTitle;
    this.createBundleRoot = createBundleRoot;
    this.createBundleTitle = createBundleTitle;
    this.ratesBundleCancelBtn = ratesBundleCancelBtn;
    this.ratesBundleCreateBtn = ratesBundleCreateBtn;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new layout to root at once. With false,
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentCreateBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_bundle and builds the binding for it through the
    // component. The generic argument only fixes the return type.
    return ViewDataBinding.<FragmentCreateBundleBinding>inflateInternal(inflater, R.layout.fragment_create_bundle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no container layout params
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentCreateBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBundleBinding>inflateInternal(inflater, R.layout.fragment_create_bundle, null, false, component);
  }

  /**
   * The view passed in must already be the root inflated from fragment_create_bundle, for example
   * by a plain LayoutInflater call.
   */
  @NonNull
  public static FragmentCreateBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, hence the cast to this
    // class.
    return (FragmentCreateBundleBinding)bind(component, view, R.layout.fragment_create_bundle);
  }
}
