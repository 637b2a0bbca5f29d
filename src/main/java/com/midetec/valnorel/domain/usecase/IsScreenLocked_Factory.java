/*
 * Builds IsScreenLocked from an Android Context fetched through the held provider; get() resolves
 * the Context and newInstance passes it to the constructor.
 */
package com.midetec.valnorel.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsScreenLocked_Factory implements Factory<IsScreenLocked> {
  private final Provider<Context> contextProvider;

  public IsScreenLocked_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsScreenLocked get() {
    // The Context is read from the provider on every call, so each new IsScreenLocked gets
    // whatever Context the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static IsScreenLocked_Factory create(Provider<Context> contextProvider) {
    return new IsScreenLocked_Factory(contextProvider);
  }

  public static IsScreenLocked newInstance(Context context) {
    return new IsScreenLocked(context);
  }
}
