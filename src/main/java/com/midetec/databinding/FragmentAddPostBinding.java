/*
 * Exposes the views of the add-post layout as typed final fields, along with two bindable
 * variables, a listener and a view model. Static factories inflate that layout or bind an existing
 * view tree to it. Every factory ends in the base ViewDataBinding inflate or bind routine with the
 * fragment_add_post layout id, and the overloads without a component argument supply
 * DataBindingUtil's default component. The variables are written only through the abstract
 * setters, which a subclass implements so that a change also schedules a rebind. The getters
 * return the last value set, or null before any set.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.R;
import com.midetec.posts.AddPostViewModel;
import com.midetec.posts.AddPostViewModelListener;

public abstract class FragmentAddPostBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from views the subclass has already located,
   * so none of them changes after construction.
   */
  @NonNull
  public final TextView addPostCharCount;

  @NonNull
  public final ConstraintLayout addPostLayout;

  @NonNull
  public final SwitchCompat addPostPinSwitch;

  @NonNull
  public final TextView addPostPinText;

  @NonNull
  public final View addPostPublicGuideline;

  @NonNull
  public final SwitchCompat addPostPublicSwitch;

  @NonNull
  public final TextView addPostPublicText;

  @NonNull
  public final TextView addPostPublicTextError;

  @NonNull
  public final ImageView addPostScheduleImage;

  @NonNull
  public final TextView addPostScheduleText;

  @NonNull
  public final TextView addPostStatusScheduled;

  @NonNull
  public final AppCompatButton postHeaderBtn;

  @NonNull
  public final ImageView postHeaderCloseBtn;

  @NonNull
  public final View postHeaderDivider;

  @NonNull
  public final EditText postHeaderMessageBox;

  @NonNull
  public final View postHeaderMessageDivider;

  @NonNull
  public final ImageView postHeaderMessageImage;

  @NonNull
  public final ImageView postHeaderPhotoBtn;

  @NonNull
  public final TextView postHeaderTitle;

  @NonNull
  public final ImageView postHeaderVideoBtn;

  @NonNull
  public final RecyclerView postMediaAttachedRecyclerView;

  /**
   * The subclass reads this at click time, not at bind time; it stays null until setListener is
   * called.
   */
  @Bindable
  protected AddPostViewModelListener mListener;

  /**
   * Supplies the post text. Until setViewModel is called this is null, the message box is given
   * null text and edits are not stored.
   */
  @Bindable
  protected AddPostViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking. The subclass passes the view arguments already cast, and in exactly this order.
   */
  protected FragmentAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPostCharCount, ConstraintLayout addPostLayout, SwitchCompat addPostPinSwitch,
      TextView addPostPinText, View addPostPublicGuideline, SwitchCompat addPostPublicSwitch,
      TextView addPostPublicText, TextView addPostPublicTextError, ImageView addPostScheduleImage,
      TextView addPostScheduleText, TextView addPostStatusScheduled, AppCompatButton postHeaderBtn,
      ImageView postHeaderCloseBtn, View postHeaderDivider, EditText postHeaderMessageBox,
      View postHeaderMessageDivider, ImageView postHeaderMessageImage, ImageView postHeaderPhotoBtn,
      TextView postHeaderTitle, ImageView postHeaderVideoBtn,
      RecyclerView postMediaAttachedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostCharCount = addPostCharCount;
    this.addPostLayout = addPostLayout;
    this.addPostPinSwitch = addPostPinSwitch;
    this.addPostPinText = addPostPinText;
    this.addPostPublicGuideline = addPostPublicGuideline;
    this.addPostPublicSwitch = addPostPublicSwitch;
    this.addPostPublicText = addPostPublicText;
    this.addPostPublicTextError = addPostPublicTextError;
    this.addPostScheduleImage = addPostScheduleImage;
    this.addPostScheduleText = addPostScheduleText;
    this.addPostStatusScheduled = addPostStatusScheduled;
    this.postHeaderBtn = postHeaderBtn;
    this.postHeaderCloseBtn = postHeaderCloseBtn;
    this.postHeaderDivider = postHeaderDivider;
    this.postHeaderMessageBox = postHeaderMessageBox;
    this.postHeaderMessageDivider = postHeaderMessageDivider;
    this.postHeaderMessageImage = postHeaderMessageImage;
    this.postHeaderPhotoBtn = postHeaderPhotoBtn;
    this.postHeaderTitle = postHeaderTitle;
    this.postHeaderVideoBtn = postHeaderVideoBtn;
    this.postMediaAttachedRecyclerView = postMediaAttachedRecyclerView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted and
   * clears the listener.
   */
  public abstract void setListener(@Nullable AddPostViewModelListener listener);

  @Nullable
  public AddPostViewModelListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AddPostViewModel viewModel);

  @Nullable
  public AddPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_add_post under root. When attachToRoot is false, the root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * container.
   */
  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_add_post; the layout id lets the base routine
   * choose the binding class for that layout.
   */
  public static FragmentAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentAddPostBinding)bind(component, view, R.layout.fragment_add_post);
  }
}
