/*
 * Supplies SharedPreferences to the Dagger graph: get pulls a Context from its provider and lets
 * ApplicationModule.provideSharePreferences return the preferences for it. The static provide
 * method does the same for a caller that already holds a Context.
 */
package com.midetec.root.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharePreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module is asked again on every get call; whether the same object comes back each time is
    // up to the module.
    return provideSharePreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharePreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharePreferences(ApplicationModule instance,
      Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSharePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
