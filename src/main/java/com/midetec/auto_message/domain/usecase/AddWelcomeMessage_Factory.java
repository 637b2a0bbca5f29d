/*
 * Produces AddWelcomeMessage use cases. get() pulls an AutoMessagesModel from the held provider
 * each time and passes it to newInstance, which calls the AddWelcomeMessage constructor, so every
 * get() returns a new use case.
 */
package com.midetec.auto_message.domain.usecase;

import com.midetec.auto_message.domain.model.AutoMessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWelcomeMessage_Factory implements Factory<AddWelcomeMessage> {
  private final Provider<AutoMessagesModel> modelProvider;

  public AddWelcomeMessage_Factory(Provider<AutoMessagesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public AddWelcomeMessage get() {
    return newInstance(modelProvider.get());
  }

  public static AddWelcomeMessage_Factory create(Provider<AutoMessagesModel> modelProvider) {
    return new AddWelcomeMessage_Factory(modelProvider);
  }

  /**
   * Static entry point that builds the use case from a model the caller has already resolved.
   */
  public static AddWelcomeMessage newInstance(AutoMessagesModel model) {
    return new AddWelcomeMessage(model);
  }
}
