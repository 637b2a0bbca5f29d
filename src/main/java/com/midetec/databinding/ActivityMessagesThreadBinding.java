/*
 * Exposes the views of the activity_messages_thread layout as final fields and holds the
 * MessagesThreadViewModel that its binding expressions read. Callers get an instance through the
 * static inflate or bind methods. Those methods hand the layout id to ViewDataBinding's helpers
 * and cast the result to this type. The constructor fills every view field once, and they are
 * never reassigned. setViewModel is left abstract, so a subclass stores the model and refreshes
 * the views, and getViewModel only reads back what that subclass stored.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midetec.R;
import com.midetec.messages.MessagesThreadViewModel;

/**
 * Abstract because setViewModel has no body here; ActivityMessagesThreadBindingImpl in this
 * document supplies it, along with the click and text callbacks that use these fields.
 */
public abstract class ActivityMessagesThreadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAcceptCollab;

  @NonNull
  public final Button btnMessageCollab;

  @NonNull
  public final LinearLayout collabView;

  @NonNull
  public final HorizontalScrollView messageBroadcastLayout;

  @NonNull
  public final ImageView messageButtonPhoto;

  @NonNull
  public final ImageView messageButtonPrice;

  @NonNull
  public final ImageView messageButtonSend;

  @NonNull
  public final ProgressBar messageButtonSendProgress;

  @NonNull
  public final ImageView messageButtonVideo;

  /**
   * Two-way bound in ActivityMessagesThreadBindingImpl: its text follows the view model's
   * textContent field, and typing writes back into that field.
   */
  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ImageView messageExpiredIcon;

  @NonNull
  public final LinearLayout messageExpiredLayout;

  @NonNull
  public final TextView messageExpiredText;

  @NonNull
  public final ImageView messageFollowersIcon;

  @NonNull
  public final LinearLayout messageFollowersLayout;

  @NonNull
  public final TextView messageFollowersText;

  @NonNull
  public final RecyclerView messageMediaAttachedRecyclerView;

  @NonNull
  public final ConstraintLayout messageMediaLayout;

  /**
   * Although it is a plain TextView, it is two-way bound to the view model's messageSymbol field,
   * so a text change here also writes that field.
   */
  @NonNull
  public final TextView messagePriceCurrency;

  @NonNull
  public final LinearLayout messagePriceInputLayout;

  /**
   * Holds the price text and is two-way bound to the view model's messagePrice field.
   */
  @NonNull
  public final AppCompatEditText messagePriceValue;

  @NonNull
  public final ImageView messageSubscribersIcon;

  @NonNull
  public final LinearLayout messageSubscribersLayout;

  @NonNull
  public final TextView messageSubscribersText;

  @NonNull
  public final LinearLayout messagesInputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topLine;

  @Bindable
  protected MessagesThreadViewModel mViewModel;

  /**
   * Every view argument comes from the array the subclass builds from the inflated tree.
   * _localFieldCount is the number of observable slots the base class tracks, and
   * ActivityMessagesThreadBindingImpl passes three.
   */
  protected ActivityMessagesThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAcceptCollab, Button btnMessageCollab,
      LinearLayout collabView, HorizontalScrollView messageBroadcastLayout,
      ImageView messageButtonPhoto, ImageView messageButtonPrice, ImageView messageButtonSend,
      ProgressBar messageButtonSendProgress, ImageView messageButtonVideo,
      EditText messageEditText, ImageView messageExpiredIcon, LinearLayout messageExpiredLayout,
      TextView messageExpiredText, ImageView messageFollowersIcon,
      LinearLayout messageFollowersLayout, TextView messageFollowersText,
      RecyclerView messageMediaAttachedRecyclerView, ConstraintLayout messageMediaLayout,
      TextView messagePriceCurrency, LinearLayout messagePriceInputLayout,
      AppCompatEditText messagePriceValue, ImageView messageSubscribersIcon,
      LinearLayout messageSubscribersLayout, TextView messageSubscribersText,
      LinearLayout messagesInputView, RecyclerView recyclerView, Toolbar toolbar, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAcceptCollab = btnAcceptCollab;
    this.btnMessageCollab = btnMessageCollab;
    this.collabView = collabView;
    this.messageBroadcastLayout = messageBroadcastLayout;
    this.messageButtonPhoto = messageButtonPhoto;
    this.messageButtonPrice = messageButtonPrice;
    this.messageButtonSend = messageButtonSend;
    this.messageButtonSendProgress = messageButtonSendProgress;
    this.messageButtonVideo = messageButtonVideo;
    this.messageEditText = messageEditText;
    this.messageExpiredIcon = messageExpiredIcon;
    this.messageExpiredLayout = messageExpiredLayout;
    this.messageExpiredText = messageExpiredText;
    this.messageFollowersIcon = messageFollowersIcon;
    this.messageFollowersLayout = messageFollowersLayout;
    this.messageFollowersText = messageFollowersText;
    this.messageMediaAttachedRecyclerView = messageMediaAttachedRecyclerView;
    this.messageMediaLayout = messageMediaLayout;
    this.messagePriceCurrency = messagePriceCurrency;
    this.messagePriceInputLayout = messagePriceInputLayout;
    this.messagePriceValue = messagePriceValue;
    this.messageSubscribersIcon = messageSubscribersIcon;
    this.messageSubscribersLayout = messageSubscribersLayout;
    this.messageSubscribersText = messageSubscribersText;
    this.messagesInputView = messagesInputView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind. Passing
   * null therefore clears the bound texts on the next pass instead of failing.
   */
  public abstract void setViewModel(@Nullable MessagesThreadViewModel viewModel);

  @Nullable
  public MessagesThreadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessagesThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new tree's root view.
    return ViewDataBinding.<ActivityMessagesThreadBinding>inflateInternal(inflater, R.layout.activity_messages_thread, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout's root element have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesThreadBinding>inflateInternal(inflater, R.layout.activity_messages_thread, null, false, component);
  }

  public static ActivityMessagesThreadBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_messages_thread, since that
    // layout id tells ViewDataBinding which binding to build.
    return (ActivityMessagesThreadBinding)bind(component, view, R.layout.activity_messages_thread);
  }
}
