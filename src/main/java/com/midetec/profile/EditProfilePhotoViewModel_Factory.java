/*
 * Builds EditProfilePhotoViewModel objects from a coroutine context and the UploadHeaderPhoto and
 * UploadProfilePhoto use cases. get resolves the three providers on each call and so yields a new
 * view model every time. newInstance builds one from values already in hand, without any provider.
 */
package com.midetec.profile;

import com.midetec.profile.domain.usecase.UploadHeaderPhoto;
import com.midetec.profile.domain.usecase.UploadProfilePhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EditProfilePhotoViewModel_Factory implements Factory<EditProfilePhotoViewModel> {
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider;

  private final Provider<UploadProfilePhoto> uploadProfilePhotoProvider;

  public EditProfilePhotoViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider,
      Provider<UploadProfilePhoto> uploadProfilePhotoProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.uploadHeaderPhotoProvider = uploadHeaderPhotoProvider;
    this.uploadProfilePhotoProvider = uploadProfilePhotoProvider;
  }

  @Override
  public EditProfilePhotoViewModel get() {
    // The header upload use case precedes the profile upload one here, matching the view model
    // constructor's parameter order.
    return new EditProfilePhotoViewModel(asyncContextProvider.get(), uploadHeaderPhotoProvider.get(), uploadProfilePhotoProvider.get());
  }

  public static EditProfilePhotoViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider,
      Provider<UploadProfilePhoto> uploadProfilePhotoProvider) {
    return new EditProfilePhotoViewModel_Factory(asyncContextProvider, uploadHeaderPhotoProvider, uploadProfilePhotoProvider);
  }

  /**
   * Same construction as get, but from resolved values, so no provider is read.
   */
  public static EditProfilePhotoViewModel newInstance(CoroutineContext asyncContext,
      UploadHeaderPhoto uploadHeaderPhoto, UploadProfilePhoto uploadProfilePhoto) {
    return new EditProfilePhotoViewModel(asyncContext, uploadHeaderPhoto, uploadProfilePhoto);
  }
}
