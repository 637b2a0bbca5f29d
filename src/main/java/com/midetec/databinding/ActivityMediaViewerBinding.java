/*
 * Holds the media viewer layout's views as typed public fields: the app bar with its back button
 * and title, a pinch-zoom image view, a video view and their container. Every static inflate and
 * bind overload resolves to R.layout.activity_media_viewer, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The layout declares no variables, so this binding
 * only gives typed access to views.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.midetec.common.view.pinch_zoom.ImageViewTouch;

public abstract class ActivityMediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mediaAppBar;

  @NonNull
  public final ImageView mediaAppBarBackBtn;

  @NonNull
  public final TextView mediaAppBarTitle;

  @NonNull
  public final ImageViewTouch mediaViewerImage;

  @NonNull
  public final RelativeLayout mediaViewerLayout;

  @NonNull
  public final VideoView mediaViewerVideo;

  /**
   * _localFieldCount goes straight to the superclass and sets how many observable slots the
   * binding tracks; the concrete subclass passes 0.
   */
  protected ActivityMediaViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mediaAppBar, ImageView mediaAppBarBackBtn, TextView mediaAppBarTitle,
      ImageViewTouch mediaViewerImage, RelativeLayout mediaViewerLayout, VideoView mediaViewerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaAppBar = mediaAppBar;
    this.mediaAppBarBackBtn = mediaAppBarBackBtn;
    this.mediaAppBarTitle = mediaAppBarTitle;
    this.mediaViewerImage = mediaViewerImage;
    this.mediaViewerLayout = mediaViewerLayout;
    this.mediaViewerVideo = mediaViewerVideo;
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMediaViewerBinding>inflateInternal(inflater, R.layout.activity_media_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaViewerBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMediaViewerBinding>inflateInternal(inflater, R.layout.activity_media_viewer, null, false, component);
  }

  @NonNull
  public static ActivityMediaViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaViewerBinding bind(View view, Object component) {
    // The cast only holds when view is the root of a view inflated from activity_media_viewer.
    return (ActivityMediaViewerBinding)bind(component, view, R.layout.activity_media_viewer);
  }
}
