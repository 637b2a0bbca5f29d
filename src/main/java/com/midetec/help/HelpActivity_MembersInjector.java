/*
 * Fills the injected members of a HelpActivity: a LocalLogout use case and a HelpViewModelFactory.
 * injectMembers resolves both providers, writes the logout dependency through the
 * DataBindingActivity injector helper, and then assigns the view model factory through
 * injectViewModelFactory.
 */
package com.midetec.help;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.help.di.HelpViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<HelpViewModelFactory> viewModelFactoryProvider;

  public HelpActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    return new HelpActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    // Both providers are resolved on each injectMembers call, so each injected activity gets
    // whatever the providers yield at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HelpActivity instance,
      HelpViewModelFactory viewModelFactory) {
    // Writes straight to the field, so viewModelFactory on HelpActivity must not be private and
    // must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
