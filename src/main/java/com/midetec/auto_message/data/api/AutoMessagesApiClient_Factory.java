/*
 * Builds an AutoMessagesApiClient from an ApiClient and an EncryptedContentProvider. create only
 * stores the two providers. Each get call reads both providers and passes their values to
 * newInstance, which calls the constructor. newInstance can also be called directly with values
 * already in hand, skipping the providers.
 */
package com.midetec.auto_message.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoMessagesApiClient_Factory implements Factory<AutoMessagesApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public AutoMessagesApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public AutoMessagesApiClient get() {
    // Both providers are read on every call, the api client first, so no client is cached by this
    // factory.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static AutoMessagesApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new AutoMessagesApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static AutoMessagesApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider) {
    return new AutoMessagesApiClient(apiClient, encryptedContentProvider);
  }
}
