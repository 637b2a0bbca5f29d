/*
 * Builds a VoipApiClient from an ApiClient, an EncryptedContentProvider and a GetDeviceType.
 * Creating this factory touches none of them; get resolves the three providers at call time and
 * forwards them to newInstance. Because newInstance uses new, every get call returns a separate
 * VoipApiClient.
 */
package com.midetec.valnorel.data.api;

import com.midetec.common.android.GetDeviceType;
import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoipApiClient_Factory implements Factory<VoipApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  private final Provider<GetDeviceType> getDeviceTypeProvider;

  public VoipApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider,
      Provider<GetDeviceType> getDeviceTypeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
    this.getDeviceTypeProvider = getDeviceTypeProvider;
  }

  @Override
  public VoipApiClient get() {
    // The providers are read in constructor-argument order; if any get throws, no client is built
    // and the exception reaches the caller.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get(), getDeviceTypeProvider.get());
  }

  public static VoipApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider,
      Provider<GetDeviceType> getDeviceTypeProvider) {
    return new VoipApiClient_Factory(apiClientProvider, encryptedContentProvider, getDeviceTypeProvider);
  }

  /**
   * Lets a caller that already holds all three values build the client directly, without
   * providers.
   */
  public static VoipApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider, GetDeviceType getDeviceType) {
    return new VoipApiClient(apiClient, encryptedContentProvider, getDeviceType);
  }
}
