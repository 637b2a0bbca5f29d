/*
 * Supplies IsUserTakingCalls, whose one dependency is the GetPhoneStatus use case from the
 * com.midetec.user package, obtained through a provider. create wraps the provider, get() resolves
 * it, and newInstance runs the constructor.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.user.domain.usecase.GetPhoneStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserTakingCalls_Factory implements Factory<IsUserTakingCalls> {
  private final Provider<GetPhoneStatus> getPhoneStatusProvider;

  public IsUserTakingCalls_Factory(Provider<GetPhoneStatus> getPhoneStatusProvider) {
    this.getPhoneStatusProvider = getPhoneStatusProvider;
  }

  @Override
  public IsUserTakingCalls get() {
    return newInstance(getPhoneStatusProvider.get());
  }

  public static IsUserTakingCalls_Factory create(Provider<GetPhoneStatus> getPhoneStatusProvider) {
    return new IsUserTakingCalls_Factory(getPhoneStatusProvider);
  }

  /**
   * Callers that already hold a GetPhoneStatus can build IsUserTakingCalls here directly,
   * bypassing the provider.
   */
  public static IsUserTakingCalls newInstance(GetPhoneStatus getPhoneStatus) {
    return new IsUserTakingCalls(getPhoneStatus);
  }
}
