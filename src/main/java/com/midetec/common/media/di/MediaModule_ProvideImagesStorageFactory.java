/*
 * Supplies an ImagesStorage by calling MediaModule.provideImagesStorage, which takes no other
 * dependencies, so the only state kept is the module itself.
 */
package com.midetec.common.media.di;

import com.midetec.common.media.data.storage.ImagesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_ProvideImagesStorageFactory implements
    Factory<ImagesStorage> {
  private final MediaModule module;

  public MediaModule_ProvideImagesStorageFactory(MediaModule module) {
    this.module = module;
  }

  @Override
  public ImagesStorage get() {
    return provideImagesStorage(module);
  }

  public static MediaModule_ProvideImagesStorageFactory create(MediaModule module) {
    return new MediaModule_ProvideImagesStorageFactory(module);
  }

  public static ImagesStorage provideImagesStorage(MediaModule instance) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned, whether reached through get() or called statically.
    return Preconditions.checkNotNull(instance.provideImagesStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
