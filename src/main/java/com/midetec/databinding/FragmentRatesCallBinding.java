/*
 * Declares the binding type for the fragment_rates_call layout: it holds non-null references to
 * the voice and video price cards, their edit texts and save buttons, and the bound
 * RatesCallsViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the binding for that layout. setViewModel is left to a subclass, which is also
 * where mViewModel gets assigned.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.midetec.R;
import com.midetec.settings.rates.RatesCallsViewModel;

/**
 * Fields are final and set once in the constructor, so each view reference stays valid for the
 * binding's lifetime.
 */
public abstract class FragmentRatesCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentRatesCallRoot;

  @NonNull
  public final TextView perMonthVideo;

  @NonNull
  public final TextView perMonthVoice;

  @NonNull
  public final TextView poundSymbolVideo;

  @NonNull
  public final TextView poundSymbolVoice;

  @NonNull
  public final TextView ratesCallsBodyText;

  @NonNull
  public final TextView ratesCallsTitleText;

  @NonNull
  public final EditText ratesVideoCardEditText;

  @NonNull
  public final ImageView ratesVideoCardIcon;

  @NonNull
  public final TextView ratesVideoCardInfo;

  @NonNull
  public final TextView ratesVideoCardTitle;

  @NonNull
  public final MaterialCardView ratesVideoCardView;

  @NonNull
  public final EditText ratesVoiceCardEditText;

  @NonNull
  public final ImageView ratesVoiceCardIcon;

  @NonNull
  public final TextView ratesVoiceCardInfo;

  @NonNull
  public final TextView ratesVoiceCardTitle;

  @NonNull
  public final MaterialCardView ratesVoiceCardView;

  @NonNull
  public final Button saveVideoPriceBtn;

  @NonNull
  public final Button saveVoicePriceBtn;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected RatesCallsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The views must arrive
   * in exactly this parameter order, because each is assigned to the field of the same name.
   */
  protected FragmentRatesCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentRatesCallRoot, TextView perMonthVideo, TextView perMonthVoice,
      TextView poundSymbolVideo, TextView poundSymbolVoice, TextView ratesCallsBodyText,
      TextView ratesCallsTitleText, EditText ratesVideoCardEditText, ImageView ratesVideoCardIcon,
      TextView ratesVideoCardInfo, TextView ratesVideoCardTitle, MaterialCardView ratesVideoCardView,
      EditText ratesVoiceCardEditText, ImageView ratesVoiceCardIcon, TextView ratesVoiceCardInfo,
      TextView ratesVoiceCardTitle, MaterialCardView ratesVoiceCardView, Button saveVideoPriceBtn,
      Button saveVoicePriceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRatesCallRoot = fragmentRatesCallRoot;
    this.perMonthVideo = perMonthVideo;
    this.perMonthVoice = perMonthVoice;
    this.poundSymbolVideo = poundSymbolVideo;
    this.poundSymbolVoice = poundSymbolVoice;
    this.ratesCallsBodyText = ratesCallsBodyText;
    this.ratesCallsTitleText = ratesCallsTitleText;
    this.ratesVideoCardEditText = ratesVideoCardEditText;
    this.ratesVideoCardIcon = ratesVideoCardIcon;
    this.ratesVideoCardInfo = ratesVideoCardInfo;
    this.ratesVideoCardTitle = ratesVideoCardTitle;
    this.ratesVideoCardView = ratesVideoCardView;
    this.ratesVoiceCardEditText = ratesVoiceCardEditText;
    this.ratesVoiceCardIcon = ratesVoiceCardIcon;
    this.ratesVoiceCardInfo = ratesVoiceCardInfo;
    this.ratesVoiceCardTitle = ratesVoiceCardTitle;
    this.ratesVoiceCardView = ratesVoiceCardView;
    this.saveVideoPriceBtn = saveVideoPriceBtn;
    this.saveVoicePriceBtn = saveVoicePriceBtn;
  }

  public abstract void setViewModel(@Nullable RatesCallsViewModel viewModel);

  @Nullable
  public RatesCallsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRatesCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the parent's layout params are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<FragmentRatesCallBinding>inflateInternal(inflater, R.layout.fragment_rates_call, null, false, component);
  }

  @NonNull
  public static FragmentRatesCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<FragmentRatesCallBinding>inflateInternal(inflater, R.layout.fragment_rates_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatesCallBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as one built without the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // it matches this layout.
    return (FragmentRatesCallBinding)bind(component, view, R.layout.fragment_rates_call);
  }
}
