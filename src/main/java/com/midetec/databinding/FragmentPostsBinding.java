/*
 * Exposes the floating action button, the ConstraintLayout and the RecyclerView of fragment_posts
 * as typed fields, together with a PostsViewModel property. A concrete subclass, reached through
 * the inflate and bind overloads via ViewDataBinding with R.layout.fragment_posts, fills the
 * fields through the constructor and implements setViewModel. getViewModel returns whatever value
 * was last stored.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midetec.R;
import com.midetec.posts.PostsViewModel;

/**
 * Binding for fragment_posts: the list, the add button and the viewModel variable that receives
 * the add button's clicks.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout fragmentPostsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected PostsViewModel mViewModel;

  /**
   * The views come in already found in the inflated tree, and _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ConstraintLayout fragmentPostsLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fragmentPostsLayout = fragmentPostsLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete subclass, which stores the value read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable PostsViewModel viewModel);

  @Nullable
  public PostsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component; the caller's root and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, null, false, component);
  }

  public static FragmentPostsBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_posts hierarchy and casts the binding found for that
    // layout.
    return (FragmentPostsBinding)bind(component, view, R.layout.fragment_posts);
  }
}
