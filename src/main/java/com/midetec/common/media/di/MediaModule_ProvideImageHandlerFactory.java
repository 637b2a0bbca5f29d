/*
 * Builds an ImagesHandler by delegating to MediaModule.provideImageHandler. On each get() call it
 * asks both providers for a Context and an ImagesStorage, then passes them with the stored module
 * to the static provideImageHandler. That static method is also usable directly when the caller
 * already holds the three arguments.
 */
package com.midetec.common.media.di;

import android.content.Context;

import com.midetec.common.media.ImagesHandler;
import com.midetec.common.media.data.storage.ImagesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideImageHandlerFactory
    implements Factory<ImagesHandler> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImagesStorage> imagesStorageProvider;

  public MediaModule_ProvideImageHandlerFactory(MediaModule module,
      Provider<Context> contextProvider, Provider<ImagesStorage> imagesStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imagesStorageProvider = imagesStorageProvider;
  }

  @Override
  public ImagesHandler get() {
    return provideImageHandler(module, contextProvider.get(), imagesStorageProvider.get());
  }

  public static MediaModule_ProvideImageHandlerFactory create(MediaModule module,
      Provider<Context> contextProvider, Provider<ImagesStorage> imagesStorageProvider) {
    return new MediaModule_ProvideImageHandlerFactory(module, contextProvider, imagesStorageProvider);
  }

  public static ImagesHandler provideImageHandler(MediaModule instance, Context context,
      ImagesStorage imagesStorage) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands a null ImagesHandler to its dependents.
    return Preconditions.checkNotNull(instance.provideImageHandler(context, imagesStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
