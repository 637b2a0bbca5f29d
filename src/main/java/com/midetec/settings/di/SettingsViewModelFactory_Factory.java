/*
 * Builds SettingsViewModelFactory from nine dependencies: a coroutine context; use cases for
 * logout, the Firebase token, support details, the session token, away status, video-call status
 * and Twitter credentials; and a ResourcesManager. The constructor or create stores the nine
 * providers. get resolves them one by one in declaration order before newInstance calls the
 * factory's constructor. GetUserSupportDetails also reaches MidetecSettingsActivity through that
 * activity's injector, so both receive the same use case type, each from its own provider.
 */
package com.midetec.settings.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.login.domain.usecase.Logout;
import com.midetec.login.domain.usecase.UpdateTwitterCredentials;
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken;
import com.midetec.user.domain.usecase.GetUserSupportDetails;
import com.midetec.user.domain.usecase.SetAwayStatus;
import com.midetec.user.domain.usecase.UpdateVideoCallStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  /**
   * The fields mirror the constructor's parameter list one to one. Adding a dependency means
   * adding a field, a constructor parameter and a create parameter, plus a get read and a
   * newInstance argument, all in matching positions.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<UpdateFirebaseToken> updateFirebaseTokenProvider;

  private final Provider<GetUserSupportDetails> getUserSupportDetailsProvider;

  private final Provider<GetSessionToken> getSessionTokenProvider;

  private final Provider<SetAwayStatus> setAwayStatusProvider;

  private final Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider;

  private final Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public SettingsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Logout> logoutProvider, Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<GetSessionToken> getSessionTokenProvider, Provider<SetAwayStatus> setAwayStatusProvider,
      Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.logoutProvider = logoutProvider;
    this.updateFirebaseTokenProvider = updateFirebaseTokenProvider;
    this.getUserSupportDetailsProvider = getUserSupportDetailsProvider;
    this.getSessionTokenProvider = getSessionTokenProvider;
    this.setAwayStatusProvider = setAwayStatusProvider;
    this.updateVideoCallStatusProvider = updateVideoCallStatusProvider;
    this.updateTwitterCredentialsProvider = updateTwitterCredentialsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    // Nine reads happen in a fixed order on each call, and each call creates a new
    // SettingsViewModelFactory. For example, if the fifth provider (session token) throws, the
    // first four values have already been fetched and are simply discarded.
    return newInstance(coroutineContextProvider.get(), logoutProvider.get(), updateFirebaseTokenProvider.get(), getUserSupportDetailsProvider.get(), getSessionTokenProvider.get(), setAwayStatusProvider.get(), updateVideoCallStatusProvider.get(), updateTwitterCredentialsProvider.get(), resourcesManagerProvider.get());
  }

  /**
   * Stores the providers without reading them, so any failure inside a provider surfaces only when
   * get runs.
   */
  public static SettingsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Logout> logoutProvider,
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<GetSessionToken> getSessionTokenProvider, Provider<SetAwayStatus> setAwayStatusProvider,
      Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new SettingsViewModelFactory_Factory(coroutineContextProvider, logoutProvider, updateFirebaseTokenProvider, getUserSupportDetailsProvider, getSessionTokenProvider, setAwayStatusProvider, updateVideoCallStatusProvider, updateTwitterCredentialsProvider, resourcesManagerProvider);
  }

  /**
   * Forwards the arguments to the constructor by position. Because all nine parameter types
   * differ, an argument placed in the wrong slot fails to compile.
   */
  public static SettingsViewModelFactory newInstance(CoroutineContext coroutineContext,
      Logout logout, UpdateFirebaseToken updateFirebaseToken,
      GetUserSupportDetails getUserSupportDetails, GetSessionToken getSessionToken,
      SetAwayStatus setAwayStatus, UpdateVideoCallStatus updateVideoCallStatus,
      UpdateTwitterCredentials updateTwitterCredentials, ResourcesManager resourcesManager) {
    return new SettingsViewModelFactory(coroutineContext, logout, updateFirebaseToken, getUserSupportDetails, getSessionToken, setAwayStatus, updateVideoCallStatus, updateTwitterCredentials, resourcesManager);
  }
}
