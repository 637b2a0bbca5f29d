/*
 * Fills the openTokManager and getOpenTokPublicSession fields of an OpenTokCallService that
 * already exists. injectMembers asks each provider for one value and passes it to the matching
 * static setter, manager first. The static setters can also be called on their own to set a single
 * field without any provider.
 */
package com.midetec.opentok.service;

import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTokCallService_MembersInjector implements MembersInjector<OpenTokCallService> {
  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider;

  public OpenTokCallService_MembersInjector(Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider) {
    this.openTokManagerProvider = openTokManagerProvider;
    this.getOpenTokPublicSessionProvider = getOpenTokPublicSessionProvider;
  }

  public static MembersInjector<OpenTokCallService> create(
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new OpenTokCallService_MembersInjector(openTokManagerProvider, getOpenTokPublicSessionProvider);
  }

  @Override
  public void injectMembers(OpenTokCallService instance) {
    // Both values come from the providers at this call, so injecting the same service twice
    // overwrites the fields with whatever the providers return the second time.
    injectOpenTokManager(instance, openTokManagerProvider.get());
    injectGetOpenTokPublicSession(instance, getOpenTokPublicSessionProvider.get());
  }

  public static void injectOpenTokManager(OpenTokCallService instance,
      OpenTokManager openTokManager) {
    // A direct field write, so the field must be non-private and visible from
    // com.midetec.opentok.service.
    instance.openTokManager = openTokManager;
  }

  public static void injectGetOpenTokPublicSession(OpenTokCallService instance,
      GetOpenTokPublicSession getOpenTokPublicSession) {
    instance.getOpenTokPublicSession = getOpenTokPublicSession;
  }
}
