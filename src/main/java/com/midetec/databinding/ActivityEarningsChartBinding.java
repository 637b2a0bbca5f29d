/*
 * Wraps R.layout.activity_earnings_chart, giving typed access to its single BarChart view. The
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which inflate through the base class's inflateInternal. bind
 * attaches to an already inflated view using the same layout id. No variables are declared, so
 * only the chart reference is held.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.midetec.R;

public abstract class ActivityEarningsChartBinding extends ViewDataBinding {
  @NonNull
  public final BarChart earningsChart;

  /**
   * A subclass hands in the chart from its mapped views.
   */
  protected ActivityEarningsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart earningsChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earningsChart = earningsChart;
  }

  @NonNull
  public static ActivityEarningsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsChartBinding>inflateInternal(inflater, R.layout.activity_earnings_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsChartBinding>inflateInternal(inflater, R.layout.activity_earnings_chart, null, false, component);
  }

  @NonNull
  public static ActivityEarningsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ActivityEarningsChartBinding)bind(component, view, R.layout.activity_earnings_chart);
  }
}
