/*
 * Creates GetTakePhotoIntent objects from an ImagesHandler. get() pulls a handler from the stored
 * provider on every call and constructs a new use case around it, while newInstance does the same
 * from a handler supplied directly.
 */
package com.midetec.common.media.domain.usecase;

import com.midetec.common.media.ImagesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTakePhotoIntent_Factory
    implements Factory<GetTakePhotoIntent> {
  private final Provider<ImagesHandler> imagesHandlerProvider;

  public GetTakePhotoIntent_Factory(Provider<ImagesHandler> imagesHandlerProvider) {
    this.imagesHandlerProvider = imagesHandlerProvider;
  }

  @Override
  public GetTakePhotoIntent get() {
    // A new GetTakePhotoIntent is constructed each time, and the provider is consulted each time.
    return new GetTakePhotoIntent(imagesHandlerProvider.get());
  }

  public static GetTakePhotoIntent_Factory create(Provider<ImagesHandler> imagesHandlerProvider) {
    return new GetTakePhotoIntent_Factory(imagesHandlerProvider);
  }

  public static GetTakePhotoIntent newInstance(ImagesHandler imagesHandler) {
    return new GetTakePhotoIntent(imagesHandler);
  }
}
