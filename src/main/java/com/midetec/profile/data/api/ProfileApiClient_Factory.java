/*
 * Builds ProfileApiClient objects for Dagger from an ApiClient and an EncryptedContentProvider.
 * The graph keeps a factory made by create, and each get call asks both stored providers for a
 * value and passes them to newInstance, which runs the constructor.
 */
package com.midetec.profile.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileApiClient_Factory implements Factory<ProfileApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public ProfileApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public ProfileApiClient get() {
    // Every call builds a new client; only the providers' own binding decides whether the two
    // arguments are shared between clients.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static ProfileApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new ProfileApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static ProfileApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider) {
    return new ProfileApiClient(apiClient, encryptedContentProvider);
  }
}
