/*
 * Builds UserApiClient objects from two inputs, an ApiClient and an EncryptedContentProvider, each
 * held behind its own Provider. get calls both Providers on each call, the ApiClient first, and
 * passes the results to newInstance. newInstance invokes the constructor with the same two values
 * in the same order. create wraps two Providers in this factory.
 */
package com.midetec.user.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiClient_Factory implements Factory<UserApiClient> {
  private final Provider<ApiClient> apiProvider;

  /**
   * Although the name suggests otherwise, this field is a Provider that wraps an
   * EncryptedContentProvider; get must be called on it to reach the object itself.
   */
  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public UserApiClient_Factory(Provider<ApiClient> apiProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiProvider = apiProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public UserApiClient get() {
    return newInstance(apiProvider.get(), encryptedContentProvider.get());
  }

  public static UserApiClient_Factory create(Provider<ApiClient> apiProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new UserApiClient_Factory(apiProvider, encryptedContentProvider);
  }

  public static UserApiClient newInstance(ApiClient api,
      EncryptedContentProvider encryptedContentProvider) {
    return new UserApiClient(api, encryptedContentProvider);
  }
}
