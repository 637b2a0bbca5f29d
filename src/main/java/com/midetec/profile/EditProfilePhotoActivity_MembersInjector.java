/*
 * Injects an EditProfilePhotoActivity with its LocalLogout and its
 * EditProfilePhotoViewModelFactory. LocalLogout is set through the injector of the parent
 * data-binding activity. The providers are captured at construction, and each injectMembers call
 * fetches a value from both and assigns them, parent field first.
 */
package com.midetec.profile;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.profile.di.EditProfilePhotoViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePhotoActivity_MembersInjector implements MembersInjector<EditProfilePhotoActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<EditProfilePhotoViewModelFactory> viewModelFactoryProvider;

  public EditProfilePhotoActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfilePhotoViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfilePhotoActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfilePhotoViewModelFactory> viewModelFactoryProvider) {
    return new EditProfilePhotoActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfilePhotoActivity instance) {
    // LocalLogout lives on the parent type, so its helper writes it, ahead of the activity's own
    // field.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field as given, null included, and leaves the LocalLogout field untouched.
   */
  public static void injectViewModelFactory(EditProfilePhotoActivity instance,
      EditProfilePhotoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
