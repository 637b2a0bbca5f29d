/*
 * Declares the screen for answering a collaboration request: typed references to the views of
 * activity_collab_request, two bindable variables (a CollabRequestViewModel and a
 * CollabRequestListener) and static factories. The factories route through DataBindingUtil's
 * default component into the library's inflateInternal or bind with that layout. The setters are
 * abstract; the subclass stores the value, marks what must be redrawn and schedules a rebind,
 * while the getters here return the stored value.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.midetec.R;
import com.midetec.messages.CollabRequestListener;
import com.midetec.messages.CollabRequestViewModel;

public abstract class ActivityCollabRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView brandVerifiedIcon;

  @NonNull
  public final TextView brandVerifiedText;

  /**
   * Clicks reach the listener's onAccept through the subclass's click callback.
   */
  @NonNull
  public final AppCompatButton collabAcceptBtn;

  @NonNull
  public final TextView collabCompany;

  @NonNull
  public final View collabCompanyDivider;

  @NonNull
  public final LinearLayout collabCompanyLayout;

  @NonNull
  public final TextView collabDate;

  @NonNull
  public final TextView collabPriceCurrency;

  @NonNull
  public final LinearLayout collabPriceInputLayout;

  /**
   * Its text is kept in both directions with the view model's priceContent field.
   */
  @NonNull
  public final AppCompatEditText collabPriceValue;

  @NonNull
  public final TextView collabReference;

  /**
   * Its text is kept in both directions with the view model's textContent field.
   */
  @NonNull
  public final AppCompatEditText collabRequestAcceptMessageInput;

  @NonNull
  public final TextView collabRequestCharsLeft;

  @NonNull
  public final TextView collabSocial;

  @NonNull
  public final View collabSocialDivider;

  @NonNull
  public final LinearLayout collabSocialLayout;

  @NonNull
  public final TextView collabWebsite;

  @NonNull
  public final View collabWebsiteDivider;

  @NonNull
  public final LinearLayout collabWebsiteLayout;

  @NonNull
  public final TextView rowCollabMessage;

  @NonNull
  public final TextView rowCollabUsername;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final ImageView toolbarVerifiedIcon;

  /**
   * Source of the two editable texts; assign it through setViewModel rather than directly, or no
   * dirty flag is set and the views are not refreshed.
   */
  @Bindable
  protected CollabRequestViewModel mViewModel;

  /**
   * Read when the accept button is clicked rather than during binding, so a new listener affects
   * the next click without any view being redrawn.
   */
  @Bindable
  protected CollabRequestListener mListener;

  /**
   * Parameters follow the field names in alphabetical order and must match the subclass's casts
   * from its bindings array; a mismatch fails with ClassCastException or wires the wrong view to a
   * field.
   */
  protected ActivityCollabRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView brandVerifiedIcon, TextView brandVerifiedText,
      AppCompatButton collabAcceptBtn, TextView collabCompany, View collabCompanyDivider,
      LinearLayout collabCompanyLayout, TextView collabDate, TextView collabPriceCurrency,
      LinearLayout collabPriceInputLayout, AppCompatEditText collabPriceValue,
      TextView collabReference, AppCompatEditText collabRequestAcceptMessageInput,
      TextView collabRequestCharsLeft, TextView collabSocial, View collabSocialDivider,
      LinearLayout collabSocialLayout, TextView collabWebsite, View collabWebsiteDivider,
      LinearLayout collabWebsiteLayout, TextView rowCollabMessage, TextView rowCollabUsername,
      ScrollView scrollView, Toolbar toolbar, TextView toolbarTitleText,
      ImageView toolbarVerifiedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandVerifiedIcon = brandVerifiedIcon;
    this.brandVerifiedText = brandVerifiedText;
    this.collabAcceptBtn = collabAcceptBtn;
    this.collabCompany = collabCompany;
    this.collabCompanyDivider = collabCompanyDivider;
    this.collabCompanyLayout = collabCompanyLayout;
    this.collabDate = collabDate;
    this.collabPriceCurrency = collabPriceCurrency;
    this.collabPriceInputLayout = collabPriceInputLayout;
    this.collabPriceValue = collabPriceValue;
    this.collabReference = collabReference;
    this.collabRequestAcceptMessageInput = collabRequestAcceptMessageInput;
    this.collabRequestCharsLeft = collabRequestCharsLeft;
    this.collabSocial = collabSocial;
    this.collabSocialDivider = collabSocialDivider;
    this.collabSocialLayout = collabSocialLayout;
    this.collabWebsite = collabWebsite;
    this.collabWebsiteDivider = collabWebsiteDivider;
    this.collabWebsiteLayout = collabWebsiteLayout;
    this.rowCollabMessage = rowCollabMessage;
    this.rowCollabUsername = rowCollabUsername;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarVerifiedIcon = toolbarVerifiedIcon;
  }

  /**
   * The subclass also flags the view model for rebinding; null is allowed, and both text inputs
   * are then bound to null text.
   */
  public abstract void setViewModel(@Nullable CollabRequestViewModel viewModel);

  @Nullable
  public CollabRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is allowed; clicks on the accept button then do nothing.
   */
  public abstract void setListener(@Nullable CollabRequestListener listener);

  @Nullable
  public CollabRequestListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollabRequestBinding>inflateInternal(inflater, R.layout.activity_collab_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollabRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityCollabRequestBinding>inflateInternal(inflater, R.layout.activity_collab_request, null, false, component);
  }

  @NonNull
  public static ActivityCollabRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollabRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_collab_request.
    return (ActivityCollabRequestBinding)bind(component, view, R.layout.activity_collab_request);
  }
}
