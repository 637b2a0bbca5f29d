/*
 * Provides the IsNetworkConnected use case by passing a Context from its provider into
 * ApplicationModule.provideNetworkConnected. The static create builds the factory, and the static
 * provide method can be called by code that already holds a Context.
 */
package com.midetec.root.di;

import android.content.Context;

import com.midetec.common.domain.usecase.IsNetworkConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkConnectedFactory implements Factory<IsNetworkConnected> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkConnectedFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNetworkConnected get() {
    // The Context provider is consulted only here, when a value is requested, and not when the
    // factory is built.
    return provideNetworkConnected(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkConnectedFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkConnectedFactory(module, contextProvider);
  }

  public static IsNetworkConnected provideNetworkConnected(ApplicationModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkConnected(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
