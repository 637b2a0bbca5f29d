/*
 * Gives typed access to the views of activity_settings_account: text views, image views, buttons,
 * ConstraintLayout containers, two Guideline helpers and a TwitterLoginButton from the Twitter
 * SDK. Each view sits in a public final field assigned once by the protected constructor, which a
 * concrete subclass calls with the views it finds in the inflated tree. No bindable variable or
 * setter is declared, so the class exposes views only. Any text, image or visibility they show is
 * set by callers through these fields. Instances come from the inflate overloads, which build a
 * new tree from the layout, or from bind, which wraps a tree already inflated from it.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public abstract class ActivitySettingsAccountBinding extends ViewDataBinding {
  /**
   * Declared as a TextView rather than a Button. Click handling is attached to it like any other
   * view, through setOnClickListener.
   */
  @NonNull
  public final TextView deleteAccountBtn;

  /**
   * Guidelines are ConstraintLayout helpers used only to position other views. They are not drawn,
   * so there is nothing for callers to show or fill in on them.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView headerProfileImage;

  @NonNull
  public final ImageView innerHeader;

  @NonNull
  public final TextView settingsAccountContactSupportPrint;

  @NonNull
  public final TextView settingsAccountDeactivateBody;

  @NonNull
  public final Button settingsAccountDeactivateBtn;

  @NonNull
  public final TextView settingsAccountDeactivateTitle;

  @NonNull
  public final TextView settingsAccountEmailBody;

  @NonNull
  public final TextView settingsAccountEmailTitle;

  @NonNull
  public final TextView settingsAccountNameBody;

  @NonNull
  public final TextView settingsAccountNameTitle;

  @NonNull
  public final TextView settingsAccountPageNameBody;

  @NonNull
  public final TextView settingsAccountPageNameTitle;

  @NonNull
  public final TextView settingsAccountPageUrlBody;

  @NonNull
  public final ImageView settingsAccountPageUrlIcon;

  @NonNull
  public final TextView settingsAccountPageUrlTitle;

  @NonNull
  public final ImageView settingsAccountPhotoIdIcon;

  @NonNull
  public final TextView settingsAccountPhotoIdLabel;

  /**
   * Changing the visibility of a container hides or shows every child inside it, so a whole
   * section can be toggled through one field.
   */
  @NonNull
  public final ConstraintLayout settingsAccountPhotoIdLayout;

  /**
   * This layout and settingsAccountPhotoIdLayout are independent fields. Nothing here keeps their
   * visibility in step, so a caller switching between them must set both.
   */
  @NonNull
  public final ConstraintLayout settingsAccountPhotoIdNotVerifiedLayout;

  @NonNull
  public final TextView settingsAccountPhotoIdNotVerifiedPrint;

  @NonNull
  public final TextView settingsAccountPhotoIdVerified;

  @NonNull
  public final ImageView settingsAccountPhotoIdVerifiedTick;

  @NonNull
  public final Button settingsAccountPhotoIdVerifyBtn;

  @NonNull
  public final TextView settingsAccountPhotoIdVerifyCopy;

  @NonNull
  public final TextView settingsAccountPhotoIdVerifyFooter;

  @NonNull
  public final ImageView settingsAccountProfileImage;

  @NonNull
  public final ConstraintLayout settingsAccountRoot;

  /**
   * The Twitter views are separate fields from twitterLogin; nothing in this class connects their
   * state to the login button.
   */
  @NonNull
  public final TextView settingsAccountTwitterBody;

  @NonNull
  public final TextView settingsAccountTwitterDisconnect;

  @NonNull
  public final ImageView settingsAccountTwitterIcon;

  @NonNull
  public final TextView settingsAccountTwitterLabel;

  @NonNull
  public final ConstraintLayout settingsAccountTwitterLayout;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The login flow of TwitterLoginButton returns its result through the hosting activity's
   * onActivityResult. The activity must forward that result to this button for the login callback
   * to run.
   */
  @NonNull
  public final TwitterLoginButton twitterLogin;

  /**
   * Parameters follow the same alphabetical order as the fields, and a subclass must pass views of
   * the declared types in exactly this order. Swapping two TextView arguments would still compile
   * but would put each reference on the wrong view.
   */
  protected ActivitySettingsAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteAccountBtn, Guideline endGuideline,
      ImageView headerProfileImage, ImageView innerHeader,
      TextView settingsAccountContactSupportPrint, TextView settingsAccountDeactivateBody,
      Button settingsAccountDeactivateBtn, TextView settingsAccountDeactivateTitle,
      TextView settingsAccountEmailBody, TextView settingsAccountEmailTitle,
      TextView settingsAccountNameBody, TextView settingsAccountNameTitle,
      TextView settingsAccountPageNameBody, TextView settingsAccountPageNameTitle,
      TextView settingsAccountPageUrlBody, ImageView settingsAccountPageUrlIcon,
      TextView settingsAccountPageUrlTitle, ImageView settingsAccountPhotoIdIcon,
      TextView settingsAccountPhotoIdLabel, ConstraintLayout settingsAccountPhotoIdLayout,
      ConstraintLayout settingsAccountPhotoIdNotVerifiedLayout,
      TextView settingsAccountPhotoIdNotVerifiedPrint, TextView settingsAccountPhotoIdVerified,
      ImageView settingsAccountPhotoIdVerifiedTick, Button settingsAccountPhotoIdVerifyBtn,
      TextView settingsAccountPhotoIdVerifyCopy, TextView settingsAccountPhotoIdVerifyFooter,
      ImageView settingsAccountProfileImage, ConstraintLayout settingsAccountRoot,
      TextView settingsAccountTwitterBody, TextView settingsAccountTwitterDisconnect,
      ImageView settingsAccountTwitterIcon, TextView settingsAccountTwitterLabel,
      ConstraintLayout settingsAccountTwitterLayout, Guideline startGuideline,
      TwitterLoginButton twitterLogin) {
    // _localFieldCount sizes the base class's table of watched observables before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountBtn = deleteAccountBtn;
    this.endGuideline = endGuideline;
    this.headerProfileImage = headerProfileImage;
    this.innerHeader = innerHeader;
    this.settingsAccountContactSupportPrint = settingsAccountContactSupportPrint;
    this.settingsAccountDeactivateBody = settingsAccountDeactivateBody;
    this.settingsAccountDeactivateBtn = settingsAccountDeactivateBtn;
    this.settingsAccountDeactivateTitle = settingsAccountDeactivateTitle;
    this.settingsAccountEmailBody = settingsAccountEmailBody;
    this.settingsAccountEmailTitle = settingsAccountEmailTitle;
    this.settingsAccountNameBody = settingsAccountNameBody;
    this.settingsAccountNameTitle = settingsAccountNameTitle;
    this.settingsAccountPageNameBody = settingsAccountPageNameBody;
    this.settingsAccountPageNameTitle = settingsAccountPageNameTitle;
    this.settingsAccountPageUrlBody = settingsAccountPageUrlBody;
    this.settingsAccountPageUrlIcon = settingsAccountPageUrlIcon;
    this.settingsAccountPageUrlTitle = settingsAccountPageUrlTitle;
    this.settingsAccountPhotoIdIcon = settingsAccountPhotoIdIcon;
    this.settingsAccountPhotoIdLabel = settingsAccountPhotoIdLabel;
    this.settingsAccountPhotoIdLayout = settingsAccountPhotoIdLayout;
    this.settingsAccountPhotoIdNotVerifiedLayout = settingsAccountPhotoIdNotVerifiedLayout;
    this.settingsAccountPhotoIdNotVerifiedPrint = settingsAccountPhotoIdNotVerifiedPrint;
    this.settingsAccountPhotoIdVerified = settingsAccountPhotoIdVerified;
    this.settingsAccountPhotoIdVerifiedTick = settingsAccountPhotoIdVerifiedTick;
    this.settingsAccountPhotoIdVerifyBtn = settingsAccountPhotoIdVerifyBtn;
    this.settingsAccountPhotoIdVerifyCopy = settingsAccountPhotoIdVerifyCopy;
    this.settingsAccountPhotoIdVerifyFooter = settingsAccountPhotoIdVerifyFooter;
    this.settingsAccountProfileImage = settingsAccountProfileImage;
    this.settingsAccountRoot = settingsAccountRoot;
    this.settingsAccountTwitterBody = settingsAccountTwitterBody;
    this.settingsAccountTwitterDisconnect = settingsAccountTwitterDisconnect;
    this.settingsAccountTwitterIcon = settingsAccountTwitterIcon;
    this.settingsAccountTwitterLabel = settingsAccountTwitterLabel;
    this.settingsAccountTwitterLayout = settingsAccountTwitterLayout;
    this.startGuideline = startGuideline;
    this.twitterLogin = twitterLogin;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree joins root;
   * otherwise root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates activity_settings_account and returns
   * the binding built for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsAccountBinding>inflateInternal(inflater, R.layout.activity_settings_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view, for example with
   * setContentView.
   */
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsAccountBinding>inflateInternal(inflater, R.layout.activity_settings_account, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_settings_account, using the default
   * component, instead of inflating a new one.
   */
  public static ActivitySettingsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
   */
  @Deprecated
  public static ActivitySettingsAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsAccountBinding)bind(component, view, R.layout.activity_settings_account);
  }
}
