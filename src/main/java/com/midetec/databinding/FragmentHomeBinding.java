/*
 * Holds typed references to the views of the fragment_home layout and to a HomeViewModel variable,
 * and offers the static ways to create such a binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_home, and gets back
 * the concrete subclass. That subclass finds the views and passes them to this class's
 * constructor. The view model goes in through the abstract setViewModel and comes back out through
 * getViewModel.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button alertBannerButton;

  @NonNull
  public final LinearLayout alertBannerLayout;

  @NonNull
  public final TextView alertBannerText;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final TextView homeVoipStatus;

  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view arrives already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is handed on unchanged to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertBannerButton, LinearLayout alertBannerLayout, TextView alertBannerText,
      SwipeRefreshLayout homeSwipeRefresh, TextView homeVoipStatus, SpinKitView loadingProgressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBannerButton = alertBannerButton;
    this.alertBannerLayout = alertBannerLayout;
    this.alertBannerText = alertBannerText;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.homeVoipStatus = homeVoipStatus;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated layout
    // is added to root; otherwise root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home hierarchy and casts the binding that the inherited
    // bind returns for that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
