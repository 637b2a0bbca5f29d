/*
 * Builds EditProfilePhotoViewModelFactory objects for Dagger from a coroutine context and two
 * upload use cases, one for the header photo and one for the profile photo. create stores the
 * three providers, and each get resolves them and hands them to newInstance.
 */
package com.midetec.profile.di;

import com.midetec.profile.domain.usecase.UploadHeaderPhoto;
import com.midetec.profile.domain.usecase.UploadProfilePhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfilePhotoViewModelFactory_Factory implements Factory<EditProfilePhotoViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider;

  private final Provider<UploadProfilePhoto> uploadProfilePhotoProvider;

  public EditProfilePhotoViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider,
      Provider<UploadProfilePhoto> uploadProfilePhotoProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.uploadHeaderPhotoProvider = uploadHeaderPhotoProvider;
    this.uploadProfilePhotoProvider = uploadProfilePhotoProvider;
  }

  @Override
  public EditProfilePhotoViewModelFactory get() {
    // The header upload use case is resolved before the profile-photo one because newInstance and
    // the constructor take them in that order; every call returns a new object.
    return newInstance(coroutineContextProvider.get(), uploadHeaderPhotoProvider.get(), uploadProfilePhotoProvider.get());
  }

  public static EditProfilePhotoViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UploadHeaderPhoto> uploadHeaderPhotoProvider,
      Provider<UploadProfilePhoto> uploadProfilePhotoProvider) {
    return new EditProfilePhotoViewModelFactory_Factory(coroutineContextProvider, uploadHeaderPhotoProvider, uploadProfilePhotoProvider);
  }

  // Builds directly from resolved values; no null checks are done here, so any null passes
  // straight on to the constructor.
  public static EditProfilePhotoViewModelFactory newInstance(CoroutineContext coroutineContext,
      UploadHeaderPhoto uploadHeaderPhoto, UploadProfilePhoto uploadProfilePhoto) {
    return new EditProfilePhotoViewModelFactory(coroutineContext, uploadHeaderPhoto, uploadProfilePhoto);
  }
}
