/*
 * Exposes the NotificationsModel binding declared on NotificationsModule. get() obtains a
 * NotificationsApiClient from its provider and routes it, together with the module instance,
 * through provideNotificationsModel(), which calls the module's method and rejects a null result.
 * The module is held directly rather than through a provider, so every model comes from the same
 * module instance.
 */
package com.midetec.notifications.di;

import com.midetec.notifications.data.api.NotificationsApiClient;
import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsModelFactory implements Factory<NotificationsModel> {
  private final NotificationsModule module;

  private final Provider<NotificationsApiClient> apiProvider;

  public NotificationsModule_ProvideNotificationsModelFactory(NotificationsModule module,
      Provider<NotificationsApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsModel get() {
    return provideNotificationsModel(module, apiProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsModelFactory create(
      NotificationsModule module, Provider<NotificationsApiClient> apiProvider) {
    return new NotificationsModule_ProvideNotificationsModelFactory(module, apiProvider);
  }

  public static NotificationsModel provideNotificationsModel(NotificationsModule instance,
      NotificationsApiClient api) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching callers that expect a non-null model.
    return Preconditions.checkNotNull(instance.provideNotificationsModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
