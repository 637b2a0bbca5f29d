/*
 * Injects a SubscribersListActivity with one value, a LocalLogout taken from the stored provider.
 * The class has no setter of its own: injectMembers hands the value to the static
 * injectLocalLogout of the DataBindingActivity injector. The constructor and create only keep the
 * provider for later.
 */
package com.midetec.home;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribersListActivity_MembersInjector implements MembersInjector<SubscribersListActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public SubscribersListActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<SubscribersListActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new SubscribersListActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(SubscribersListActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
