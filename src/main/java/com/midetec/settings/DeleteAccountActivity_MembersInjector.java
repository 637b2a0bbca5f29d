/*
 * Populates an already constructed DeleteAccountActivity with three dependencies, each pulled from
 * its own provider when injectMembers runs. LocalLogout is set through
 * DataBindingActivity_MembersInjector.injectLocalLogout. The view-model factory and
 * GetUserSupportDetails are written straight into the activity's fields by this class's static
 * helpers, which other code can also call directly.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.DeleteAccountViewModelFactory;
import com.midetec.user.domain.usecase.GetUserSupportDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<DeleteAccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<GetUserSupportDetails> getUserSupportDetailsProvider;

  public DeleteAccountActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<DeleteAccountViewModelFactory> viewModelFactoryProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getUserSupportDetailsProvider = getUserSupportDetailsProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<DeleteAccountViewModelFactory> viewModelFactoryProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider) {
    return new DeleteAccountActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider, getUserSupportDetailsProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // LocalLogout is filled first, then the view-model factory, then GetUserSupportDetails; each
    // provider is queried once per call.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetUserSupportDetails(instance, getUserSupportDetailsProvider.get());
  }

  public static void injectViewModelFactory(DeleteAccountActivity instance,
      DeleteAccountViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory cannot be private in DeleteAccountActivity
    // or the assignment would not compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetUserSupportDetails(DeleteAccountActivity instance,
      GetUserSupportDetails getUserSupportDetails) {
    // Like the factory field, getUserSupportDetails is assigned directly with no null check.
    instance.getUserSupportDetails = getUserSupportDetails;
  }
}
