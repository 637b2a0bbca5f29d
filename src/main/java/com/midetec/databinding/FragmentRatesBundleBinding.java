/*
 * Abstract binding for the fragment_rates_bundle layout, exposing seventeen of its views as public
 * final fields plus one bindable RatesBundleViewModel. The views include price labels, a card with
 * an editable field, icon and offer texts, create and save buttons, a recycler list and the root
 * container. getViewModel returns whatever mViewModel holds, so it stays null until an
 * implementation of the abstract setViewModel assigns it. The static factories inflate or bind the
 * layout through ViewDataBinding, falling back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.midetec.R;
import com.midetec.settings.rates.RatesBundleViewModel;

public abstract class FragmentRatesBundleBinding extends ViewDataBinding {
  @NonNull
  public final TextView perMonth;

  @NonNull
  public final TextView poundSymbol;

  @NonNull
  public final TextView ratesBundleBodyText;

  @NonNull
  public final MaterialCardView ratesBundleCard;

  /**
   * The only EditText among the fields; this class neither reads nor writes its text.
   */
  @NonNull
  public final EditText ratesBundleCardEditText;

  @NonNull
  public final ImageView ratesBundleCardIcon;

  @NonNull
  public final TextView ratesBundleCardInfo;

  @NonNull
  public final TextView ratesBundleCardOffersInfo;

  @NonNull
  public final TextView ratesBundleCardOffersTitle;

  @NonNull
  public final TextView ratesBundleCardTitle;

  @NonNull
  public final Button ratesBundleCreateBtn;

  /**
   * The list view is exposed without an adapter; nothing in this class sets one.
   */
  @NonNull
  public final RecyclerView ratesBundleRecycleList;

  @NonNull
  public final ConstraintLayout ratesBundleRoot;

  @NonNull
  public final TextView ratesBundleTitleText;

  @NonNull
  public final TextView ratesPromotionsTitle;

  @NonNull
  public final TextView ratesPromotionsTitleInfo;

  @NonNull
  public final Button saveBundlePriceBtn;

  @Bindable
  protected RatesBundleViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass each cast view in exactly
   * this sequence. Swapping two views of the same type would still compile but fill the wrong
   * field.
   */
  protected FragmentRatesBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView perMonth, @NonNull TextView poundSymbol, @NonNull TextView ratesBundleBodyText,
      @NonNull MaterialCardView ratesBundleCard, @NonNull EditText ratesBundleCardEditText,
      @NonNull ImageView ratesBundleCardIcon, @NonNull TextView ratesBundleCardInfo,
      @NonNull TextView ratesBundleCardOffersInfo, @NonNull TextView ratesBundleCardOffersTitle,
      @NonNull TextView ratesBundleCardTitle, @NonNull Button ratesBundleCreateBtn,
      @NonNull RecyclerView ratesBundleRecycleList, @NonNull ConstraintLayout ratesBundleRoot,
      @NonNull TextView ratesBundleTitleText, @NonNull TextView ratesPromotionsTitle,
      @NonNull TextView ratesPromotionsTitleInfo, @NonNull Button saveBundlePriceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perMonth = perMonth;
    this.poundSymbol = poundSymbol;
    this.ratesBundleBodyText = ratesBundleBodyText;
    this.ratesBundleCard = ratesBundleCard;
    this.ratesBundleCardEditText = ratesBundleCardEditText;
    this.ratesBundleCardIcon = ratesBundleCardIcon;
    this.ratesBundleCardInfo = ratesBundleCardInfo;
    this.ratesBundleCardOffersInfo = ratesBundleCardOffersInfo;
    this.ratesBundleCardOffersTitle = ratesBundleCardOffersTitle;
    this.ratesBundleCardTitle = ratesBundleCardTitle;
    this.ratesBundleCreateBtn = ratesBundleCreateBtn;
    this.ratesBundleRecycleList = ratesBundleRecycleList;
    this.ratesBundleRoot = ratesBundleRoot;
    this.ratesBundleTitleText = ratesBundleTitleText;
    this.ratesPromotionsTitle = ratesPromotionsTitle;
    this.ratesPromotionsTitleInfo = ratesPromotionsTitleInfo;
    this.saveBundlePriceBtn = saveBundlePriceBtn;
  }

  /**
   * The parameter is nullable, so implementations must accept null to clear the model.
   */
  public abstract void setViewModel(@Nullable RatesBundleViewModel viewModel);

  /**
   * Returns the field as is, with no copy or null check.
   */
  @Nullable
  public RatesBundleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRatesBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and it becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentRatesBundleBinding>inflateInternal(inflater, R.layout.fragment_rates_bundle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRatesBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<FragmentRatesBundleBinding>inflateInternal(inflater, R.layout.fragment_rates_bundle, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRatesBundleBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatesBundleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_rates_bundle; the cast relies on the binding
    // returned for that layout id.
    return (FragmentRatesBundleBinding)bind(bindingComponent, view, R.layout.fragment_rates_bundle);
  }
}
