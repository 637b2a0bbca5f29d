/*
 * Produces OpenTokApiClient objects from an ApiClient and an EncryptedContentProvider. get()
 * resolves both providers on each call and passes the values to newInstance, which calls the
 * constructor directly. create only stores the providers.
 */
package com.midetec.opentok.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTokApiClient_Factory implements Factory<OpenTokApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Although it lacks the Provider suffix used on the other fields, this field holds a Provider of
   * EncryptedContentProvider and is resolved only in get().
   */
  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public OpenTokApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public OpenTokApiClient get() {
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static OpenTokApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new OpenTokApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static OpenTokApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContent) {
    return new OpenTokApiClient(apiClient, encryptedContent);
  }
}
