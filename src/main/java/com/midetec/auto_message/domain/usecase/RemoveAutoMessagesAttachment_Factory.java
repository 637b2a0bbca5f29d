/*
 * Builds RemoveAutoMessagesAttachment use cases. get() obtains an AutoMessagesModel from the
 * stored provider on every call and passes it to newInstance, which constructs the use case.
 * Whether several use cases share one model depends on the supplied provider.
 */
package com.midetec.auto_message.domain.usecase;

import com.midetec.auto_message.domain.model.AutoMessagesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAutoMessagesAttachment_Factory implements Factory<RemoveAutoMessagesAttachment> {
  private final Provider<AutoMessagesModel> modelProvider;

  public RemoveAutoMessagesAttachment_Factory(Provider<AutoMessagesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RemoveAutoMessagesAttachment get() {
    // If the provider throws, no use case is created and the exception reaches the caller.
    return newInstance(modelProvider.get());
  }

  public static RemoveAutoMessagesAttachment_Factory create(Provider<AutoMessagesModel> modelProvider) {
    return new RemoveAutoMessagesAttachment_Factory(modelProvider);
  }

  public static RemoveAutoMessagesAttachment newInstance(AutoMessagesModel model) {
    return new RemoveAutoMessagesAttachment(model);
  }
}
