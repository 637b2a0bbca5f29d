/*
 * Provides GetMessagesThread use cases, building each around a MessagesModel fetched from the
 * stored provider at the time of the get call.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesThread_Factory implements Factory<GetMessagesThread> {
  private final Provider<MessagesModel> messagesModelProvider;

  public GetMessagesThread_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  /**
   * There is no caching. Two get calls give two distinct GetMessagesThread instances, even if the
   * provider returns the same model both times.
   */
  @Override
  public GetMessagesThread get() {
    return newInstance(messagesModelProvider.get());
  }

  public static GetMessagesThread_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new GetMessagesThread_Factory(messagesModelProvider);
  }

  public static GetMessagesThread newInstance(MessagesModel messagesModel) {
    return new GetMessagesThread(messagesModel);
  }
}
