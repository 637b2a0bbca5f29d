/*
 * Holds typed references to the fragment_notifications views (filter controls, loading spinner,
 * list and an empty-state block) and to a NotificationsViewModel variable. All inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.fragment_notifications, which creates
 * the concrete subclass. That subclass passes the found views into the constructor here and
 * implements setViewModel, whose value getViewModel returns. In the subclass, the view model also
 * receives taps on the filter text.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewSubtitle;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final Button filterSelectionButton;

  @NonNull
  public final LinearLayout layoutEmptyView;

  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final TextView notificationFilterText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs. A tap on the filter text does nothing while this is null.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass takes each view from
   * its own slot, for example notificationFilterText from slot 1.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewSubtitle, TextView emptyViewTitle, Button filterSelectionButton,
      LinearLayout layoutEmptyView, SpinKitView loadingProgressBar, TextView notificationFilterText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewSubtitle = emptyViewSubtitle;
    this.emptyViewTitle = emptyViewTitle;
    this.filterSelectionButton = filterSelectionButton;
    this.layoutEmptyView = layoutEmptyView;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationFilterText = notificationFilterText;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass's version also sets a dirty bit, notifies observers and schedules a pass.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and honours the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root still has to be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_notifications hierarchy and casts the binding found for
    // that layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
