/*
 * Builds MessagesModel objects for Dagger, keeping providers for the API client and the storage
 * and drawing one value from each whenever get runs. newInstance lets a caller that already holds
 * both values build the model without providers.
 */
package com.midetec.messages.domain.model;

import com.midetec.messages.data.api.MessagesApiClient;
import com.midetec.messages.data.storage.MessagesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesModel_Factory implements Factory<MessagesModel> {
  private final Provider<MessagesApiClient> apiProvider;

  private final Provider<MessagesStorage> storageProvider;

  public MessagesModel_Factory(Provider<MessagesApiClient> apiProvider,
      Provider<MessagesStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Both providers are asked on every call, the API client first and then storage, so each model
   * gets whatever those providers return at that moment.
   */
  @Override
  public MessagesModel get() {
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  public static MessagesModel_Factory create(Provider<MessagesApiClient> apiProvider,
      Provider<MessagesStorage> storageProvider) {
    return new MessagesModel_Factory(apiProvider, storageProvider);
  }

  public static MessagesModel newInstance(MessagesApiClient api, MessagesStorage storage) {
    return new MessagesModel(api, storage);
  }
}
