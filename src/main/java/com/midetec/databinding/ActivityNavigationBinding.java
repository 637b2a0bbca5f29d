/*
 * Exposes the views of the activity_navigation layout as final fields, which the constructor fills
 * once. It declares no binding variable, so there is no view model to set and no listener is
 * attached here. Callers get instances from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding's helpers and cast the result.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midetec.R;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * Passed in separately from _root, so code that needs the CoordinatorLayout should use this
   * field rather than assume it is the root view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout createPostLayout;

  @NonNull
  public final TextView createPostText;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout fanstreamLayout;

  @NonNull
  public final TextView fanstreamText;

  @NonNull
  public final TextView goLiveText;

  @NonNull
  public final ImageView menuSettings;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout sendBulkMessageLayout;

  @NonNull
  public final TextView sendBulkMessageText;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final TextView sendMessageText;

  @NonNull
  public final LinearLayout shortcutActionButtons;

  /**
   * Held alongside shortcutActionButtons and dimView. This class attaches no listeners, so any
   * showing, hiding or click handling of them is done by callers.
   */
  @NonNull
  public final FloatingActionButton shortcutFab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the views; _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes
   * its observer slots from it.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomAppBar bottomAppBar, CoordinatorLayout container,
      LinearLayout createPostLayout, TextView createPostText, View dimView,
      LinearLayout fanstreamLayout, TextView fanstreamText, TextView goLiveText,
      ImageView menuSettings, BottomNavigationView navView, LinearLayout sendBulkMessageLayout,
      TextView sendBulkMessageText, LinearLayout sendMessageLayout, TextView sendMessageText,
      LinearLayout shortcutActionButtons, FloatingActionButton shortcutFab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomAppBar = bottomAppBar;
    this.container = container;
    this.createPostLayout = createPostLayout;
    this.createPostText = createPostText;
    this.dimView = dimView;
    this.fanstreamLayout = fanstreamLayout;
    this.fanstreamText = fanstreamText;
    this.goLiveText = goLiveText;
    this.menuSettings = menuSettings;
    this.navView = navView;
    this.sendBulkMessageLayout = sendBulkMessageLayout;
    this.sendBulkMessageText = sendBulkMessageText;
    this.sendMessageLayout = sendMessageLayout;
    this.sendMessageText = sendMessageText;
    this.shortcutActionButtons = shortcutActionButtons;
    this.shortcutFab = shortcutFab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes are not resolved
    // against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_navigation, whose layout id tells
    // ViewDataBinding which binding to build.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
