/*
 * Sets the LocalLogout field handled by DataBindingActivity_MembersInjector and the
 * PostDetailsViewModelFactory field on an existing PostDetailActivity. injectMembers fetches both
 * values from their providers when it runs, writes the logout field first through the other
 * injector's static setter, then the activity's own factory field.
 */
package com.midetec.posts;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.posts.di.PostDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<PostDetailsViewModelFactory> viewModelFactoryProvider;

  public PostDetailActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<PostDetailsViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostDetailActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<PostDetailsViewModelFactory> viewModelFactoryProvider) {
    // Only records the providers, so building the injector does not ask either binding for a
    // value.
    return new PostDetailActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // This is the same static setter AddPostActivity_MembersInjector uses, so the logout field is
    // written one way for both activities.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write, so the field must be visible within com.midetec.posts.
   */
  public static void injectViewModelFactory(PostDetailActivity instance,
      PostDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
