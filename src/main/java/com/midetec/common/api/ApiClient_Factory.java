/*
 * Assembles an ApiClient from five dependencies: an OkHttp Cache, the language, authorization and
 * Stetho interceptors, and SessionStorage. The factory stores one provider for each dependency.
 * get() resolves all five and forwards them to newInstance, which calls the ApiClient constructor
 * in the same argument order. create() and the public constructor are interchangeable ways to
 * capture the providers.
 */
package com.midetec.common.api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  /**
   * Both ApiClient and AuthorizationInterceptor take a SessionStorage. Whether they receive the
   * same instance depends on how the supplied providers are scoped.
   */
  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public ApiClient_Factory(Provider<Cache> cacheProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.cacheProvider = cacheProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ApiClient get() {
    // Providers are resolved left to right, and only when an ApiClient is requested. If any
    // provider throws, construction stops before ApiClient exists. A provider that builds a new
    // object per call gives each ApiClient its own copy of that dependency.
    return newInstance(cacheProvider.get(), acceptLanguageInterceptorProvider.get(), authorizationInterceptorProvider.get(), stethoInterceptorProvider.get(), sessionStorageProvider.get());
  }

  public static ApiClient_Factory create(Provider<Cache> cacheProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new ApiClient_Factory(cacheProvider, acceptLanguageInterceptorProvider, authorizationInterceptorProvider, stethoInterceptorProvider, sessionStorageProvider);
  }

  /**
   * The parameters mirror the ApiClient constructor one to one. Because every parameter type is
   * distinct, an ordering mistake fails to compile rather than silently miswiring dependencies.
   */
  public static ApiClient newInstance(Cache cache,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      AuthorizationInterceptor authorizationInterceptor, StethoInterceptor stethoInterceptor,
      SessionStorage sessionStorage) {
    return new ApiClient(cache, acceptLanguageInterceptor, authorizationInterceptor, stethoInterceptor, sessionStorage);
  }
}
