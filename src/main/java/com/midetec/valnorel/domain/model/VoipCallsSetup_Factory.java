/*
 * Supplies VoipCallsSetup objects to Dagger: get() pulls a VoipApiClient from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.midetec.valnorel.domain.model;

import com.midetec.valnorel.data.api.VoipApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoipCallsSetup_Factory implements Factory<VoipCallsSetup> {
  private final Provider<VoipApiClient> apiProvider;

  public VoipCallsSetup_Factory(Provider<VoipApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VoipCallsSetup get() {
    // The provider is asked on each call, so every result is a new VoipCallsSetup built with
    // whatever client the provider hands out at that moment.
    return newInstance(apiProvider.get());
  }

  public static VoipCallsSetup_Factory create(Provider<VoipApiClient> apiProvider) {
    return new VoipCallsSetup_Factory(apiProvider);
  }

  public static VoipCallsSetup newInstance(VoipApiClient api) {
    return new VoipCallsSetup(api);
  }
}
