/*
 * Creates GetVoipCurrentPrice objects on demand from a VoipCallsSetup provider. create and the
 * constructor only store the provider; the work happens in get(), which fetches the dependency and
 * delegates to newInstance.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVoipCurrentPrice_Factory implements Factory<GetVoipCurrentPrice> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public GetVoipCurrentPrice_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public GetVoipCurrentPrice get() {
    // Two calls give two separate GetVoipCurrentPrice objects. Whether they share one
    // VoipCallsSetup depends on the provider's own scope.
    return newInstance(voipCallsSetupProvider.get());
  }

  public static GetVoipCurrentPrice_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new GetVoipCurrentPrice_Factory(voipCallsSetupProvider);
  }

  public static GetVoipCurrentPrice newInstance(VoipCallsSetup voipCallsSetup) {
    return new GetVoipCurrentPrice(voipCallsSetup);
  }
}
