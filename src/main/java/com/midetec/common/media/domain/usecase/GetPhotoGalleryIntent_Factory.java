/*
 * Creates GetPhotoGalleryIntent objects from an ImagesHandler. get() asks the stored provider for
 * a handler on every call and builds a new use case from it, whereas newInstance constructs one
 * from a handler passed in by the caller.
 */
package com.midetec.common.media.domain.usecase;

import com.midetec.common.media.ImagesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotoGalleryIntent_Factory
    implements Factory<GetPhotoGalleryIntent> {
  private final Provider<ImagesHandler> imagesHandlerProvider;

  public GetPhotoGalleryIntent_Factory(Provider<ImagesHandler> imagesHandlerProvider) {
    this.imagesHandlerProvider = imagesHandlerProvider;
  }

  @Override
  public GetPhotoGalleryIntent get() {
    // No caching happens here, so repeated get() calls give separate instances.
    return new GetPhotoGalleryIntent(imagesHandlerProvider.get());
  }

  public static GetPhotoGalleryIntent_Factory create(
      Provider<ImagesHandler> imagesHandlerProvider) {
    return new GetPhotoGalleryIntent_Factory(imagesHandlerProvider);
  }

  public static GetPhotoGalleryIntent newInstance(ImagesHandler imagesHandler) {
    return new GetPhotoGalleryIntent(imagesHandler);
  }
}
