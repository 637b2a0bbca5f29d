/*
 * Builds AuthorizationInterceptor objects from a SessionStorage and a FirebaseAnalytics instance.
 * get() resolves both providers, session storage first, and passes them to newInstance, which
 * calls the interceptor constructor. Each get() therefore yields a new interceptor.
 */
package com.midetec.common.api;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AuthorizationInterceptor_Factory(Provider<SessionStorage> sessionStorageProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Both dependencies are fetched on every call, so the interceptor sees whatever instance each
    // provider returns at that moment.
    return newInstance(sessionStorageProvider.get(), analyticsProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<SessionStorage> sessionStorageProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AuthorizationInterceptor_Factory(sessionStorageProvider, analyticsProvider);
  }

  /**
   * The argument order here must follow the AuthorizationInterceptor constructor; the two types
   * differ, so a swap fails to compile.
   */
  public static AuthorizationInterceptor newInstance(SessionStorage sessionStorage,
      FirebaseAnalytics analytics) {
    return new AuthorizationInterceptor(sessionStorage, analytics);
  }
}
