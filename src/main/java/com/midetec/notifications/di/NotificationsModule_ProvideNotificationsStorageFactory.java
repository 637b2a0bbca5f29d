/*
 * Exposes the NotificationsStorage binding declared on NotificationsModule, fed by a
 * SharedPreferences provider. get() resolves the preferences and passes them with the stored
 * module instance to provideNotificationsStorage(). The module decides which NotificationsStorage
 * implementation is returned, while this class only supplies the argument and checks the result.
 */
package com.midetec.notifications.di;

import android.content.SharedPreferences;

import com.midetec.notifications.data.storage.NotificationsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsStorageFactory implements Factory<NotificationsStorage> {
  private final NotificationsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationsModule_ProvideNotificationsStorageFactory(NotificationsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationsStorage get() {
    // Each call reruns the module method; this class keeps no storage between calls.
    return provideNotificationsStorage(module, sharedPreferencesProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsStorageFactory create(
      NotificationsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsModule_ProvideNotificationsStorageFactory(module, sharedPreferencesProvider);
  }

  public static NotificationsStorage provideNotificationsStorage(NotificationsModule instance,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideNotificationsStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
