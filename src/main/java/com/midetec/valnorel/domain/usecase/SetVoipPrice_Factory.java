/*
 * Makes SetVoipPrice objects for dependency injection: the held VoipCallsSetup provider is
 * resolved in get(), and newInstance calls the constructor with the result.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVoipPrice_Factory implements Factory<SetVoipPrice> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public SetVoipPrice_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public SetVoipPrice get() {
    return newInstance(voipCallsSetupProvider.get());
  }

  public static SetVoipPrice_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new SetVoipPrice_Factory(voipCallsSetupProvider);
  }

  public static SetVoipPrice newInstance(VoipCallsSetup voipCallsSetup) {
    // Every call, whether from get() or made directly, returns a new SetVoipPrice; no instance is
    // kept here.
    return new SetVoipPrice(voipCallsSetup);
  }
}
