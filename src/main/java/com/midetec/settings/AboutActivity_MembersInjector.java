/*
 * Injects members into an AboutActivity. Its one dependency, LocalLogout, is set through
 * DataBindingActivity_MembersInjector.injectLocalLogout rather than through a helper in this
 * class.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public AboutActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<LocalLogout> localLogoutProvider) {
    return new AboutActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider is called each time injectMembers runs, so each activity instance gets whatever
    // LocalLogout the provider returns at that moment.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
