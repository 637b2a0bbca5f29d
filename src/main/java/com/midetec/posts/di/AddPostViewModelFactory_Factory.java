/*
 * Assembles an AddPostViewModelFactory from fourteen dependencies: a coroutine context, an Android
 * Context and twelve use-case objects. The constructor stores one provider per dependency. get()
 * resolves all fourteen in declaration order and passes them to newInstance, which forwards them
 * by position to the AddPostViewModelFactory constructor. create builds this factory from the same
 * providers, and UploadMediaChunk is taken from the messages package rather than the posts one.
 */
package com.midetec.posts.di;

import android.content.Context;

import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.messages.domain.usecase.UploadMediaChunk;
import com.midetec.posts.domain.usecase.EditPostText;
import com.midetec.posts.domain.usecase.MakePostPublic;
import com.midetec.posts.domain.usecase.PinPost;
import com.midetec.posts.domain.usecase.SendPost;
import com.midetec.posts.domain.usecase.SetPostsDirty;
import com.midetec.posts.domain.usecase.UpdatePost;
import com.midetec.posts.domain.usecase.UploadMediaPost;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits;
import com.midetec.user.domain.usecase.ShouldFileSplit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AddPostViewModelFactory_Factory implements Factory<AddPostViewModelFactory> {
  /**
   * Supplies the coroutine context that each built AddPostViewModelFactory receives as its first
   * constructor argument.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Supplies the Android Context passed second to the constructor; whichever Context this provider
   * returns is held by the built factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  private final Provider<SendPost> sendPostProvider;

  private final Provider<UpdatePost> updatePostProvider;

  private final Provider<EditPostText> editPostTextProvider;

  private final Provider<PinPost> pinPostProvider;

  private final Provider<MakePostPublic> makePostPublicProvider;

  private final Provider<UploadMediaPost> uploadMediaPostProvider;

  private final Provider<SetPostsDirty> setPostsDirtyProvider;

  private final Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider;

  private final Provider<ShouldFileSplit> shouldFileSplitProvider;

  /**
   * Comes from the messages package, so building this factory also requires that package's
   * UploadMediaChunk binding to be available.
   */
  private final Provider<UploadMediaChunk> uploadMediaChunkProvider;

  /**
   * Parameter order matches the field order and the order used in get(). The providers are stored
   * without null checks, so a null provider only fails later, when get() dereferences it.
   */
  public AddPostViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Context> contextProvider, Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPathFromUri> getPathFromUriProvider, Provider<SendPost> sendPostProvider,
      Provider<UpdatePost> updatePostProvider, Provider<EditPostText> editPostTextProvider,
      Provider<PinPost> pinPostProvider, Provider<MakePostPublic> makePostPublicProvider,
      Provider<UploadMediaPost> uploadMediaPostProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
    this.sendPostProvider = sendPostProvider;
    this.updatePostProvider = updatePostProvider;
    this.editPostTextProvider = editPostTextProvider;
    this.pinPostProvider = pinPostProvider;
    this.makePostPublicProvider = makePostPublicProvider;
    this.uploadMediaPostProvider = uploadMediaPostProvider;
    this.setPostsDirtyProvider = setPostsDirtyProvider;
    this.isFileSizeWithinLimitsProvider = isFileSizeWithinLimitsProvider;
    this.shouldFileSplitProvider = shouldFileSplitProvider;
    this.uploadMediaChunkProvider = uploadMediaChunkProvider;
  }

  @Override
  public AddPostViewModelFactory get() {
    // Each call makes fourteen provider calls, left to right, and then constructs one new
    // AddPostViewModelFactory. An exception from any provider stops the remaining ones from being
    // resolved, and nothing is returned.
    return newInstance(coroutineContextProvider.get(), contextProvider.get(), getUserAccountProvider.get(), getPathFromUriProvider.get(), sendPostProvider.get(), updatePostProvider.get(), editPostTextProvider.get(), pinPostProvider.get(), makePostPublicProvider.get(), uploadMediaPostProvider.get(), setPostsDirtyProvider.get(), isFileSizeWithinLimitsProvider.get(), shouldFileSplitProvider.get(), uploadMediaChunkProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static AddPostViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPathFromUri> getPathFromUriProvider, Provider<SendPost> sendPostProvider,
      Provider<UpdatePost> updatePostProvider, Provider<EditPostText> editPostTextProvider,
      Provider<PinPost> pinPostProvider, Provider<MakePostPublic> makePostPublicProvider,
      Provider<UploadMediaPost> uploadMediaPostProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider) {
    return new AddPostViewModelFactory_Factory(coroutineContextProvider, contextProvider, getUserAccountProvider, getPathFromUriProvider, sendPostProvider, updatePostProvider, editPostTextProvider, pinPostProvider, makePostPublicProvider, uploadMediaPostProvider, setPostsDirtyProvider, isFileSizeWithinLimitsProvider, shouldFileSplitProvider, uploadMediaChunkProvider);
  }

  /**
   * Builds from values that are already resolved, with no provider lookups. Every parameter type
   * is distinct, so passing arguments out of order fails to compile instead of silently swapping
   * two dependencies.
   */
  public static AddPostViewModelFactory newInstance(CoroutineContext coroutineContext,
      Context context, GetUserAccount getUserAccount, GetPathFromUri getPathFromUri,
      SendPost sendPost, UpdatePost updatePost, EditPostText editPostText, PinPost pinPost,
      MakePostPublic makePostPublic, UploadMediaPost uploadMediaPost, SetPostsDirty setPostsDirty,
      IsFileSizeWithinLimits isFileSizeWithinLimits, ShouldFileSplit shouldFileSplit,
      UploadMediaChunk uploadMediaChunk) {
    return new AddPostViewModelFactory(coroutineContext, context, getUserAccount, getPathFromUri, sendPost, updatePost, editPostText, pinPost, makePostPublic, uploadMediaPost, setPostsDirty, isFileSizeWithinLimits, shouldFileSplit, uploadMediaChunk);
  }
}
