/*
 * Supplies AcceptCollab use cases for injection, wrapping a MessagesModel provider and building a
 * new AcceptCollab from it each time get runs.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptCollab_Factory implements Factory<AcceptCollab> {
  private final Provider<MessagesModel> messagesModelProvider;

  public AcceptCollab_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public AcceptCollab get() {
    return newInstance(messagesModelProvider.get());
  }

  public static AcceptCollab_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new AcceptCollab_Factory(messagesModelProvider);
  }

  /**
   * Static path for callers that already hold a model. get also goes through it, so construction
   * stays in one place.
   */
  public static AcceptCollab newInstance(MessagesModel messagesModel) {
    return new AcceptCollab(messagesModel);
  }
}
