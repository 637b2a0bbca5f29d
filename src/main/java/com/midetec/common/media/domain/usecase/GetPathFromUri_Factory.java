/*
 * Creates GetPathFromUri objects from an ImagesHandler. get() calls the stored provider each time
 * and wraps its result in a new use case, while newInstance skips the provider and takes the
 * handler directly.
 */
package com.midetec.common.media.domain.usecase;

import com.midetec.common.media.ImagesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPathFromUri_Factory implements Factory<GetPathFromUri> {
  private final Provider<ImagesHandler> imagesHandlerProvider;

  public GetPathFromUri_Factory(Provider<ImagesHandler> imagesHandlerProvider) {
    this.imagesHandlerProvider = imagesHandlerProvider;
  }

  @Override
  public GetPathFromUri get() {
    // Each call yields a distinct GetPathFromUri, even when the provider returns the same handler.
    return new GetPathFromUri(imagesHandlerProvider.get());
  }

  public static GetPathFromUri_Factory create(Provider<ImagesHandler> imagesHandlerProvider) {
    return new GetPathFromUri_Factory(imagesHandlerProvider);
  }

  public static GetPathFromUri newInstance(ImagesHandler imagesHandler) {
    return new GetPathFromUri(imagesHandler);
  }
}
