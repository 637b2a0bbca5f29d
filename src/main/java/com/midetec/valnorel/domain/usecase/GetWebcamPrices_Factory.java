/*
 * Supplies GetWebcamPrices to the dependency graph, wiring in a VoipCallsSetup drawn from the
 * stored provider each time get() runs.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds a provider rather than a VoipCallsSetup itself, so nothing is built when it is
 * made through create or the constructor.
 */
public final class GetWebcamPrices_Factory implements Factory<GetWebcamPrices> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public GetWebcamPrices_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public GetWebcamPrices get() {
    return newInstance(voipCallsSetupProvider.get());
  }

  public static GetWebcamPrices_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new GetWebcamPrices_Factory(voipCallsSetupProvider);
  }

  public static GetWebcamPrices newInstance(VoipCallsSetup voipCallsSetup) {
    return new GetWebcamPrices(voipCallsSetup);
  }
}
