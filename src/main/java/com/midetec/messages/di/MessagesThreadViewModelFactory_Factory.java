/*
 * Assembles a MessagesThreadViewModelFactory from eighteen dependencies: a coroutine context, an
 * Android Context and sixteen use-case objects drawn from the messages, user and common media
 * packages. The constructor and create() only store the providers. get() resolves every provider
 * in a fixed order and hands the values through newInstance() to the constructor, so each call
 * yields a new view-model factory built from whatever the providers return at that moment. No
 * resolved object is kept on this instance.
 */
package com.midetec.messages.di;

import android.content.Context;

import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.messages.domain.usecase.DeleteMessage;
import com.midetec.messages.domain.usecase.DoOnMessagingThread;
import com.midetec.messages.domain.usecase.GetBroadcasts;
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol;
import com.midetec.messages.domain.usecase.GetMessagesThread;
import com.midetec.messages.domain.usecase.SendBroadcast;
import com.midetec.messages.domain.usecase.SendMessage;
import com.midetec.messages.domain.usecase.SetInboxDirty;
import com.midetec.messages.domain.usecase.UploadMediaChunk;
import com.midetec.messages.domain.usecase.UploadMediaMessage;
import com.midetec.user.domain.usecase.BlockUser;
import com.midetec.user.domain.usecase.GetMessageRateRange;
import com.midetec.user.domain.usecase.GetSubscribersFollowersCount;
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits;
import com.midetec.user.domain.usecase.ShouldFileSplit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Because it implements Factory, this class can be used wherever a Provider of
 * MessagesThreadViewModelFactory is expected, and it holds no product instance of its own.
 */
public final class MessagesThreadViewModelFactory_Factory implements Factory<MessagesThreadViewModelFactory> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up only when get()
   * runs. Whether repeated lookups return the same object depends on how each provider is bound,
   * not on this class.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The Context returned by this provider is passed straight to the constructor, and no reference
   * to it is kept here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetMessagesThread> getMessagesThreadProvider;

  private final Provider<SendMessage> sendMessageProvider;

  private final Provider<SendBroadcast> sendBroadcastProvider;

  private final Provider<UploadMediaMessage> uploadMediaMessageProvider;

  private final Provider<DoOnMessagingThread> doOnMessagingThreadProvider;

  private final Provider<GetBroadcasts> getBroadcastsProvider;

  /**
   * SetInboxDirty is also a dependency of MessagesViewModelFactory_Factory in this package.
   * Whether both receive the same object depends on the provider bound to each, since neither
   * factory caches it.
   */
  private final Provider<SetInboxDirty> setInboxDirtyProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  private final Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider;

  private final Provider<GetMessageRateRange> getMessageRateRangeProvider;

  private final Provider<GetSubscribersFollowersCount> getSubscribersFollowersCountProvider;

  private final Provider<BlockUser> blockUserProvider;

  private final Provider<DeleteMessage> deleteMessageProvider;

  /**
   * IsFileSizeWithinLimits, ShouldFileSplit and UploadMediaChunk are the last three providers and
   * take the final three positions in every parameter list below.
   */
  private final Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider;

  private final Provider<ShouldFileSplit> shouldFileSplitProvider;

  private final Provider<UploadMediaChunk> uploadMediaChunkProvider;

  /**
   * Parameter order fixes the field each provider lands in. Since all eighteen provider types
   * differ, passing an argument in the wrong slot fails to compile rather than silently swapping
   * dependencies.
   */
  public MessagesThreadViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Context> contextProvider, Provider<GetMessagesThread> getMessagesThreadProvider,
      Provider<SendMessage> sendMessageProvider, Provider<SendBroadcast> sendBroadcastProvider,
      Provider<UploadMediaMessage> uploadMediaMessageProvider,
      Provider<DoOnMessagingThread> doOnMessagingThreadProvider,
      Provider<GetBroadcasts> getBroadcastsProvider,
      Provider<SetInboxDirty> setInboxDirtyProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<GetMessageRateRange> getMessageRateRangeProvider,
      Provider<GetSubscribersFollowersCount> getSubscribersFollowersCountProvider,
      Provider<BlockUser> blockUserProvider, Provider<DeleteMessage> deleteMessageProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
    this.getMessagesThreadProvider = getMessagesThreadProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.sendBroadcastProvider = sendBroadcastProvider;
    this.uploadMediaMessageProvider = uploadMediaMessageProvider;
    this.doOnMessagingThreadProvider = doOnMessagingThreadProvider;
    this.getBroadcastsProvider = getBroadcastsProvider;
    this.setInboxDirtyProvider = setInboxDirtyProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
    this.getMessagePriceSymbolProvider = getMessagePriceSymbolProvider;
    this.getMessageRateRangeProvider = getMessageRateRangeProvider;
    this.getSubscribersFollowersCountProvider = getSubscribersFollowersCountProvider;
    this.blockUserProvider = blockUserProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.isFileSizeWithinLimitsProvider = isFileSizeWithinLimitsProvider;
    this.shouldFileSplitProvider = shouldFileSplitProvider;
    this.uploadMediaChunkProvider = uploadMediaChunkProvider;
  }

  @Override
  public MessagesThreadViewModelFactory get() {
    // Calls all eighteen providers left to right in the listed order, then builds one new
    // MessagesThreadViewModelFactory. If any provider throws, the exception escapes, no view-model
    // factory is built and the providers after it are not called.
    return newInstance(coroutineContextProvider.get(), contextProvider.get(), getMessagesThreadProvider.get(), sendMessageProvider.get(), sendBroadcastProvider.get(), uploadMediaMessageProvider.get(), doOnMessagingThreadProvider.get(), getBroadcastsProvider.get(), setInboxDirtyProvider.get(), getPathFromUriProvider.get(), getMessagePriceSymbolProvider.get(), getMessageRateRangeProvider.get(), getSubscribersFollowersCountProvider.get(), blockUserProvider.get(), deleteMessageProvider.get(), isFileSizeWithinLimitsProvider.get(), shouldFileSplitProvider.get(), uploadMediaChunkProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters; it adds no checks or caching.
   */
  public static MessagesThreadViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Context> contextProvider,
      Provider<GetMessagesThread> getMessagesThreadProvider,
      Provider<SendMessage> sendMessageProvider, Provider<SendBroadcast> sendBroadcastProvider,
      Provider<UploadMediaMessage> uploadMediaMessageProvider,
      Provider<DoOnMessagingThread> doOnMessagingThreadProvider,
      Provider<GetBroadcasts> getBroadcastsProvider,
      Provider<SetInboxDirty> setInboxDirtyProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<GetMessageRateRange> getMessageRateRangeProvider,
      Provider<GetSubscribersFollowersCount> getSubscribersFollowersCountProvider,
      Provider<BlockUser> blockUserProvider, Provider<DeleteMessage> deleteMessageProvider,
      Provider<IsFileSizeWithinLimits> isFileSizeWithinLimitsProvider,
      Provider<ShouldFileSplit> shouldFileSplitProvider,
      Provider<UploadMediaChunk> uploadMediaChunkProvider) {
    return new MessagesThreadViewModelFactory_Factory(coroutineContextProvider, contextProvider, getMessagesThreadProvider, sendMessageProvider, sendBroadcastProvider, uploadMediaMessageProvider, doOnMessagingThreadProvider, getBroadcastsProvider, setInboxDirtyProvider, getPathFromUriProvider, getMessagePriceSymbolProvider, getMessageRateRangeProvider, getSubscribersFollowersCountProvider, blockUserProvider, deleteMessageProvider, isFileSizeWithinLimitsProvider, shouldFileSplitProvider, uploadMediaChunkProvider);
  }

  /**
   * Direct construction path for callers that hold already resolved dependencies. The argument
   * list must stay in the same order as the MessagesThreadViewModelFactory constructor. Adding a
   * dependency means updating the fields, the constructor, get(), create() and this method
   * together.
   */
  public static MessagesThreadViewModelFactory newInstance(CoroutineContext coroutineContext,
      Context context, GetMessagesThread getMessagesThread, SendMessage sendMessage,
      SendBroadcast sendBroadcast, UploadMediaMessage uploadMediaMessage,
      DoOnMessagingThread doOnMessagingThread, GetBroadcasts getBroadcasts,
      SetInboxDirty setInboxDirty, GetPathFromUri getPathFromUri,
      GetMessagePriceSymbol getMessagePriceSymbol, GetMessageRateRange getMessageRateRange,
      GetSubscribersFollowersCount getSubscribersFollowersCount, BlockUser blockUser,
      DeleteMessage deleteMessage, IsFileSizeWithinLimits isFileSizeWithinLimits,
      ShouldFileSplit shouldFileSplit, UploadMediaChunk uploadMediaChunk) {
    // No argument is checked here, so a null reaches the constructor as given.
    return new MessagesThreadViewModelFactory(coroutineContext, context, getMessagesThread, sendMessage, sendBroadcast, uploadMediaMessage, doOnMessagingThread, getBroadcasts, setInboxDirty, getPathFromUri, getMessagePriceSymbol, getMessageRateRange, getSubscribersFollowersCount, blockUser, deleteMessage, isFileSizeWithinLimits, shouldFileSplit, uploadMediaChunk);
  }
}
