/*
 * Produces GetSipStatus instances whose single dependency, a VoipCallsSetup, comes from the
 * provider passed to the constructor or to create. get() and newInstance share the same
 * construction path.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSipStatus_Factory implements Factory<GetSipStatus> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public GetSipStatus_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public GetSipStatus get() {
    // The provider is resolved here, not in the constructor, so no VoipCallsSetup is built until
    // an object is actually requested.
    return newInstance(voipCallsSetupProvider.get());
  }

  public static GetSipStatus_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new GetSipStatus_Factory(voipCallsSetupProvider);
  }

  public static GetSipStatus newInstance(VoipCallsSetup voipCallsSetup) {
    return new GetSipStatus(voipCallsSetup);
  }
}
