/*
 * Sets the single viewModelFactory field of an existing PostsListFragment. injectMembers takes the
 * value from the provider at call time; the static injectViewModelFactory does the same write with
 * a value the caller supplies.
 */
package com.midetec.posts;

import com.midetec.posts.di.PostsListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsListFragment_MembersInjector implements MembersInjector<PostsListFragment> {
  private final Provider<PostsListViewModelFactory> viewModelFactoryProvider;

  public PostsListFragment_MembersInjector(
      Provider<PostsListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostsListFragment> create(
      Provider<PostsListViewModelFactory> viewModelFactoryProvider) {
    return new PostsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostsListFragment instance) {
    // Each call asks the provider again, so injecting twice replaces the field with the newer
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PostsListFragment instance,
      PostsListViewModelFactory viewModelFactory) {
    // Plain assignment, so the field must be non-private and reachable from com.midetec.posts.
    instance.viewModelFactory = viewModelFactory;
  }
}
