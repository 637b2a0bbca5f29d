/*
 * Supplies SessionModel instances through Dagger's Factory interface. It wires together an auth
 * API client, session and user account storage, Firebase storage, a ScheduleRegisterTokenWork
 * object and two profile stores. The seven providers stay unresolved until get(), which fetches
 * each one and passes the results to newInstance, the only place that calls the SessionModel
 * constructor. Since get() always builds a new SessionModel, any sharing of one instance has to
 * come from how this factory is used.
 */
package com.midetec.login.domain.model;

import com.midetec.login.data.api.AuthApiClient;
import com.midetec.login.data.storage.SessionStorage;
import com.midetec.profile.data.storage.ProfileInMemoryStorage;
import com.midetec.profile.data.storage.ProfileStrengthStorage;
import com.midetec.push_notifications.data.FirebaseStorage;
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork;
import com.midetec.user.data.storage.UserAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionModel_Factory implements Factory<SessionModel> {
  /**
   * Provider for the AuthApiClient. Several field names here drop their type name (apiProvider,
   * storageProvider, inMemoryStorageProvider), so match them to parameters by type rather than by
   * name.
   */
  private final Provider<AuthApiClient> apiProvider;

  private final Provider<SessionStorage> storageProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider;

  private final Provider<ProfileInMemoryStorage> inMemoryStorageProvider;

  private final Provider<ProfileStrengthStorage> profileStrengthStorageProvider;

  /**
   * Stores the providers without resolving or null-checking them, so constructing this factory
   * creates none of the seven dependencies.
   */
  public SessionModel_Factory(Provider<AuthApiClient> apiProvider,
      Provider<SessionStorage> storageProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider,
      Provider<ProfileInMemoryStorage> inMemoryStorageProvider,
      Provider<ProfileStrengthStorage> profileStrengthStorageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.scheduleRegisterTokenWorkProvider = scheduleRegisterTokenWorkProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.profileStrengthStorageProvider = profileStrengthStorageProvider;
  }

  /**
   * Arguments are evaluated left to right, so the AuthApiClient provider is queried first and the
   * ProfileStrengthStorage provider last, once each per call.
   */
  @Override
  public SessionModel get() {
    return newInstance(apiProvider.get(), storageProvider.get(), userAccountStorageProvider.get(), firebaseStorageProvider.get(), scheduleRegisterTokenWorkProvider.get(), inMemoryStorageProvider.get(), profileStrengthStorageProvider.get());
  }

  public static SessionModel_Factory create(Provider<AuthApiClient> apiProvider,
      Provider<SessionStorage> storageProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider,
      Provider<ProfileInMemoryStorage> inMemoryStorageProvider,
      Provider<ProfileStrengthStorage> profileStrengthStorageProvider) {
    return new SessionModel_Factory(apiProvider, storageProvider, userAccountStorageProvider, firebaseStorageProvider, scheduleRegisterTokenWorkProvider, inMemoryStorageProvider, profileStrengthStorageProvider);
  }

  /**
   * Builds a SessionModel from already resolved values and bypasses the providers. The parameter
   * order must match the SessionModel constructor, because get() passes values in this order.
   */
  public static SessionModel newInstance(AuthApiClient api, SessionStorage storage,
      UserAccountStorage userAccountStorage, FirebaseStorage firebaseStorage,
      ScheduleRegisterTokenWork scheduleRegisterTokenWork,
      ProfileInMemoryStorage inMemoryStorage, ProfileStrengthStorage profileStrengthStorage) {
    return new SessionModel(api, storage, userAccountStorage, firebaseStorage, scheduleRegisterTokenWork, inMemoryStorage, profileStrengthStorage);
  }
}
