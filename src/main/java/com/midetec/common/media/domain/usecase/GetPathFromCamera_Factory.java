/*
 * Creates GetPathFromCamera objects that depend on an ImagesHandler. get() calls the stored
 * provider on every invocation and constructs a new use case from its result, while newInstance
 * builds one directly from a handler the caller already has.
 */
package com.midetec.common.media.domain.usecase;

import com.midetec.common.media.ImagesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPathFromCamera_Factory implements Factory<GetPathFromCamera> {
  private final Provider<ImagesHandler> imagesHandlerProvider;

  public GetPathFromCamera_Factory(Provider<ImagesHandler> imagesHandlerProvider) {
    this.imagesHandlerProvider = imagesHandlerProvider;
  }

  @Override
  public GetPathFromCamera get() {
    // A new GetPathFromCamera is built per call; whether the handler is shared depends on what the
    // provider returns.
    return new GetPathFromCamera(imagesHandlerProvider.get());
  }

  public static GetPathFromCamera_Factory create(
      Provider<ImagesHandler> imagesHandlerProvider) {
    return new GetPathFromCamera_Factory(imagesHandlerProvider);
  }

  public static GetPathFromCamera newInstance(ImagesHandler imagesHandler) {
    return new GetPathFromCamera(imagesHandler);
  }
}
