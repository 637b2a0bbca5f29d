/*
 * Supplies UploadMediaChunk use cases, building each around a MessagesModel pulled from the
 * provider whenever get is called.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMediaChunk_Factory implements Factory<UploadMediaChunk> {
  private final Provider<MessagesModel> messagesModelProvider;

  public UploadMediaChunk_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  /**
   * A new UploadMediaChunk is made per call. Whether successive instances share one model depends
   * entirely on the provider passed in.
   */
  @Override
  public UploadMediaChunk get() {
    return newInstance(messagesModelProvider.get());
  }

  public static UploadMediaChunk_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new UploadMediaChunk_Factory(messagesModelProvider);
  }

  public static UploadMediaChunk newInstance(MessagesModel messagesModel) {
    return new UploadMediaChunk(messagesModel);
  }
}
