/*
 * Supplies NotificationsApiClient instances by pulling an ApiClient and a SessionStorage from the
 * two provider fields and passing them to the client's constructor. create() wraps the providers,
 * get() resolves them on each call, and newInstance() is the single construction step that get()
 * delegates to.
 */
package com.midetec.notifications.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsApiClient_Factory implements Factory<NotificationsApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NotificationsApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public NotificationsApiClient get() {
    // A fresh client is built per call; Java evaluates the arguments left to right, so the
    // ApiClient is fetched before the SessionStorage.
    return newInstance(apiClientProvider.get(), sessionStorageProvider.get());
  }

  public static NotificationsApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new NotificationsApiClient_Factory(apiClientProvider, sessionStorageProvider);
  }

  public static NotificationsApiClient newInstance(ApiClient apiClient,
      SessionStorage sessionStorage) {
    return new NotificationsApiClient(apiClient, sessionStorage);
  }
}
