/*
 * Injects a LocalLogout into SettingsRatesActivity: injectMembers fetches one from the provider on
 * each call and hands the field write to DataBindingActivity_MembersInjector.injectLocalLogout
 * instead of assigning it here.
 */
package com.midetec.settings.rates;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsRatesActivity_MembersInjector implements MembersInjector<SettingsRatesActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public SettingsRatesActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<SettingsRatesActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new SettingsRatesActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(SettingsRatesActivity instance) {
    // The shared helper owns the write, so this class needs no access to the field itself.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
