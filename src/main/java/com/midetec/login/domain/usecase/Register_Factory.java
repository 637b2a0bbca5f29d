/*
 * Provides Register objects, constructing each with the SessionModel that the stored provider
 * returns at the moment get() runs.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final Provider<SessionModel> sessionModelProvider;

  public Register_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public Register get() {
    // Not memoized, so every call builds a new Register instance.
    return newInstance(sessionModelProvider.get());
  }

  /**
   * A static wrapper over the constructor; the provider is only dereferenced later, in get().
   */
  public static Register_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new Register_Factory(sessionModelProvider);
  }

  public static Register newInstance(SessionModel sessionModel) {
    return new Register(sessionModel);
  }
}
