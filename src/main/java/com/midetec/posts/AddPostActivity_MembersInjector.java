/*
 * Sets the three injected fields of an existing AddPostActivity: the LocalLogout handled by
 * DataBindingActivity_MembersInjector, then the posts analytics and the view model factory.
 * injectMembers pulls one value from each provider, in that order, at call time. The inherited
 * field is written through the other injector's static setter, so this class holds setters only
 * for the two fields it declares itself.
 */
package com.midetec.posts;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.posts.analytics.PostsAnalytics;
import com.midetec.posts.di.AddPostViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostActivity_MembersInjector implements MembersInjector<AddPostActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<PostsAnalytics> analyticsProvider;

  private final Provider<AddPostViewModelFactory> viewModelFactoryProvider;

  public AddPostActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<PostsAnalytics> analyticsProvider,
      Provider<AddPostViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPostActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<PostsAnalytics> analyticsProvider,
      Provider<AddPostViewModelFactory> viewModelFactoryProvider) {
    // Keeps the three providers; no value is requested until injectMembers.
    return new AddPostActivity_MembersInjector(localLogoutProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPostActivity instance) {
    // The logout field is set first, before the activity's own fields, using the same static
    // setter that PostDetailActivity_MembersInjector calls.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(AddPostActivity instance, PostsAnalytics analytics) {
    // A plain assignment, so analytics must be non-private and reachable from com.midetec.posts.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(AddPostActivity instance,
      AddPostViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
