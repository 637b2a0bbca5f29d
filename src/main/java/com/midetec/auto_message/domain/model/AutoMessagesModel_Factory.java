/*
 * Builds AutoMessagesModel objects for Dagger. get() asks the stored provider for an
 * AutoMessagesApiClient on every call and passes it to newInstance, so each call constructs a new
 * model.
 */
package com.midetec.auto_message.domain.model;

import com.midetec.auto_message.data.api.AutoMessagesApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoMessagesModel_Factory implements Factory<AutoMessagesModel> {
  private final Provider<AutoMessagesApiClient> apiProvider;

  public AutoMessagesModel_Factory(Provider<AutoMessagesApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoMessagesModel get() {
    return newInstance(apiProvider.get());
  }

  public static AutoMessagesModel_Factory create(Provider<AutoMessagesApiClient> apiProvider) {
    return new AutoMessagesModel_Factory(apiProvider);
  }

  /**
   * Callers that already hold a resolved client can build the model here without going through a
   * provider.
   */
  public static AutoMessagesModel newInstance(AutoMessagesApiClient api) {
    return new AutoMessagesModel(api);
  }
}
