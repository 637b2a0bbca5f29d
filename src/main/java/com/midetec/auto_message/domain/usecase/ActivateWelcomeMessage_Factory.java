/*
 * Supplies ActivateWelcomeMessage use cases. The factory keeps only a Provider of
 * AutoMessagesModel, and get() resolves it afresh on each call before newInstance constructs the
 * use case around that model.
 */
package com.midetec.auto_message.domain.usecase;

import com.midetec.auto_message.domain.model.AutoMessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateWelcomeMessage_Factory implements Factory<ActivateWelcomeMessage> {
  private final Provider<AutoMessagesModel> modelProvider;

  public ActivateWelcomeMessage_Factory(Provider<AutoMessagesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivateWelcomeMessage get() {
    // The model is fetched here rather than in the constructor, so it is resolved only when a use
    // case is actually requested.
    return newInstance(modelProvider.get());
  }

  public static ActivateWelcomeMessage_Factory create(Provider<AutoMessagesModel> modelProvider) {
    return new ActivateWelcomeMessage_Factory(modelProvider);
  }

  public static ActivateWelcomeMessage newInstance(AutoMessagesModel model) {
    return new ActivateWelcomeMessage(model);
  }
}
