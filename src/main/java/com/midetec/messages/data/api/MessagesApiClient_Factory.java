/*
 * Supplies MessagesApiClient objects by resolving an ApiClient and an EncryptedContentProvider
 * from their providers on every get() and passing both to the client's constructor. The static
 * create() wraps the two providers, and newInstance() builds directly from objects the caller
 * already holds.
 */
package com.midetec.messages.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesApiClient_Factory implements Factory<MessagesApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public MessagesApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public MessagesApiClient get() {
    // Both providers are queried left to right in argument order, and a fresh client is built on
    // each call.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static MessagesApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new MessagesApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static MessagesApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider) {
    return new MessagesApiClient(apiClient, encryptedContentProvider);
  }
}
