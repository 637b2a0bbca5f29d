/*
 * Creates DoOnMessagingThread use cases for injection. Each one is backed by a MessagesModel taken
 * from the stored provider at the moment get is called.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoOnMessagingThread_Factory implements Factory<DoOnMessagingThread> {
  private final Provider<MessagesModel> messagesModelProvider;

  public DoOnMessagingThread_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public DoOnMessagingThread get() {
    return newInstance(messagesModelProvider.get());
  }

  /**
   * Same result as the constructor. It only stores the provider and does not call it, so no model
   * is built until get runs.
   */
  public static DoOnMessagingThread_Factory create(
      Provider<MessagesModel> messagesModelProvider) {
    return new DoOnMessagingThread_Factory(messagesModelProvider);
  }

  public static DoOnMessagingThread newInstance(MessagesModel messagesModel) {
    return new DoOnMessagingThread(messagesModel);
  }
}
