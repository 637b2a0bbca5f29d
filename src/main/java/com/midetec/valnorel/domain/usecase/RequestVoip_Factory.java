/*
 * Provides RequestVoip instances, each wrapping a VoipCallsSetup obtained from the stored provider
 * when get() is called, with newInstance as the shared construction step.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVoip_Factory implements Factory<RequestVoip> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public RequestVoip_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public RequestVoip get() {
    return newInstance(voipCallsSetupProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only captures the provider and resolves nothing yet.
   */
  public static RequestVoip_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new RequestVoip_Factory(voipCallsSetupProvider);
  }

  public static RequestVoip newInstance(VoipCallsSetup voipCallsSetup) {
    return new RequestVoip(voipCallsSetup);
  }
}
