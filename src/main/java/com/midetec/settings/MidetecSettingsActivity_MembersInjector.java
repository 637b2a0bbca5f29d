/*
 * Fills the four dependencies a MidetecSettingsActivity needs from Dagger providers held by the
 * injector. The constructor or create stores the providers. injectMembers then asks each provider
 * for a value once per activity and passes it to a static inject method that writes one field. The
 * local-logout field goes through DataBindingActivity's injector, and the other three go through
 * this class's own static methods, which can also be called directly to set a single field.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.GetTwitterCredentials;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.SettingsViewModelFactory;
import com.midetec.user.domain.usecase.GetUserSupportDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a MidetecSettingsActivity that already exists. The activity
 * itself is never constructed here, so its fields stay unset until injectMembers runs.
 */
public final class MidetecSettingsActivity_MembersInjector implements MembersInjector<MidetecSettingsActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call fetches results from them
   * again. Whether those results are shared instances depends on how each provider is bound.
   */
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  private final Provider<GetUserSupportDetails> getUserSupportDetailsProvider;

  private final Provider<GetTwitterCredentials> getTwitterCredentialsProvider;

  public MidetecSettingsActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getUserSupportDetailsProvider = getUserSupportDetailsProvider;
    this.getTwitterCredentialsProvider = getTwitterCredentialsProvider;
  }

  public static MembersInjector<MidetecSettingsActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider) {
    return new MidetecSettingsActivity_MembersInjector(
        localLogoutProvider,
        viewModelFactoryProvider,
        getUserSupportDetailsProvider,
        getTwitterCredentialsProvider);
  }

  /**
   * The four assignments run in a fixed order. If a provider's get throws, fields set before it
   * keep their new values and the later fields stay as they were.
   */
  @Override
  public void injectMembers(MidetecSettingsActivity instance) {
    // The logout field is set through the static helper on DataBindingActivity_MembersInjector,
    // not a method of this class, so any change to how that field is written belongs there.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetUserSupportDetails(instance, getUserSupportDetailsProvider.get());
    injectGetTwitterCredentials(instance, getTwitterCredentialsProvider.get());
  }

  /**
   * Each static inject method assigns its argument directly with no check, so a null argument
   * leaves the field null. Writing the field directly requires it to be visible within this
   * package.
   */
  public static void injectViewModelFactory(MidetecSettingsActivity instance,
      SettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetUserSupportDetails(MidetecSettingsActivity instance,
      GetUserSupportDetails getUserSupportDetails) {
    instance.getUserSupportDetails = getUserSupportDetails;
  }

  public static void injectGetTwitterCredentials(MidetecSettingsActivity instance,
      GetTwitterCredentials getTwitterCredentials) {
    instance.getTwitterCredentials = getTwitterCredentials;
  }
}
