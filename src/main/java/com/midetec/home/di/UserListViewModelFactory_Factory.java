/*
 * Builds a UserListViewModelFactory from a coroutine context and the followers and subscribers use
 * cases. It takes the same inputs as the fans-list factory except the ResourcesManager. The
 * constructor and create keep one provider per dependency. get resolves the three and passes them
 * to newInstance, which calls the UserListViewModelFactory constructor.
 */
package com.midetec.home.di;

import com.midetec.user.domain.usecase.GetUserFollowers;
import com.midetec.user.domain.usecase.GetUserSubscribers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A Dagger Factory class used to create new instances of {@link UserListViewModelFactory}.
 */
public final class UserListViewModelFactory_Factory implements Factory<UserListViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserFollowers> getUserFollowersProvider;

  private final Provider<GetUserSubscribers> getUserSubscribersProvider;

  public UserListViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserFollowers> getUserFollowersProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserFollowersProvider = getUserFollowersProvider;
    this.getUserSubscribersProvider = getUserSubscribersProvider;
  }

  @Override
  public UserListViewModelFactory get() {
    // Resolves the providers left to right on every call, so each call returns a new factory. An
    // exception from any provider stops the build before the constructor runs.
    return newInstance(coroutineContextProvider.get(), getUserFollowersProvider.get(), getUserSubscribersProvider.get());
  }

  public static UserListViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserFollowers> getUserFollowersProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider) {
    return new UserListViewModelFactory_Factory(coroutineContextProvider, getUserFollowersProvider, getUserSubscribersProvider);
  }

  public static UserListViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetUserFollowers getUserFollowers, GetUserSubscribers getUserSubscribers) {
    // The three parameter types differ, so a reordered argument list fails to compile.
    return new UserListViewModelFactory(coroutineContext, getUserFollowers, getUserSubscribers);
  }
}
