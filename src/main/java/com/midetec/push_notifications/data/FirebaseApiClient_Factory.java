/*
 * Dagger factory that wraps an ApiClient in a FirebaseApiClient. get resolves the ApiClient from
 * its provider on each call and constructs a new client every time, while newInstance uses an
 * ApiClient the caller already has.
 */
package com.midetec.push_notifications.data;

import com.midetec.common.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseApiClient_Factory implements Factory<FirebaseApiClient> {
  private final Provider<ApiClient> apiProvider;

  public FirebaseApiClient_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FirebaseApiClient get() {
    return new FirebaseApiClient(apiProvider.get());
  }

  public static FirebaseApiClient_Factory create(Provider<ApiClient> apiProvider) {
    return new FirebaseApiClient_Factory(apiProvider);
  }

  public static FirebaseApiClient newInstance(ApiClient api) {
    return new FirebaseApiClient(api);
  }
}
