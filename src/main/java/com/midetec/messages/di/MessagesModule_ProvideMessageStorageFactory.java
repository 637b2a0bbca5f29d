/*
 * Adapts MessagesModule.provideMessageStorage into a provider of MessagesStorage. get() pulls
 * SharedPreferences from its provider, asks the held module instance to build the storage, and
 * checks the result for null before returning it.
 */
package com.midetec.messages.di;

import android.content.SharedPreferences;

import com.midetec.messages.data.storage.MessagesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideMessageStorageFactory implements Factory<MessagesStorage> {
  /**
   * The module instance is supplied once at construction and reused for every get() call.
   */
  private final MessagesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessagesModule_ProvideMessageStorageFactory(MessagesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessagesStorage get() {
    return provideMessageStorage(module, sharedPreferencesProvider.get());
  }

  public static MessagesModule_ProvideMessageStorageFactory create(MessagesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessagesModule_ProvideMessageStorageFactory(module, sharedPreferencesProvider);
  }

  public static MessagesStorage provideMessageStorage(MessagesModule instance,
      SharedPreferences sharedPreferences) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to consumers of MessagesStorage.
    return Preconditions.checkNotNull(instance.provideMessageStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
