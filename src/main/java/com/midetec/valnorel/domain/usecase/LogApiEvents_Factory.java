/*
 * Constructs LogApiEvents objects from a VoipCallsSetup provider. The constructor and create only
 * store the provider, and each get() resolves it and passes the result to newInstance.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.valnorel.domain.model.VoipCallsSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogApiEvents_Factory implements Factory<LogApiEvents> {
  private final Provider<VoipCallsSetup> voipCallsSetupProvider;

  public LogApiEvents_Factory(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    this.voipCallsSetupProvider = voipCallsSetupProvider;
  }

  @Override
  public LogApiEvents get() {
    // Nothing is cached, so each call yields a separate LogApiEvents holding the provider's
    // current VoipCallsSetup.
    return newInstance(voipCallsSetupProvider.get());
  }

  public static LogApiEvents_Factory create(Provider<VoipCallsSetup> voipCallsSetupProvider) {
    return new LogApiEvents_Factory(voipCallsSetupProvider);
  }

  public static LogApiEvents newInstance(VoipCallsSetup voipCallsSetup) {
    return new LogApiEvents(voipCallsSetup);
  }
}
