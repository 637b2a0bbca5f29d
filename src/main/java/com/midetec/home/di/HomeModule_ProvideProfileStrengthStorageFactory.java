/*
 * Supplies a ProfileStrengthStorage by calling provideProfileStrengthStorage on a HomeModule,
 * using SharedPreferences taken from a provider. The module instance is held as it is, while the
 * SharedPreferences provider is resolved on every call to get.
 */
package com.midetec.home.di;

import android.content.SharedPreferences;

import com.midetec.profile.data.storage.ProfileStrengthStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideProfileStrengthStorageFactory implements Factory<ProfileStrengthStorage> {
  private final HomeModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeModule_ProvideProfileStrengthStorageFactory(HomeModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileStrengthStorage get() {
    return provideProfileStrengthStorage(module, sharedPreferencesProvider.get());
  }

  public static HomeModule_ProvideProfileStrengthStorageFactory create(HomeModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeModule_ProvideProfileStrengthStorageFactory(module, sharedPreferencesProvider);
  }

  public static ProfileStrengthStorage provideProfileStrengthStorage(HomeModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get never receive null storage.
    return Preconditions.checkNotNull(instance.provideProfileStrengthStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
