/*
 * Dagger members injector for EarningsChartActivity that supplies only the LocalLogout dependency.
 * It hands that dependency to the shared DataBindingActivity_MembersInjector; create and the
 * constructor just wrap the given provider.
 */
package com.midetec.earnings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsChartActivity_MembersInjector implements MembersInjector<EarningsChartActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public EarningsChartActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<EarningsChartActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new EarningsChartActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(EarningsChartActivity instance) {
    // get is called anew on every injection, so each activity instance receives whatever the
    // provider yields at that moment.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
