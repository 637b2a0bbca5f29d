/*
 * Exposes the StethoInterceptor created by ApplicationModule as an injectable value. The factory
 * holds only the module, so get forwards to the static provideStethoInterceptor.
 */
package com.midetec.root.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStethoInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provideStethoInterceptor(module);
  }

  public static ApplicationModule_ProvideStethoInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideStethoInterceptorFactory(module);
  }

  public static StethoInterceptor provideStethoInterceptor(ApplicationModule instance) {
    // Throws NullPointerException with this message when the module returns null, so injected code
    // never receives a null interceptor.
    return Preconditions.checkNotNull(instance.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
