/*
 * Sets the analytics and PostsViewModelFactory fields on an existing PostsFragment. injectMembers
 * asks each provider for a value at call time, analytics first, and routes both through the static
 * setters, which can also be used alone to set a single field.
 */
package com.midetec.posts;

import com.midetec.posts.analytics.PostsAnalytics;
import com.midetec.posts.di.PostsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<PostsAnalytics> analyticsProvider;

  private final Provider<PostsViewModelFactory> viewModelFactoryProvider;

  public PostsFragment_MembersInjector(Provider<PostsAnalytics> analyticsProvider,
      Provider<PostsViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostsFragment> create(Provider<PostsAnalytics> analyticsProvider,
      Provider<PostsViewModelFactory> viewModelFactoryProvider) {
    return new PostsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Runs after analytics is set; each call takes a new value from the provider, overwriting any
    // earlier one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(PostsFragment instance, PostsAnalytics analytics) {
    // Direct field write: the field must be non-private and visible from com.midetec.posts.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PostsFragment instance,
      PostsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
