/*
 * Builds TokenRegistrationWorkerPresenter objects from five providers: a coroutine context and
 * four use cases that fetch the Firebase token, read the user account, register the token and
 * update it. get resolves every provider at call time and passes the values in constructor order,
 * so each get call yields a separate presenter. create wraps the providers, and newInstance builds
 * a presenter straight from values that are already resolved.
 */
package com.midetec.push_notifications;

import com.midetec.push_notifications.domain.usecase.GetFirebaseToken;
import com.midetec.push_notifications.domain.usecase.RegisterToken;
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken;
import com.midetec.user.domain.usecase.GetUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TokenRegistrationWorkerPresenter_Factory implements Factory<TokenRegistrationWorkerPresenter> {
  /**
   * Supplies the CoroutineContext given to the presenter as its first constructor argument. What
   * context it holds is decided wherever this provider is bound.
   */
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<GetFirebaseToken> getFirebaseTokenProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<RegisterToken> registerTokenProvider;

  private final Provider<UpdateFirebaseToken> updateFirebaseTokenProvider;

  public TokenRegistrationWorkerPresenter_Factory(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<GetFirebaseToken> getFirebaseTokenProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<RegisterToken> registerTokenProvider,
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.getFirebaseTokenProvider = getFirebaseTokenProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.registerTokenProvider = registerTokenProvider;
    this.updateFirebaseTokenProvider = updateFirebaseTokenProvider;
  }

  /**
   * The argument order here must match the presenter's constructor parameters.
   */
  @Override
  public TokenRegistrationWorkerPresenter get() {
    return new TokenRegistrationWorkerPresenter(
        asyncContextProvider.get(),
        getFirebaseTokenProvider.get(),
        getUserAccountProvider.get(),
        registerTokenProvider.get(),
        updateFirebaseTokenProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static TokenRegistrationWorkerPresenter_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<GetFirebaseToken> getFirebaseTokenProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<RegisterToken> registerTokenProvider,
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider) {
    return new TokenRegistrationWorkerPresenter_Factory(
        asyncContextProvider,
        getFirebaseTokenProvider,
        getUserAccountProvider,
        registerTokenProvider,
        updateFirebaseTokenProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, so no provider is consulted and each
   * argument is used exactly once.
   */
  public static TokenRegistrationWorkerPresenter newInstance(
      CoroutineContext asyncContext,
      GetFirebaseToken getFirebaseToken,
      GetUserAccount getUserAccount,
      RegisterToken registerToken,
      UpdateFirebaseToken updateFirebaseToken) {
    return new TokenRegistrationWorkerPresenter(
        asyncContext,
        getFirebaseToken,
        getUserAccount,
        registerToken,
        updateFirebaseToken);
  }
}
