/*
 * Builds CreatePageCategoryViewModelFactory objects from four providers: a coroutine context, a
 * profile info lookup, a profile categories update and a ResourcesManager. Nothing is resolved at
 * construction. Each get() call pulls one value from every provider in field order and passes them
 * to newInstance, which invokes the constructor. No result is cached, so every get() returns a new
 * factory.
 */
package com.midetec.login.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.profile.domain.usecase.GetProfileInfo;
import com.midetec.profile.domain.usecase.UpdateProfileCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePageCategoryViewModelFactory_Factory implements Factory<CreatePageCategoryViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetProfileInfo> getProfileInfoProvider;

  private final Provider<UpdateProfileCategories> updateProfileCategoriesProvider;

  /**
   * This is the only dependency here that is neither a use case nor the coroutine context. It is
   * resolved on each get() call like the others.
   */
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public CreatePageCategoryViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
    this.updateProfileCategoriesProvider = updateProfileCategoriesProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public CreatePageCategoryViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), getProfileInfoProvider.get(), updateProfileCategoriesProvider.get(), resourcesManagerProvider.get());
  }

  public static CreatePageCategoryViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<UpdateProfileCategories> updateProfileCategoriesProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new CreatePageCategoryViewModelFactory_Factory(coroutineContextProvider, getProfileInfoProvider, updateProfileCategoriesProvider, resourcesManagerProvider);
  }

  /**
   * This method can be used without any providers when the four values are already at hand. It
   * calls the constructor without checking its arguments for null.
   */
  public static CreatePageCategoryViewModelFactory newInstance(
      CoroutineContext coroutineContext, GetProfileInfo getProfileInfo,
      UpdateProfileCategories updateProfileCategories, ResourcesManager resourcesManager) {
    return new CreatePageCategoryViewModelFactory(coroutineContext, getProfileInfo, updateProfileCategories, resourcesManager);
  }
}
