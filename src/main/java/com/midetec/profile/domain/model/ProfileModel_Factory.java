/*
 * Builds ProfileModel objects from three providers held since construction: an API client, an
 * in-memory storage and a profile-strength storage. Nothing is built until get() runs. Each get()
 * asks all three providers for a value and passes them to the ProfileModel constructor through
 * newInstance, which callers can also use directly with ready-made dependencies.
 */
package com.midetec.profile.domain.model;

import com.midetec.profile.data.api.ProfileApiClient;
import com.midetec.profile.data.storage.ProfileInMemoryStorage;
import com.midetec.profile.data.storage.ProfileStrengthStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<ProfileApiClient> apiClientProvider;

  private final Provider<ProfileInMemoryStorage> inMemoryStorageProvider;

  private final Provider<ProfileStrengthStorage> profileStrengthStorageProvider;

  public ProfileModel_Factory(Provider<ProfileApiClient> apiClientProvider,
      Provider<ProfileInMemoryStorage> inMemoryStorageProvider,
      Provider<ProfileStrengthStorage> profileStrengthStorageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.profileStrengthStorageProvider = profileStrengthStorageProvider;
  }

  @Override
  public ProfileModel get() {
    // Java evaluates arguments left to right, so the API client provider is queried first. Whether
    // repeated calls share dependency objects depends on what each provider returns.
    return newInstance(apiClientProvider.get(), inMemoryStorageProvider.get(), profileStrengthStorageProvider.get());
  }

  public static ProfileModel_Factory create(Provider<ProfileApiClient> apiClientProvider,
      Provider<ProfileInMemoryStorage> inMemoryStorageProvider,
      Provider<ProfileStrengthStorage> profileStrengthStorageProvider) {
    return new ProfileModel_Factory(apiClientProvider, inMemoryStorageProvider, profileStrengthStorageProvider);
  }

  public static ProfileModel newInstance(ProfileApiClient apiClient,
      ProfileInMemoryStorage inMemoryStorage, ProfileStrengthStorage profileStrengthStorage) {
    return new ProfileModel(apiClient, inMemoryStorage, profileStrengthStorage);
  }
}
