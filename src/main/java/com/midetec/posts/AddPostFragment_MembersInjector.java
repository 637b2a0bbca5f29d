/*
 * Sets the analytics and view model factory fields on an AddPostFragment that has already been
 * created. injectMembers reads each provider once per call, analytics first, and passes the values
 * to the static setters, which other code may call directly to set one field. No inherited field
 * is set here, unlike the activity injector in the same package.
 */
package com.midetec.posts;

import com.midetec.posts.analytics.PostsAnalytics;
import com.midetec.posts.di.AddPostViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostFragment_MembersInjector implements MembersInjector<AddPostFragment> {
  private final Provider<PostsAnalytics> analyticsProvider;

  private final Provider<AddPostViewModelFactory> viewModelFactoryProvider;

  public AddPostFragment_MembersInjector(Provider<PostsAnalytics> analyticsProvider,
      Provider<AddPostViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPostFragment> create(
      Provider<PostsAnalytics> analyticsProvider,
      Provider<AddPostViewModelFactory> viewModelFactoryProvider) {
    return new AddPostFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPostFragment instance) {
    // Fresh provider values on each call, so a repeated injection replaces both fields.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(AddPostFragment instance, PostsAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(AddPostFragment instance,
      AddPostViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
