/*
 * Supplies GetMessages use cases, each built from a MessagesModel pulled from the injected
 * provider when get runs.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessages_Factory implements Factory<GetMessages> {
  private final Provider<MessagesModel> messagesModelProvider;

  public GetMessages_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public GetMessages get() {
    return newInstance(messagesModelProvider.get());
  }

  public static GetMessages_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new GetMessages_Factory(messagesModelProvider);
  }

  /**
   * Static constructor route used by get. Callers holding a model can build a GetMessages without
   * going through a provider.
   */
  public static GetMessages newInstance(MessagesModel messagesModel) {
    return new GetMessages(messagesModel);
  }
}
