/*
 * Hands Dagger the CoroutineContext that ApplicationModule builds. The factory needs no input
 * besides the module, so get just forwards to the static provideCoroutineContext.
 */
package com.midetec.root.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCoroutineContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static ApplicationModule_ProvideCoroutineContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(ApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.provideCoroutineContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
