/*
 * Creates GetWelcomeMessage use cases. The only state is the AutoMessagesModel provider; get()
 * resolves it on each call and newInstance wraps the result in a new GetWelcomeMessage.
 */
package com.midetec.auto_message.domain.usecase;

import com.midetec.auto_message.domain.model.AutoMessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWelcomeMessage_Factory implements Factory<GetWelcomeMessage> {
  private final Provider<AutoMessagesModel> modelProvider;

  public GetWelcomeMessage_Factory(Provider<AutoMessagesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetWelcomeMessage get() {
    return newInstance(modelProvider.get());
  }

  /**
   * create() and the public constructor are equivalent; both just capture the provider for later
   * get() calls.
   */
  public static GetWelcomeMessage_Factory create(Provider<AutoMessagesModel> modelProvider) {
    return new GetWelcomeMessage_Factory(modelProvider);
  }

  public static GetWelcomeMessage newInstance(AutoMessagesModel model) {
    return new GetWelcomeMessage(model);
  }
}
