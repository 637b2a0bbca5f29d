/*
 * Dagger members injector for EarningsActivity. injectMembers takes a LocalLogout and an
 * EarningsViewModelFactory from its two providers. The LocalLogout goes through the shared
 * DataBindingActivity_MembersInjector, and the factory is written straight into the activity's
 * viewModelFactory field.
 */
package com.midetec.earnings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.earnings.di.EarningsViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsActivity_MembersInjector implements MembersInjector<EarningsActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<EarningsViewModelFactory> viewModelFactoryProvider;

  public EarningsActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<EarningsViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EarningsActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<EarningsViewModelFactory> viewModelFactoryProvider) {
    return new EarningsActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EarningsActivity instance) {
    // The base-class dependency is set before the subclass one. Each provider's get is called once
    // per injection, so whether instances are shared depends on the provider.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EarningsActivity instance,
      EarningsViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory on EarningsActivity must not be private and must
    // be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
