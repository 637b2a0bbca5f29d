/*
 * Builds PageEarningPotentialViewModelFactory objects for Dagger from a coroutine context and four
 * use cases: reading profile strength, reading profile info, updating Twitter credentials and
 * marking profile strength dirty. The credentials use case comes from the login domain package,
 * while the others come from the profile package. create keeps one provider per dependency; get
 * resolves them and newInstance forwards them to the constructor.
 */
package com.midetec.profile.di;

import com.midetec.login.domain.usecase.UpdateTwitterCredentials;
import com.midetec.profile.domain.usecase.GetProfileInfo;
import com.midetec.profile.domain.usecase.GetProfileStrength;
import com.midetec.profile.domain.usecase.SetProfileStrengthDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageEarningPotentialViewModelFactory_Factory implements Factory<PageEarningPotentialViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetProfileStrength> getProfileStrengthProvider;

  private final Provider<GetProfileInfo> getProfileInfoProvider;

  // Taken from the login domain package, so this factory depends on that module as well as the
  // profile module.
  private final Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider;

  private final Provider<SetProfileStrengthDirty> setProfileStrengthDirtyProvider;

  public PageEarningPotentialViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileStrength> getProfileStrengthProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider,
      Provider<SetProfileStrengthDirty> setProfileStrengthDirtyProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getProfileStrengthProvider = getProfileStrengthProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
    this.updateTwitterCredentialsProvider = updateTwitterCredentialsProvider;
    this.setProfileStrengthDirtyProvider = setProfileStrengthDirtyProvider;
  }

  @Override
  public PageEarningPotentialViewModelFactory get() {
    // Each call resolves all five providers in constructor order and builds a new object; provider
    // scoping alone decides whether the use cases are shared between objects.
    return newInstance(coroutineContextProvider.get(), getProfileStrengthProvider.get(), getProfileInfoProvider.get(), updateTwitterCredentialsProvider.get(), setProfileStrengthDirtyProvider.get());
  }

  public static PageEarningPotentialViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileStrength> getProfileStrengthProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider,
      Provider<SetProfileStrengthDirty> setProfileStrengthDirtyProvider) {
    return new PageEarningPotentialViewModelFactory_Factory(coroutineContextProvider, getProfileStrengthProvider, getProfileInfoProvider, updateTwitterCredentialsProvider, setProfileStrengthDirtyProvider);
  }

  // Takes resolved values; the five parameter types are distinct, so mixing up the argument order
  // is a compile error rather than a silent miswiring.
  public static PageEarningPotentialViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetProfileStrength getProfileStrength, GetProfileInfo getProfileInfo,
      UpdateTwitterCredentials updateTwitterCredentials,
      SetProfileStrengthDirty setProfileStrengthDirty) {
    return new PageEarningPotentialViewModelFactory(coroutineContext, getProfileStrength, getProfileInfo, updateTwitterCredentials, setProfileStrengthDirty);
  }
}
