/*
 * Gives typed access to the views of R.layout.activity_create_welcome_message and to the bound
 * CreateWelcomeMessageViewModel. Instances are built either by inflating that layout or by
 * attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind call, each with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, and getViewModel only
 * returns what that setter stored, so it stays null until a model is set.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.auto_message.CreateWelcomeMessageViewModel;

public abstract class ActivityCreateWelcomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView welcomeMessageButtonPhoto;

  @NonNull
  public final ImageView welcomeMessageButtonVideo;

  @NonNull
  public final SwitchCompat welcomeMessageCheck;

  @NonNull
  public final LinearLayout welcomeMessageEditLayout;

  @NonNull
  public final EditText welcomeMessageEditText;

  @NonNull
  public final RecyclerView welcomeMessageMediaAttachedRecyclerView;

  @NonNull
  public final Button welcomeMessageSaveButton;

  /**
   * The subclass's setViewModel writes this field, and it is read at bind time and in the click
   * and text callbacks. While it is null, those paths read nothing from the model and clicks are
   * ignored.
   */
  @Bindable
  protected CreateWelcomeMessageViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the shown subclass passes 1,
   * for the model's text field. The view arguments arrive already cast from the subclass's array
   * of mapped views.
   */
  protected ActivityCreateWelcomeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loadingProgressBar, Toolbar toolbar,
      ImageView welcomeMessageButtonPhoto, ImageView welcomeMessageButtonVideo,
      SwitchCompat welcomeMessageCheck, LinearLayout welcomeMessageEditLayout,
      EditText welcomeMessageEditText, RecyclerView welcomeMessageMediaAttachedRecyclerView,
      Button welcomeMessageSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.toolbar = toolbar;
    this.welcomeMessageButtonPhoto = welcomeMessageButtonPhoto;
    this.welcomeMessageButtonVideo = welcomeMessageButtonVideo;
    this.welcomeMessageCheck = welcomeMessageCheck;
    this.welcomeMessageEditLayout = welcomeMessageEditLayout;
    this.welcomeMessageEditText = welcomeMessageEditText;
    this.welcomeMessageMediaAttachedRecyclerView = welcomeMessageMediaAttachedRecyclerView;
    this.welcomeMessageSaveButton = welcomeMessageSaveButton;
  }

  public abstract void setViewModel(@Nullable CreateWelcomeMessageViewModel viewModel);

  @Nullable
  public CreateWelcomeMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateWelcomeMessageBinding>inflateInternal(inflater, R.layout.activity_create_welcome_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateWelcomeMessageBinding>inflateInternal(inflater, R.layout.activity_create_welcome_message, null, false, component);
  }

  @NonNull
  public static ActivityCreateWelcomeMessageBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWelcomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateWelcomeMessageBinding)bind(component, view, R.layout.activity_create_welcome_message);
  }
}
