/*
 * Produces EditProfileInfoViewModel objects from six providers: a coroutine context, the
 * UpdateProfileBio, UpdateProfileCategories, UpdateProfileSocials and RemoveProfileSocials use
 * cases, and a ResourcesManager. The constructor and create only store providers, and nothing is
 * resolved until get. get pulls one value from every provider on each call and builds a new view
 * model. newInstance performs the same construction from ready values. In both paths the argument
 * order must match the view model constructor's parameters.
 */
package com.midetec.profile;

import com.midetec.common.android.ResourcesManager;
import com.midetec.profile.domain.usecase.RemoveProfileSocials;
import com.midetec.profile.domain.usecase.UpdateProfileBio;
import com.midetec.profile.domain.usecase.UpdateProfileCategories;
import com.midetec.profile.domain.usecase.UpdateProfileSocials;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EditProfileInfoViewModel_Factory implements Factory<EditProfileInfoViewModel> {
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<UpdateProfileBio> updateProfileBioProvider;

  private final Provider<UpdateProfileCategories> updateProfileCategoriesProvider;

  private final Provider<UpdateProfileSocials> updateProfileSocialsProvider;

  private final Provider<RemoveProfileSocials> removeProfileSocialsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Stores the providers without calling them, so creating a dependency, and any failure in doing
   * so, is put off until get.
   */
  public EditProfileInfoViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<UpdateProfileSocials> updateProfileSocialsProvider,
      Provider<RemoveProfileSocials> removeProfileSocialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.updateProfileBioProvider = updateProfileBioProvider;
    this.updateProfileCategoriesProvider = updateProfileCategoriesProvider;
    this.updateProfileSocialsProvider = updateProfileSocialsProvider;
    this.removeProfileSocialsProvider = removeProfileSocialsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public EditProfileInfoViewModel get() {
    // Resolves all six providers left to right in constructor order. With six of them, a new view
    // model and a fresh request to each provider happen on every call.
    return new EditProfileInfoViewModel(asyncContextProvider.get(), updateProfileBioProvider.get(), updateProfileCategoriesProvider.get(), updateProfileSocialsProvider.get(), removeProfileSocialsProvider.get(), resourcesManagerProvider.get());
  }

  public static EditProfileInfoViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<UpdateProfileSocials> updateProfileSocialsProvider,
      Provider<RemoveProfileSocials> removeProfileSocialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new EditProfileInfoViewModel_Factory(asyncContextProvider, updateProfileBioProvider, updateProfileCategoriesProvider, updateProfileSocialsProvider, removeProfileSocialsProvider, resourcesManagerProvider);
  }

  /**
   * Builds the view model straight from the given objects, bypassing the providers, with the same
   * parameter order as get.
   */
  public static EditProfileInfoViewModel newInstance(CoroutineContext asyncContext,
      UpdateProfileBio updateProfileBio, UpdateProfileCategories updateProfileCategories,
      UpdateProfileSocials updateProfileSocials, RemoveProfileSocials removeProfileSocials,
      ResourcesManager resourcesManager) {
    return new EditProfileInfoViewModel(asyncContext, updateProfileBio, updateProfileCategories, updateProfileSocials, removeProfileSocials, resourcesManager);
  }
}
