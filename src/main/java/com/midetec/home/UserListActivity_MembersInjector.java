/*
 * Fills the two injected fields of a UserListActivity. injectMembers first resolves LocalLogout
 * and passes it to the static injectLocalLogout of the DataBindingActivity injector, then resolves
 * a UserListViewModelFactory and assigns it through injectViewModelFactory. The constructor and
 * create only keep the providers, so no dependency is built until injection runs.
 */
package com.midetec.home;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.home.di.UserListViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<UserListViewModelFactory> viewModelFactoryProvider;

  public UserListActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<UserListViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserListActivity> create(Provider<LocalLogout> localLogoutProvider,
      Provider<UserListViewModelFactory> viewModelFactoryProvider) {
    return new UserListActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserListActivity instance,
      UserListViewModelFactory viewModelFactory) {
    // Assigns the package-visible field directly and replaces any earlier value; callers can use
    // this method alone when they already have the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
