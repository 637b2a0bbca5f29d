/*
 * Supplies SendBroadcast use cases, passing a MessagesModel drawn from the stored provider into
 * each new instance that get creates.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBroadcast_Factory implements Factory<SendBroadcast> {
  private final Provider<MessagesModel> messagesModelProvider;

  public SendBroadcast_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  /**
   * Each call builds a fresh SendBroadcast. Sharing of the underlying model is decided by the
   * provider, not by this factory.
   */
  @Override
  public SendBroadcast get() {
    return newInstance(messagesModelProvider.get());
  }

  public static SendBroadcast_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new SendBroadcast_Factory(messagesModelProvider);
  }

  public static SendBroadcast newInstance(MessagesModel messagesModel) {
    return new SendBroadcast(messagesModel);
  }
}
