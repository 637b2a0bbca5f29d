/*
 * Builds ProfileViewModelFactory objects for Dagger from a coroutine context, a ResourcesManager,
 * and use cases for reading profile info and deleting the audio profile. create stores four
 * providers; each get resolves them and newInstance passes them to the constructor.
 */
package com.midetec.profile.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.profile.domain.usecase.DeleteAudioProfile;
import com.midetec.profile.domain.usecase.GetProfileInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  // GetProfileInfo is also injected into the earning-potential view-model factory; whether both
  // receive one instance depends on that binding's scope, not on this class.
  private final Provider<GetProfileInfo> getProfileInfoProvider;

  private final Provider<DeleteAudioProfile> deleteAudioProfileProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public ProfileViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<DeleteAudioProfile> deleteAudioProfileProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
    this.deleteAudioProfileProvider = deleteAudioProfileProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // The providers are resolved in constructor order on every call, so each call yields a new
    // view-model factory.
    return newInstance(coroutineContextProvider.get(), getProfileInfoProvider.get(), deleteAudioProfileProvider.get(), resourcesManagerProvider.get());
  }

  public static ProfileViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<DeleteAudioProfile> deleteAudioProfileProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ProfileViewModelFactory_Factory(coroutineContextProvider, getProfileInfoProvider, deleteAudioProfileProvider, resourcesManagerProvider);
  }

  // Builds directly from ready values, with the same argument order as get and the constructor.
  public static ProfileViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetProfileInfo getProfileInfo, DeleteAudioProfile deleteAudioProfile,
      ResourcesManager resourcesManager) {
    return new ProfileViewModelFactory(coroutineContext, getProfileInfo, deleteAudioProfile, resourcesManager);
  }
}
