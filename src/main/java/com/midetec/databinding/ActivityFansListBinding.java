/*
 * Exposes the eight views of the activity_fans_list layout as final fields and holds the
 * FansListViewModel that the layout binds to. The inflate overloads build a new tree from the
 * layout, and the bind overloads wrap one that is already inflated. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes the found views to the protected
 * constructor. setViewModel is abstract, so the subclass can flag the change and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midetec.R;
import com.midetec.home.FansListViewModel;

public abstract class ActivityFansListBinding extends ViewDataBinding {
  @NonNull
  public final Button allFansButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass reads this field both when it binds the search text and when it handles the
   * all-fans click. While it is null, both of those do nothing.
   */
  @Bindable
  protected FansListViewModel mViewModel;

  protected ActivityFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allFansButton, AppBarLayout appBar, View divider, EditText messageEditText,
      RecyclerView recyclerView, LinearLayout searchBar, TextView searchBarTitle, Toolbar toolbar) {
    // The subclass passes 1 here, the one observable it watches: the search text field.
    super(_bindingComponent, _root, _localFieldCount);
    this.allFansButton = allFansButton;
    this.appBar = appBar;
    this.divider = divider;
    this.messageEditText = messageEditText;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarTitle = searchBarTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FansListViewModel viewModel);

  @Nullable
  public FansListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fans_list and returns its binding. The explicit type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityFansListBinding>inflateInternal(inflater, R.layout.activity_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must place it.
    return ViewDataBinding.<ActivityFansListBinding>inflateInternal(inflater, R.layout.activity_fans_list, null, false, component);
  }

  public static ActivityFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_fans_list. The cast relies on the base lookup
    // for that layout id.
    return (ActivityFansListBinding)bind(component, view, R.layout.activity_fans_list);
  }
}
