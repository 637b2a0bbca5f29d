/*
 * Supplies SetWebcamPrices built around a VoipCallsSetup that is taken from the provider only when
 * get() runs, so constructing the factory creates no dependencies.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWebcamPrices_Factory implements Factory<SetWebcamPrices> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public SetWebcamPrices_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public SetWebcamPrices get() {
    return newInstance(voipCallsSetupProvider.get());
  }

  public static SetWebcamPrices_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new SetWebcamPrices_Factory(voipCallsSetupProvider);
  }

  /**
   * Callers with a VoipCallsSetup of their own can use this static method to skip the provider
   * altogether.
   */
  public static SetWebcamPrices newInstance(VoipCallsSetup voipCallsSetup) {
    return new SetWebcamPrices(voipCallsSetup);
  }
}
