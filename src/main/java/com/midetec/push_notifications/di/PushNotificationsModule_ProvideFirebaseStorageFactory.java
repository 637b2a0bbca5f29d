/*
 * Supplies the FirebaseStorage that PushNotificationsModule.provideFirebaseStorage builds from a
 * SharedPreferences instance. get resolves the preferences from its provider and delegates to the
 * module. The static provideFirebaseStorage does the same with preferences passed in directly.
 */
package com.midetec.push_notifications.di;

import android.content.SharedPreferences;

import com.midetec.push_notifications.data.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PushNotificationsModule_ProvideFirebaseStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirebaseStorage get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null. A null storage therefore fails here rather than reaching the code that
    // uses it.
    return Preconditions.checkNotNull(
        PushNotificationsModule.provideFirebaseStorage(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PushNotificationsModule_ProvideFirebaseStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushNotificationsModule_ProvideFirebaseStorageFactory(sharedPreferencesProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold the SharedPreferences.
   */
  public static FirebaseStorage provideFirebaseStorage(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        PushNotificationsModule.provideFirebaseStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
