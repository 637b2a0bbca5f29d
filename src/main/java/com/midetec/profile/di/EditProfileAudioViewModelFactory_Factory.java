/*
 * Builds EditProfileAudioViewModelFactory objects for Dagger from five dependencies: a coroutine
 * context, an Android Context, and use cases for reading the stored user account, uploading
 * profile audio and turning a Uri into a path. create stores one provider per dependency, get
 * resolves all five, and newInstance passes them straight to the constructor in the same order.
 */
package com.midetec.profile.di;

import android.content.Context;

import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.profile.domain.usecase.UploadProfileAudio;
import com.midetec.user.domain.usecase.GetStoredUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileAudioViewModelFactory_Factory implements Factory<EditProfileAudioViewModelFactory> {
  // Held as a provider rather than a value, so nothing is resolved until get is called.
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  private final Provider<UploadProfileAudio> uploadProfileAudioProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  public EditProfileAudioViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<UploadProfileAudio> uploadProfileAudioProvider,
      Provider<GetPathFromUri> getPathFromUriProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
    this.getStoredUserAccountProvider = getStoredUserAccountProvider;
    this.uploadProfileAudioProvider = uploadProfileAudioProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
  }

  @Override
  public EditProfileAudioViewModelFactory get() {
    // Resolves the providers left to right in constructor order on every call, so each call yields
    // a new view-model factory; a provider that throws stops construction before the later ones
    // are asked.
    return newInstance(coroutineContextProvider.get(), contextProvider.get(), getStoredUserAccountProvider.get(), uploadProfileAudioProvider.get(), getPathFromUriProvider.get());
  }

  public static EditProfileAudioViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<UploadProfileAudio> uploadProfileAudioProvider,
      Provider<GetPathFromUri> getPathFromUriProvider) {
    return new EditProfileAudioViewModelFactory_Factory(coroutineContextProvider, contextProvider, getStoredUserAccountProvider, uploadProfileAudioProvider, getPathFromUriProvider);
  }

  // Takes already-resolved values instead of providers, so a caller that holds the dependencies
  // can build the object directly; the argument order mirrors the constructor.
  public static EditProfileAudioViewModelFactory newInstance(
      CoroutineContext coroutineContext, Context context,
      GetStoredUserAccount getStoredUserAccount, UploadProfileAudio uploadProfileAudio,
      GetPathFromUri getPathFromUri) {
    return new EditProfileAudioViewModelFactory(coroutineContext, context, getStoredUserAccount, uploadProfileAudio, getPathFromUri);
  }
}
