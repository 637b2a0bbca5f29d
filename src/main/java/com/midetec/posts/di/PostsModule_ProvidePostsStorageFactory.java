/*
 * Adapts PostsModule's providePostsStorage method to Dagger's Factory interface. get() resolves a
 * SharedPreferences, calls the module method on the held module instance and returns the
 * PostsStorage that method produces. The return type is the PostsStorage type, so the concrete
 * class is decided inside the module method.
 */
package com.midetec.posts.di;

import android.content.SharedPreferences;

import com.midetec.posts.data.storage.PostsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostsModule_ProvidePostsStorageFactory implements Factory<PostsStorage> {
  /**
   * The module instance whose providePostsStorage method does the actual construction; it is fixed
   * at creation and reused on every get().
   */
  private final PostsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PostsModule_ProvidePostsStorageFactory(PostsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PostsStorage get() {
    // Routes through the static helper so the provider path gets the same null check as direct
    // callers.
    return providePostsStorage(module, sharedPreferencesProvider.get());
  }

  public static PostsModule_ProvidePostsStorageFactory create(PostsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PostsModule_ProvidePostsStorageFactory(module, sharedPreferencesProvider);
  }

  public static PostsStorage providePostsStorage(PostsModule instance,
      SharedPreferences sharedPreferences) {
    // The module method's result goes through checkNotNull, so a null return fails here with this
    // message instead of reaching code that injects PostsStorage.
    return Preconditions.checkNotNull(instance.providePostsStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
