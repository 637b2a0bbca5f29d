/*
 * Supplies a ResourcesManager by taking a Context from its provider and passing it to
 * ApplicationModule.provideResourcesManager. Building the factory with create touches neither the
 * module nor the Context; both are used only when get runs.
 */
package com.midetec.root.di;

import android.content.Context;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesManagerFactory implements Factory<ResourcesManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    // Each call resolves the Context again and asks the module for a ResourcesManager; no result
    // is stored here.
    return provideResourcesManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesManagerFactory(module, contextProvider);
  }

  public static ResourcesManager provideResourcesManager(ApplicationModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResourcesManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
