/*
 * Creates VoipLineTest instances from a VoipCallsSetup provider; get() resolves the provider
 * afresh on each call and hands the value to newInstance, which runs the constructor.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only a reference to the provider is kept, fixed at construction, so one factory can serve any
 * number of get() calls.
 */
public final class VoipLineTest_Factory implements Factory<VoipLineTest> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public VoipLineTest_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public VoipLineTest get() {
    return newInstance(voipCallsSetupProvider.get());
  }

  public static VoipLineTest_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new VoipLineTest_Factory(voipCallsSetupProvider);
  }

  public static VoipLineTest newInstance(VoipCallsSetup voipCallsSetup) {
    return new VoipLineTest(voipCallsSetup);
  }
}
