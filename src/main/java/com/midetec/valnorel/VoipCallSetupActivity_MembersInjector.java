/*
 * Supplies three dependencies to a VoipCallSetupActivity that already exists. LocalLogout goes
 * through the shared DataBindingActivity injector, while RegisterValnorelAccount and
 * VoipCallSetupViewModelFactory are written directly into the activity's fields. The constructor
 * or create only stores the providers. injectMembers then calls get on each one and passes the
 * results to the static setters, which callers can also use directly with values they already
 * hold.
 */
package com.midetec.valnorel;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.valnorel.di.VoipCallSetupViewModelFactory;
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoipCallSetupActivity_MembersInjector implements MembersInjector<VoipCallSetupActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<RegisterValnorelAccount> registerValnorelAccountProvider;

  private final Provider<VoipCallSetupViewModelFactory> viewModelFactoryProvider;

  public VoipCallSetupActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider,
      Provider<VoipCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.registerValnorelAccountProvider = registerValnorelAccountProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoipCallSetupActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider,
      Provider<VoipCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new VoipCallSetupActivity_MembersInjector(localLogoutProvider, registerValnorelAccountProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoipCallSetupActivity instance) {
    // Each provider's get runs once per injectMembers call, in this order: LocalLogout, then the
    // account registration use case, then the view-model factory.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectRegisterValnorelAccount(instance, registerValnorelAccountProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRegisterValnorelAccount(VoipCallSetupActivity instance,
      RegisterValnorelAccount registerValnorelAccount) {
    instance.registerValnorelAccount = registerValnorelAccount;
  }

  /**
   * Assigns the reference unchanged; a null argument becomes the field value without any check.
   */
  public static void injectViewModelFactory(VoipCallSetupActivity instance,
      VoipCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
