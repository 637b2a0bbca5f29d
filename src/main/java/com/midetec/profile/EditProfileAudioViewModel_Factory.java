/*
 * Builds EditProfileAudioViewModel instances for Dagger from five providers: the coroutine context
 * passed as asyncContext, an Android Context, and the GetStoredUserAccount, UploadProfileAudio and
 * GetPathFromUri use cases. The constructor and create only keep the providers, and nothing is
 * resolved until get. Each get call reads every provider and calls the view model constructor, so
 * each call returns a new view model. newInstance does the same construction from values already
 * in hand and skips the providers.
 */
package com.midetec.profile;

import android.content.Context;

import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.profile.domain.usecase.UploadProfileAudio;
import com.midetec.user.domain.usecase.GetStoredUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EditProfileAudioViewModel_Factory implements Factory<EditProfileAudioViewModel> {
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  private final Provider<UploadProfileAudio> uploadProfileAudioProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  public EditProfileAudioViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<Context> contextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<UploadProfileAudio> uploadProfileAudioProvider,
      Provider<GetPathFromUri> getPathFromUriProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.contextProvider = contextProvider;
    this.getStoredUserAccountProvider = getStoredUserAccountProvider;
    this.uploadProfileAudioProvider = uploadProfileAudioProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
  }

  @Override
  public EditProfileAudioViewModel get() {
    // The argument order here must follow the view model constructor's parameter order. A provider
    // that throws stops construction before any view model exists.
    return new EditProfileAudioViewModel(asyncContextProvider.get(), contextProvider.get(), getStoredUserAccountProvider.get(), uploadProfileAudioProvider.get(), getPathFromUriProvider.get());
  }

  public static EditProfileAudioViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider, Provider<Context> contextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<UploadProfileAudio> uploadProfileAudioProvider,
      Provider<GetPathFromUri> getPathFromUriProvider) {
    return new EditProfileAudioViewModel_Factory(asyncContextProvider, contextProvider, getStoredUserAccountProvider, uploadProfileAudioProvider, getPathFromUriProvider);
  }

  /**
   * Mirrors get but takes resolved dependencies, so no provider lookup happens and each argument
   * is passed through unchanged.
   */
  public static EditProfileAudioViewModel newInstance(CoroutineContext asyncContext, Context context,
      GetStoredUserAccount getStoredUserAccount, UploadProfileAudio uploadProfileAudio,
      GetPathFromUri getPathFromUri) {
    return new EditProfileAudioViewModel(asyncContext, context, getStoredUserAccount, uploadProfileAudio, getPathFromUri);
  }
}
