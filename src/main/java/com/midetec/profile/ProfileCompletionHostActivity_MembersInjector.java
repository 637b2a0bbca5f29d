/*
 * Injects only the LocalLogout of a ProfileCompletionHostActivity, a field it carries from its
 * data-binding activity parent. This injector sets nothing else, so injectMembers just hands the
 * provider's value to the parent's injector helper.
 */
package com.midetec.profile;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCompletionHostActivity_MembersInjector implements MembersInjector<ProfileCompletionHostActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public ProfileCompletionHostActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<ProfileCompletionHostActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new ProfileCompletionHostActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(ProfileCompletionHostActivity instance) {
    // Reads the provider once per call and delegates the assignment to the parent injector.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
