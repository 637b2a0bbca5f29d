/*
 * Builds a FansListViewModelFactory from four dependencies: a coroutine context, the followers and
 * subscribers use cases, and a ResourcesManager. The constructor and create store one provider for
 * each dependency. get resolves all four and passes them to newInstance, which calls the
 * FansListViewModelFactory constructor. newInstance can also be called directly with values that
 * are already built, which skips the providers.
 */
package com.midetec.home.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.user.domain.usecase.GetUserFollowers;
import com.midetec.user.domain.usecase.GetUserSubscribers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A Dagger Factory class used to create new instances of {@link FansListViewModelFactory}.
 */
public final class FansListViewModelFactory_Factory implements Factory<FansListViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserFollowers> getUserFollowersProvider;

  private final Provider<GetUserSubscribers> getUserSubscribersProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public FansListViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserFollowers> getUserFollowersProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserFollowersProvider = getUserFollowersProvider;
    this.getUserSubscribersProvider = getUserSubscribersProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public FansListViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the order coroutine
    // context, followers, subscribers, resources. Each call yields a new factory built from four
    // fresh get results.
    return newInstance(coroutineContextProvider.get(), getUserFollowersProvider.get(), getUserSubscribersProvider.get(), resourcesManagerProvider.get());
  }

  public static FansListViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserFollowers> getUserFollowersProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new FansListViewModelFactory_Factory(coroutineContextProvider, getUserFollowersProvider, getUserSubscribersProvider, resourcesManagerProvider);
  }

  public static FansListViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetUserFollowers getUserFollowers, GetUserSubscribers getUserSubscribers,
      ResourcesManager resourcesManager) {
    // The argument order must match the constructor. The four types all differ, so a swap would
    // fail to compile instead of passing a wrong value.
    return new FansListViewModelFactory(coroutineContext, getUserFollowers, getUserSubscribers, resourcesManager);
  }
}
