/*
 * Assembles RatesBundleViewModelFactory objects from seven providers: a CoroutineContext plus the
 * GetStoredUserAccount, GetUserAccount, SetUserDirty, GetSubscriptionBundle,
 * DeleteSubscriptionBundle and SaveSubscriptionPrice use cases. The constructor stores each
 * provider in its own field, and get resolves them in declaration order and hands the results to
 * newInstance, whose parameter order mirrors the RatesBundleViewModelFactory constructor. create
 * is a static alias for the constructor.
 */
package com.midetec.settings.rates.di;

import com.midetec.profile.domain.usecase.DeleteSubscriptionBundle;
import com.midetec.profile.domain.usecase.GetSubscriptionBundle;
import com.midetec.profile.domain.usecase.SaveSubscriptionPrice;
import com.midetec.user.domain.usecase.GetStoredUserAccount;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RatesBundleViewModelFactory_Factory implements Factory<RatesBundleViewModelFactory> {
  /**
   * The coroutine context is the first argument everywhere: constructor, create, newInstance and
   * the built factory's constructor.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  private final Provider<GetSubscriptionBundle> getSubscriptionBundleProvider;

  private final Provider<DeleteSubscriptionBundle> deleteSubscriptionBundleProvider;

  private final Provider<SaveSubscriptionPrice> saveSubscriptionPriceProvider;

  /**
   * Providers are only stored here; none is resolved until get is called, so building this factory
   * creates no use case.
   */
  public RatesBundleViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetSubscriptionBundle> getSubscriptionBundleProvider,
      Provider<DeleteSubscriptionBundle> deleteSubscriptionBundleProvider,
      Provider<SaveSubscriptionPrice> saveSubscriptionPriceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getStoredUserAccountProvider = getStoredUserAccountProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
    this.getSubscriptionBundleProvider = getSubscriptionBundleProvider;
    this.deleteSubscriptionBundleProvider = deleteSubscriptionBundleProvider;
    this.saveSubscriptionPriceProvider = saveSubscriptionPriceProvider;
  }

  @Override
  public RatesBundleViewModelFactory get() {
    // Providers are called left to right in field declaration order, and each call builds a new
    // RatesBundleViewModelFactory from the values returned.
    return newInstance(coroutineContextProvider.get(), getStoredUserAccountProvider.get(), getUserAccountProvider.get(), setUserDirtyProvider.get(), getSubscriptionBundleProvider.get(), deleteSubscriptionBundleProvider.get(), saveSubscriptionPriceProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static RatesBundleViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetSubscriptionBundle> getSubscriptionBundleProvider,
      Provider<DeleteSubscriptionBundle> deleteSubscriptionBundleProvider,
      Provider<SaveSubscriptionPrice> saveSubscriptionPriceProvider) {
    return new RatesBundleViewModelFactory_Factory(coroutineContextProvider, getStoredUserAccountProvider, getUserAccountProvider, setUserDirtyProvider, getSubscriptionBundleProvider, deleteSubscriptionBundleProvider, saveSubscriptionPriceProvider);
  }

  /**
   * Usable without providers when all seven dependencies are already at hand; GetStoredUserAccount
   * and GetUserAccount are distinct types, so swapping these adjacent arguments fails to compile.
   */
  public static RatesBundleViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetStoredUserAccount getStoredUserAccount, GetUserAccount getUserAccount,
      SetUserDirty setUserDirty, GetSubscriptionBundle getSubscriptionBundle,
      DeleteSubscriptionBundle deleteSubscriptionBundle,
      SaveSubscriptionPrice saveSubscriptionPrice) {
    return new RatesBundleViewModelFactory(coroutineContext, getStoredUserAccount, getUserAccount, setUserDirty, getSubscriptionBundle, deleteSubscriptionBundle, saveSubscriptionPrice);
  }
}
