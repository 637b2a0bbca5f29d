package com.midetec.valnorel.domain.usecase;

import dagger.internal.Factory;

public final class RegisterValnorelAccount_Factory implements Factory<RegisterValnorelAccount> {
  @Override
  public RegisterValnorelAccount get() {
    return newInstance();
  }

  public static RegisterValnorelAccount_Factory create() {
    // The factory holds no state, so one shared instance serves every caller. The nested holder
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RegisterValnorelAccount newInstance() {
    // Builds a new RegisterValnorelAccount on every call, although the factory itself is shared.
    return new RegisterValnorelAccount();
  }

  private static final class InstanceHolder {
    private static final RegisterValnorelAccount_Factory INSTANCE = new RegisterValnorelAccount_Factory();
  }
}
