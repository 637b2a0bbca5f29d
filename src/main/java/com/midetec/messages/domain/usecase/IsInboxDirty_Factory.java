/*
 * Produces IsInboxDirty use cases for injection, each wrapping a MessagesModel taken from the
 * provider on every get call.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInboxDirty_Factory implements Factory<IsInboxDirty> {
  private final Provider<MessagesModel> messagesModelProvider;

  public IsInboxDirty_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public IsInboxDirty get() {
    return newInstance(messagesModelProvider.get());
  }

  public static IsInboxDirty_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new IsInboxDirty_Factory(messagesModelProvider);
  }

  /**
   * Builds an IsInboxDirty straight from a model. get resolves the model first and then hands it
   * to this method.
   */
  public static IsInboxDirty newInstance(MessagesModel messagesModel) {
    return new IsInboxDirty(messagesModel);
  }
}
