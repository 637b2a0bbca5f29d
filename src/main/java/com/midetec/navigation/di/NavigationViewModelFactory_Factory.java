/*
 * Supplies NavigationViewModelFactory objects to Dagger by gathering the factory's nine
 * dependencies from providers. The constructor, also reached through create, only stores the
 * providers, and nothing is resolved until get(). get() calls every provider once and forwards the
 * values to newInstance in constructor order. newInstance is static and takes plain values, so a
 * caller that already holds the dependencies can build a factory without any providers.
 */
package com.midetec.navigation.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.login.domain.usecase.Logout;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.opentok.domain.usecase.GetOpenTokCredentials;
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;
import com.midetec.valnorel.domain.usecase.IsSipEnabled;
import com.midetec.valnorel.domain.usecase.IsUserTakingCalls;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NavigationViewModelFactory_Factory implements Factory<NavigationViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<GetSessionToken> getSessionTokenProvider;

  private final Provider<IsSipEnabled> isSipEnabledProvider;

  private final Provider<IsUserTakingCalls> isUserTakingCallsProvider;

  private final Provider<GetOpenTokCredentials> getOpenTokCredentialsProvider;

  private final Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Stores the providers exactly as passed, with no null checks. A null provider fails only later,
   * when get() dereferences it.
   */
  public NavigationViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Logout> logoutProvider, Provider<GetSessionToken> getSessionTokenProvider,
      Provider<IsSipEnabled> isSipEnabledProvider,
      Provider<IsUserTakingCalls> isUserTakingCallsProvider,
      Provider<GetOpenTokCredentials> getOpenTokCredentialsProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.logoutProvider = logoutProvider;
    this.getSessionTokenProvider = getSessionTokenProvider;
    this.isSipEnabledProvider = isSipEnabledProvider;
    this.isUserTakingCallsProvider = isUserTakingCallsProvider;
    this.getOpenTokCredentialsProvider = getOpenTokCredentialsProvider;
    this.getOpenTokPublicSessionProvider = getOpenTokPublicSessionProvider;
    this.openTokManagerProvider = openTokManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public NavigationViewModelFactory get() {
    // Each call resolves all nine providers again and constructs a new factory, so repeated calls
    // return distinct factories holding whatever the providers returned at that time. The
    // providers are evaluated left to right as Java argument order requires. If any of them
    // throws, no factory is built and the providers after it are not called.
    return newInstance(coroutineContextProvider.get(), logoutProvider.get(), getSessionTokenProvider.get(), isSipEnabledProvider.get(), isUserTakingCallsProvider.get(), getOpenTokCredentialsProvider.get(), getOpenTokPublicSessionProvider.get(), openTokManagerProvider.get(), resourcesManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine providers: it stores them and
   * resolves none.
   */
  public static NavigationViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Logout> logoutProvider,
      Provider<GetSessionToken> getSessionTokenProvider,
      Provider<IsSipEnabled> isSipEnabledProvider,
      Provider<IsUserTakingCalls> isUserTakingCallsProvider,
      Provider<GetOpenTokCredentials> getOpenTokCredentialsProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new NavigationViewModelFactory_Factory(coroutineContextProvider, logoutProvider, getSessionTokenProvider, isSipEnabledProvider, isUserTakingCallsProvider, getOpenTokCredentialsProvider, getOpenTokPublicSessionProvider, openTokManagerProvider, resourcesManagerProvider);
  }

  /**
   * Maps its arguments one to one onto the NavigationViewModelFactory constructor and adds nothing
   * of its own. A test can therefore build a factory from plain objects, including fakes, without
   * setting up providers.
   */
  public static NavigationViewModelFactory newInstance(CoroutineContext coroutineContext,
      Logout logout, GetSessionToken getSessionToken, IsSipEnabled isSipEnabled,
      IsUserTakingCalls isUserTakingCalls, GetOpenTokCredentials getOpenTokCredentials,
      GetOpenTokPublicSession getOpenTokPublicSession, OpenTokManager openTokManager,
      ResourcesManager resourcesManager) {
    return new NavigationViewModelFactory(coroutineContext, logout, getSessionToken, isSipEnabled, isUserTakingCalls, getOpenTokCredentials, getOpenTokPublicSession, openTokManager, resourcesManager);
  }
}
