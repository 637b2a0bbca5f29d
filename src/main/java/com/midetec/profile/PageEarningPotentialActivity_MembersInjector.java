/*
 * Populates a PageEarningPotentialActivity with four dependencies. LocalLogout is declared on its
 * data-binding activity parent, while PageEarningPotentialViewModelFactory, GetTwitterCredentials
 * and GetUserPreviewUrl are declared on the activity. injectMembers fetches one value per provider
 * and writes them in a fixed order, parent field first. The static setters allow one field to be
 * set or replaced alone by writing it directly, which is why these fields cannot be private.
 */
package com.midetec.profile;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.GetTwitterCredentials;
import com.midetec.login.domain.usecase.GetUserPreviewUrl;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.profile.di.PageEarningPotentialViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageEarningPotentialActivity_MembersInjector implements MembersInjector<PageEarningPotentialActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<PageEarningPotentialViewModelFactory> viewModelFactoryProvider;

  private final Provider<GetTwitterCredentials> getTwitterCredentialsProvider;

  private final Provider<GetUserPreviewUrl> getUserPreviewUrlProvider;

  /**
   * Only stores the four providers, and none is read until injectMembers runs.
   */
  public PageEarningPotentialActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<PageEarningPotentialViewModelFactory> viewModelFactoryProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider,
      Provider<GetUserPreviewUrl> getUserPreviewUrlProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getTwitterCredentialsProvider = getTwitterCredentialsProvider;
    this.getUserPreviewUrlProvider = getUserPreviewUrlProvider;
  }

  public static MembersInjector<PageEarningPotentialActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<PageEarningPotentialViewModelFactory> viewModelFactoryProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider,
      Provider<GetUserPreviewUrl> getUserPreviewUrlProvider) {
    return new PageEarningPotentialActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider, getTwitterCredentialsProvider, getUserPreviewUrlProvider);
  }

  @Override
  public void injectMembers(PageEarningPotentialActivity instance) {
    // The inherited LocalLogout goes through the parent's helper. The three activity fields follow
    // in declaration order: factory, Twitter credentials, preview URL.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetTwitterCredentials(instance, getTwitterCredentialsProvider.get());
    injectGetUserPreviewUrl(instance, getUserPreviewUrlProvider.get());
  }

  public static void injectViewModelFactory(PageEarningPotentialActivity instance,
      PageEarningPotentialViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets only the GetTwitterCredentials field and stores the value as given, null included.
   */
  public static void injectGetTwitterCredentials(PageEarningPotentialActivity instance,
      GetTwitterCredentials getTwitterCredentials) {
    instance.getTwitterCredentials = getTwitterCredentials;
  }

  /**
   * Sets only the GetUserPreviewUrl field, independently of the other three.
   */
  public static void injectGetUserPreviewUrl(PageEarningPotentialActivity instance,
      GetUserPreviewUrl getUserPreviewUrl) {
    instance.getUserPreviewUrl = getUserPreviewUrl;
  }
}
