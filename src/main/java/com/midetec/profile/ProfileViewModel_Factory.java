/*
 * Builds ProfileViewModel objects from four providers: a coroutine context, the GetProfileInfo and
 * DeleteAudioProfile use cases, and a ResourcesManager. create and the constructor only keep
 * providers. get resolves all four on every call and returns a new view model each time.
 * newInstance constructs one from values already in hand.
 */
package com.midetec.profile;

import com.midetec.common.android.ResourcesManager;
import com.midetec.profile.domain.usecase.DeleteAudioProfile;
import com.midetec.profile.domain.usecase.GetProfileInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<GetProfileInfo> getProfileInfoProvider;

  private final Provider<DeleteAudioProfile> deleteAudioProfileProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public ProfileViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<DeleteAudioProfile> deleteAudioProfileProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
    this.deleteAudioProfileProvider = deleteAudioProfileProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments follow the constructor's order of context, profile lookup, audio deletion and
    // resources. A provider that throws stops construction.
    return new ProfileViewModel(asyncContextProvider.get(), getProfileInfoProvider.get(), deleteAudioProfileProvider.get(), resourcesManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<DeleteAudioProfile> deleteAudioProfileProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ProfileViewModel_Factory(asyncContextProvider, getProfileInfoProvider, deleteAudioProfileProvider, resourcesManagerProvider);
  }

  /**
   * Skips the providers and passes the four arguments straight to the constructor.
   */
  public static ProfileViewModel newInstance(CoroutineContext asyncContext,
      GetProfileInfo getProfileInfo, DeleteAudioProfile deleteAudioProfile,
      ResourcesManager resourcesManager) {
    return new ProfileViewModel(asyncContext, getProfileInfo, deleteAudioProfile, resourcesManager);
  }
}
