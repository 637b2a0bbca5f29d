/*
 * Declares typed view handles and a view-model slot for the fragment_create_page_earn layout, plus
 * static ways to obtain a binding. The inflate overloads inflate that layout and wrap it,
 * attaching to a parent only when asked. The bind overloads wrap a view already inflated from it.
 * Forms without a component argument use DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel, which stores into mViewModel.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.R;
import com.midetec.login.view.CreatePageEarnViewModel;

public abstract class FragmentCreatePageEarnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreatePageEarn;

  @NonNull
  public final ConstraintLayout createPageEarnLayout;

  @NonNull
  public final RecyclerView createPageEarnRecyclerView;

  /**
   * Returned by getViewModel; it is null until setViewModel stores a model or after it is given
   * null.
   */
  @Bindable
  protected CreatePageEarnViewModel mViewModel;

  /**
   * The three views arrive already located by the subclass. _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected FragmentCreatePageEarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreatePageEarn, ConstraintLayout createPageEarnLayout,
      RecyclerView createPageEarnRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePageEarn = btnCreatePageEarn;
    this.createPageEarnLayout = createPageEarnLayout;
    this.createPageEarnRecyclerView = createPageEarnRecyclerView;
  }

  public abstract void setViewModel(@Nullable CreatePageEarnViewModel viewModel);

  @Nullable
  public CreatePageEarnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePageEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePageEarnBinding>inflateInternal(inflater, R.layout.fragment_create_page_earn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePageEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePageEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<FragmentCreatePageEarnBinding>inflateInternal(inflater, R.layout.fragment_create_page_earn, null, false, component);
  }

  public static FragmentCreatePageEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePageEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentCreatePageEarnBinding)bind(component, view, R.layout.fragment_create_page_earn);
  }
}
