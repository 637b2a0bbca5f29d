/*
 * Hands out GetBroadcasts objects, each built around a MessagesModel drawn from the injected
 * provider when get is invoked.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBroadcasts_Factory implements Factory<GetBroadcasts> {
  private final Provider<MessagesModel> messagesModelProvider;

  public GetBroadcasts_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public GetBroadcasts get() {
    return newInstance(messagesModelProvider.get());
  }

  public static GetBroadcasts_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new GetBroadcasts_Factory(messagesModelProvider);
  }

  /**
   * Builds the use case directly from a model and skips the provider. get resolves the model first
   * and then delegates here.
   */
  public static GetBroadcasts newInstance(MessagesModel messagesModel) {
    return new GetBroadcasts(messagesModel);
  }
}
