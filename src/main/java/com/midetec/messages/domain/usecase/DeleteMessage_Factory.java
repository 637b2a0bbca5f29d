/*
 * Produces DeleteMessage objects on demand, keeping a MessagesModel provider and passing one model
 * from it into each new DeleteMessage.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessage_Factory implements Factory<DeleteMessage> {
  private final Provider<MessagesModel> messagesModelProvider;

  public DeleteMessage_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  /**
   * A new DeleteMessage is made on every call. Whether the model inside it is shared depends on
   * the provider that was passed in.
   */
  @Override
  public DeleteMessage get() {
    return newInstance(messagesModelProvider.get());
  }

  public static DeleteMessage_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new DeleteMessage_Factory(messagesModelProvider);
  }

  public static DeleteMessage newInstance(MessagesModel messagesModel) {
    return new DeleteMessage(messagesModel);
  }
}
