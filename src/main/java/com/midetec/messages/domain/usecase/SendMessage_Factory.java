/*
 * Creates SendMessage use cases, each holding a MessagesModel fetched from the injected provider
 * at the time get is invoked.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessage_Factory implements Factory<SendMessage> {
  private final Provider<MessagesModel> messagesModelProvider;

  public SendMessage_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public SendMessage get() {
    return newInstance(messagesModelProvider.get());
  }

  /**
   * Only wraps the provider and does not call it, so creating the factory does no model
   * construction.
   */
  public static SendMessage_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new SendMessage_Factory(messagesModelProvider);
  }

  public static SendMessage newInstance(MessagesModel messagesModel) {
    return new SendMessage(messagesModel);
  }
}
