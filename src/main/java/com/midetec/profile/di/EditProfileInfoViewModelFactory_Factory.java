/*
 * Builds EditProfileInfoViewModelFactory objects for Dagger from a coroutine context, a
 * ResourcesManager and four profile use cases that update the bio, categories and socials and
 * remove socials. create keeps one provider per dependency; get resolves all six and passes them
 * to newInstance, which calls the constructor in the same order. No state beyond the final
 * provider fields is kept, so one factory can be asked for objects any number of times.
 */
package com.midetec.profile.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.profile.domain.usecase.RemoveProfileSocials;
import com.midetec.profile.domain.usecase.UpdateProfileBio;
import com.midetec.profile.domain.usecase.UpdateProfileCategories;
import com.midetec.profile.domain.usecase.UpdateProfileSocials;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileInfoViewModelFactory_Factory implements Factory<EditProfileInfoViewModelFactory> {
  // The coroutine context is resolved on each get call, so the view-model factory receives
  // whatever context the binding supplies at that moment.
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<UpdateProfileBio> updateProfileBioProvider;

  private final Provider<UpdateProfileCategories> updateProfileCategoriesProvider;

  private final Provider<UpdateProfileSocials> updateProfileSocialsProvider;

  private final Provider<RemoveProfileSocials> removeProfileSocialsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public EditProfileInfoViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<UpdateProfileSocials> updateProfileSocialsProvider,
      Provider<RemoveProfileSocials> removeProfileSocialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.updateProfileBioProvider = updateProfileBioProvider;
    this.updateProfileCategoriesProvider = updateProfileCategoriesProvider;
    this.updateProfileSocialsProvider = updateProfileSocialsProvider;
    this.removeProfileSocialsProvider = removeProfileSocialsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public EditProfileInfoViewModelFactory get() {
    // Resolves the six providers in constructor order; each call constructs a new view-model
    // factory, and an exception from any provider ends the call before the later providers run.
    return newInstance(coroutineContextProvider.get(), updateProfileBioProvider.get(), updateProfileCategoriesProvider.get(), updateProfileSocialsProvider.get(), removeProfileSocialsProvider.get(), resourcesManagerProvider.get());
  }

  public static EditProfileInfoViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<UpdateProfileSocials> updateProfileSocialsProvider,
      Provider<RemoveProfileSocials> removeProfileSocialsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new EditProfileInfoViewModelFactory_Factory(coroutineContextProvider, updateProfileBioProvider, updateProfileCategoriesProvider, updateProfileSocialsProvider, removeProfileSocialsProvider, resourcesManagerProvider);
  }

  // Accepts already-resolved values, letting callers build the object without providers; parameter
  // order matches both get and the constructor, and all six types differ, so a wrong order fails
  // to compile.
  public static EditProfileInfoViewModelFactory newInstance(CoroutineContext coroutineContext,
      UpdateProfileBio updateProfileBio, UpdateProfileCategories updateProfileCategories,
      UpdateProfileSocials updateProfileSocials, RemoveProfileSocials removeProfileSocials,
      ResourcesManager resourcesManager) {
    return new EditProfileInfoViewModelFactory(coroutineContext, updateProfileBio, updateProfileCategories, updateProfileSocials, removeProfileSocials, resourcesManager);
  }
}
