/*
 * Fills the two injected fields of a FansListActivity. injectMembers first resolves the
 * LocalLogout provider and passes that value to the static method of the DataBindingActivity
 * injector. It then resolves the FansListViewModelFactory provider and assigns viewModelFactory
 * through injectViewModelFactory. The constructor and create only store the two providers, so
 * nothing is resolved until injection runs.
 */
package com.midetec.home;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.home.di.FansListViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansListActivity_MembersInjector implements MembersInjector<FansListActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<FansListViewModelFactory> viewModelFactoryProvider;

  public FansListActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<FansListViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FansListActivity> create(Provider<LocalLogout> localLogoutProvider,
      Provider<FansListViewModelFactory> viewModelFactoryProvider) {
    return new FansListActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FansListActivity instance) {
    // Reusing the base injector's static method means this class never writes the inherited field
    // itself.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FansListActivity instance,
      FansListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
