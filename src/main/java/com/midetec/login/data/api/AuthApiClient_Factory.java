/*
 * Supplies AuthApiClient instances by resolving an ApiClient and an EncryptedContentProvider from
 * their providers and passing both to the client's constructor. create is the static entry point
 * for wiring the factory. newInstance lets callers build a client directly from values they have
 * already resolved.
 */
package com.midetec.login.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiClient_Factory implements Factory<AuthApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public AuthApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public AuthApiClient get() {
    // Arguments are resolved left to right, the API client before the content provider, and no
    // instance is kept between calls.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static AuthApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new AuthApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static AuthApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider) {
    return new AuthApiClient(apiClient, encryptedContentProvider);
  }
}
