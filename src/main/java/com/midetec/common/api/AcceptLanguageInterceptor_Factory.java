/*
 * Supplies AcceptLanguageInterceptor objects, which need no dependencies. The factory therefore
 * holds no state, and create() returns one shared factory.
 */
package com.midetec.common.api;

import dagger.internal.Factory;

public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  @Override
  public AcceptLanguageInterceptor get() {
    // Only the factory is shared; each get() still builds a new interceptor.
    return newInstance();
  }

  public static AcceptLanguageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptLanguageInterceptor newInstance() {
    return new AcceptLanguageInterceptor();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily and only once,
   * even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AcceptLanguageInterceptor_Factory INSTANCE = new AcceptLanguageInterceptor_Factory();
  }
}
