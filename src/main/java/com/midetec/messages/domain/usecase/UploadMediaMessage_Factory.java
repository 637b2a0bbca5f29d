/*
 * Creates UploadMediaMessage use cases for injection, giving each new instance a MessagesModel
 * obtained from the stored provider at the moment get runs.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMediaMessage_Factory implements Factory<UploadMediaMessage> {
  private final Provider<MessagesModel> messagesModelProvider;

  public UploadMediaMessage_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public UploadMediaMessage get() {
    return newInstance(messagesModelProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is stored unresolved, so any model it yields is
   * built only on a later get call.
   */
  public static UploadMediaMessage_Factory create(
      Provider<MessagesModel> messagesModelProvider) {
    return new UploadMediaMessage_Factory(messagesModelProvider);
  }

  public static UploadMediaMessage newInstance(MessagesModel messagesModel) {
    return new UploadMediaMessage(messagesModel);
  }
}
