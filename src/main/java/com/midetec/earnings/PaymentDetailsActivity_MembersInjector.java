/*
 * Dagger members injector for PaymentDetailsActivity. injectMembers takes a LocalLogout and a
 * PaymentDetailsViewModelFactory from its two providers. The LocalLogout is set through the shared
 * DataBindingActivity_MembersInjector, and the factory goes straight into the activity's
 * viewModelFactory field.
 */
package com.midetec.earnings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.earnings.di.PaymentDetailsViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsActivity_MembersInjector implements MembersInjector<PaymentDetailsActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<PaymentDetailsViewModelFactory> viewModelFactoryProvider;

  public PaymentDetailsActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<PaymentDetailsViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<PaymentDetailsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentDetailsActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    // The inherited LocalLogout is injected first, then the activity's own factory. Each provider
    // is queried once per call, so sharing is decided by the provider's scope.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentDetailsActivity instance,
      PaymentDetailsViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory on PaymentDetailsActivity must be visible to
    // this package. Passing null here simply stores null.
    instance.viewModelFactory = viewModelFactory;
  }
}
