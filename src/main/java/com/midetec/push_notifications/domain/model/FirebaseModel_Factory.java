/*
 * Builds FirebaseModel objects from three collaborators: the Firebase API client, the Firebase
 * storage and the login SessionStorage. get pulls each one from its provider and passes them to
 * the constructor in that order, making a new model per call. The GetFirebaseToken, RegisterToken
 * and UpdateFirebaseToken factories each take a FirebaseModel provider, so this factory feeds all
 * three of them.
 */
package com.midetec.push_notifications.domain.model;

import com.midetec.login.data.storage.SessionStorage;
import com.midetec.push_notifications.data.FirebaseApiClient;
import com.midetec.push_notifications.data.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseModel_Factory implements Factory<FirebaseModel> {
  private final Provider<FirebaseApiClient> apiClientProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public FirebaseModel_Factory(
      Provider<FirebaseApiClient> apiClientProvider,
      Provider<FirebaseStorage> storageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * Every call resolves all three providers again, so this factory never reuses a model between
   * calls.
   */
  @Override
  public FirebaseModel get() {
    return new FirebaseModel(apiClientProvider.get(), storageProvider.get(), sessionStorageProvider.get());
  }

  public static FirebaseModel_Factory create(
      Provider<FirebaseApiClient> apiClientProvider,
      Provider<FirebaseStorage> storageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new FirebaseModel_Factory(apiClientProvider, storageProvider, sessionStorageProvider);
  }

  /**
   * Argument order is API client, then storage, then session storage, matching the constructor.
   */
  public static FirebaseModel newInstance(
      FirebaseApiClient apiClient, FirebaseStorage storage, SessionStorage sessionStorage) {
    return new FirebaseModel(apiClient, storage, sessionStorage);
  }
}
