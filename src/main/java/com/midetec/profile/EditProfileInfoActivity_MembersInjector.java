/*
 * Sets the two injectable fields of an EditProfileInfoActivity. The first is the LocalLogout
 * inherited from its data-binding activity parent, and the second is the
 * EditProfileInfoViewModelFactory declared on the activity. The providers are kept from
 * construction and queried once per injectMembers call.
 */
package com.midetec.profile;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.profile.di.EditProfileInfoViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileInfoActivity_MembersInjector implements MembersInjector<EditProfileInfoActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<EditProfileInfoViewModelFactory> viewModelFactoryProvider;

  public EditProfileInfoActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfileInfoViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileInfoActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfileInfoViewModelFactory> viewModelFactoryProvider) {
    return new EditProfileInfoActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileInfoActivity instance) {
    // The parent's field is written through the parent's own injector helper, before the
    // activity's factory field.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and stores null as given, with no check.
   */
  public static void injectViewModelFactory(EditProfileInfoActivity instance,
      EditProfileInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
