/*
 * Produces SetInboxDirty use cases for injection. Each new instance receives a MessagesModel taken
 * from the stored provider when get runs.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.messages.domain.model.MessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInboxDirty_Factory implements Factory<SetInboxDirty> {
  private final Provider<MessagesModel> messagesModelProvider;

  public SetInboxDirty_Factory(Provider<MessagesModel> messagesModelProvider) {
    this.messagesModelProvider = messagesModelProvider;
  }

  @Override
  public SetInboxDirty get() {
    return newInstance(messagesModelProvider.get());
  }

  public static SetInboxDirty_Factory create(Provider<MessagesModel> messagesModelProvider) {
    return new SetInboxDirty_Factory(messagesModelProvider);
  }

  /**
   * Direct construction route from an existing model. get uses it after resolving the model from
   * its provider.
   */
  public static SetInboxDirty newInstance(MessagesModel messagesModel) {
    return new SetInboxDirty(messagesModel);
  }
}
