/*
 * Gives typed access to the content-price settings screen. It exposes a LinearLayout root as its
 * own field, a toolbar, an EditText for the price, a save button, and TextViews for the title,
 * header, currency, print and about-calls text. A subclass that has located these views fills the
 * final fields through the protected constructor. No variables are declared. Static inflate
 * overloads build a new tree from activity_settings_content_price, bind overloads attach to an
 * existing one, and overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class ActivitySettingsContentPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsContentAboutCalls;

  @NonNull
  public final EditText settingsContentPriceEditText;

  @NonNull
  public final TextView settingsContentPricePrint;

  @NonNull
  public final TextView settingsContentPriceRateCurrency;

  @NonNull
  public final LinearLayout settingsContentPriceRoot;

  @NonNull
  public final Button settingsContentPriceSaveBtn;

  @NonNull
  public final TextView settingsContentPriceTitle;

  @NonNull
  public final TextView settingsContentPriceTitleHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nine views follow the base arguments, each going to the field of the same name. Five are
   * TextViews, so swapping two of them compiles but wires the wrong view; the subclass must keep
   * this order.
   */
  protected ActivitySettingsContentPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingsContentAboutCalls,
      EditText settingsContentPriceEditText, TextView settingsContentPricePrint,
      TextView settingsContentPriceRateCurrency, LinearLayout settingsContentPriceRoot,
      Button settingsContentPriceSaveBtn, TextView settingsContentPriceTitle,
      TextView settingsContentPriceTitleHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContentAboutCalls = settingsContentAboutCalls;
    this.settingsContentPriceEditText = settingsContentPriceEditText;
    this.settingsContentPricePrint = settingsContentPricePrint;
    this.settingsContentPriceRateCurrency = settingsContentPriceRateCurrency;
    this.settingsContentPriceRoot = settingsContentPriceRoot;
    this.settingsContentPriceSaveBtn = settingsContentPriceSaveBtn;
    this.settingsContentPriceTitle = settingsContentPriceTitle;
    this.settingsContentPriceTitleHeader = settingsContentPriceTitleHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsContentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsContentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsContentPriceBinding>inflateInternal(inflater, R.layout.activity_settings_content_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsContentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsContentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root comes back detached and without
    // parent layout params, for the caller to place.
    return ViewDataBinding.<ActivitySettingsContentPriceBinding>inflateInternal(inflater, R.layout.activity_settings_content_price, null, false, component);
  }

  @NonNull
  public static ActivitySettingsContentPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsContentPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_settings_content_price tree.
    return (ActivitySettingsContentPriceBinding)bind(component, view, R.layout.activity_settings_content_price);
  }
}
