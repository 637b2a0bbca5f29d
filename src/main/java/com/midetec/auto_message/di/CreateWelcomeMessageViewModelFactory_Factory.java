/*
 * Builds a CreateWelcomeMessageViewModelFactory from eleven dependencies: a coroutine context, an
 * Android Context and nine objects from the domain packages. These cover welcome message read, add
 * and activate, path lookup from a Uri, whole and chunked media upload, file size and split
 * checks, and attachment removal. create stores one provider per dependency. get reads all eleven
 * providers and passes their values to newInstance, which calls the constructor. Every path keeps
 * the same fixed argument order.
 */
package com.midetec.auto_message.di;

import android.content.Context;

import com.midetec.auto_message.domain.usecase.ActivateWelcomeMessage;
import com.midetec.auto_message.domain.usecase.AddWelcomeMessage;
import com.midetec.auto_message.domain.usecase.GetWelcomeMessage;
import com.midetec.auto_message.domain.usecase.RemoveAutoMessagesAttachment;
import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.messages.domain.usecase.UploadMediaChunk;
import com.midetec.messages.domain.usecase.UploadMediaMessage;
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits;
import com.midetec.user.domain.usecase.ShouldFileSplit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreateWelcomeMessageViewModelFactory_Factory implements Factory<CreateWelcomeMessageViewModelFactory> {
  /**
   * There is one provider per constructor argument, and the fields are declared in the
   * constructor's parameter order, which makes the long positional calls below easy to check.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Supplies the Android Context that is passed second to the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetWelcomeMessage> getWelcomeMessageProvider;

  private final Provider<AddWelcomeMessage> addWelcomeMessageProvider;

  private final Provider<ActivateWelcomeMessage> activateWelcomeMessageProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  private final Provider<UploadMediaMessage> uploadMediaMessageProvider;

  private final Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider;

  private final Provider<ShouldFileSplit> shouldFileSplitProvider;

  private final Provider<UploadMediaChunk> uploadMediaChunkProvider;

  private final Provider<RemoveAutoMessagesAttachment> removeAutoMessagesAttachmentProvider;

  /**
   * Only stores the providers. Nothing is read from them until get runs, so building this factory
   * does no work beyond the eleven assignments.
   */
  public CreateWelcomeMessageViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetWelcomeMessage> getWelcomeMessageProvider,
      Provider<AddWelcomeMessage> addWelcomeMessageProvider,
      Provider<ActivateWelcomeMessage> activateWelcomeMessageProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<UploadMediaMessage> uploadMediaMessageProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider,
      Provider<RemoveAutoMessagesAttachment> removeAutoMessagesAttachmentProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
    this.getWelcomeMessageProvider = getWelcomeMessageProvider;
    this.addWelcomeMessageProvider = addWelcomeMessageProvider;
    this.activateWelcomeMessageProvider = activateWelcomeMessageProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
    this.uploadMediaMessageProvider = uploadMediaMessageProvider;
    this.isFileSizeWithinLimitsProvider = isFileSizeWithinLimitsProvider;
    this.shouldFileSplitProvider = shouldFileSplitProvider;
    this.uploadMediaChunkProvider = uploadMediaChunkProvider;
    this.removeAutoMessagesAttachmentProvider = removeAutoMessagesAttachmentProvider;
  }

  @Override
  public CreateWelcomeMessageViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are read once each in field
    // order, from coroutine context to attachment removal. If one provider throws, the later ones
    // are never read and no factory is built.
    return newInstance(coroutineContextProvider.get(), contextProvider.get(), getWelcomeMessageProvider.get(), addWelcomeMessageProvider.get(), activateWelcomeMessageProvider.get(), getPathFromUriProvider.get(), uploadMediaMessageProvider.get(), isFileSizeWithinLimitsProvider.get(), shouldFileSplitProvider.get(), uploadMediaChunkProvider.get(), removeAutoMessagesAttachmentProvider.get());
  }

  /**
   * Static equivalent of the constructor; it passes the eleven providers through unchanged and in
   * the same order.
   */
  public static CreateWelcomeMessageViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetWelcomeMessage> getWelcomeMessageProvider,
      Provider<AddWelcomeMessage> addWelcomeMessageProvider,
      Provider<ActivateWelcomeMessage> activateWelcomeMessageProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<UploadMediaMessage> uploadMediaMessageProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider,
      Provider<RemoveAutoMessagesAttachment> removeAutoMessagesAttachmentProvider) {
    return new CreateWelcomeMessageViewModelFactory_Factory(coroutineContextProvider, contextProvider, getWelcomeMessageProvider, addWelcomeMessageProvider, activateWelcomeMessageProvider, getPathFromUriProvider, uploadMediaMessageProvider, isFileSizeWithinLimitsProvider, shouldFileSplitProvider, uploadMediaChunkProvider, removeAutoMessagesAttachmentProvider);
  }

  /**
   * Takes ready values instead of providers, so callers that already hold the dependencies can
   * build the factory directly. get also ends up here, so any change to construction happens in
   * one place.
   */
  public static CreateWelcomeMessageViewModelFactory newInstance(
      CoroutineContext coroutineContext, Context context, GetWelcomeMessage getWelcomeMessage,
      AddWelcomeMessage addWelcomeMessage, ActivateWelcomeMessage activateWelcomeMessage,
      GetPathFromUri getPathFromUri, UploadMediaMessage uploadMediaMessage,
      IsFileSizeWithinLimits isFileSizeWithinLimits, ShouldFileSplit shouldFileSplit,
      UploadMediaChunk uploadMediaChunk,
      RemoveAutoMessagesAttachment removeAutoMessagesAttachment) {
    return new CreateWelcomeMessageViewModelFactory(coroutineContext, context, getWelcomeMessage, addWelcomeMessage, activateWelcomeMessage, getPathFromUri, uploadMediaMessage, isFileSizeWithinLimits, shouldFileSplit, uploadMediaChunk, removeAutoMessagesAttachment);
  }
}
