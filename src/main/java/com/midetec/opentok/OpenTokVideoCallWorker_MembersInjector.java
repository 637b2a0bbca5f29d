/*
 * Wires an OpenTokVideoCallWorker with an OpenTok manager, a public-session use case and a worker
 * view-model factory. Unlike the activity injectors, it has no base-class step. injectMembers
 * resolves the three providers once each and assigns the values directly, in declaration order.
 * Each static inject method writes a single field without checks, so a caller can set one
 * dependency on its own.
 */
package com.midetec.opentok;

import com.midetec.opentok.di.OpenTokVideoCallWorkerViewModelFactory;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTokVideoCallWorker_MembersInjector implements MembersInjector<OpenTokVideoCallWorker> {
  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider;

  private final Provider<OpenTokVideoCallWorkerViewModelFactory> viewModelFactoryProvider;

  public OpenTokVideoCallWorker_MembersInjector(Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<OpenTokVideoCallWorkerViewModelFactory> viewModelFactoryProvider) {
    this.openTokManagerProvider = openTokManagerProvider;
    this.getOpenTokPublicSessionProvider = getOpenTokPublicSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenTokVideoCallWorker> create(
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<OpenTokVideoCallWorkerViewModelFactory> viewModelFactoryProvider) {
    return new OpenTokVideoCallWorker_MembersInjector(openTokManagerProvider, getOpenTokPublicSessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenTokVideoCallWorker instance) {
    injectOpenTokManager(instance, openTokManagerProvider.get());
    // When the view-model factory comes from OpenTokVideoCallWorkerViewModelFactory_Factory, it
    // also receives a GetOpenTokPublicSession in its constructor. The worker then holds the use
    // case both here and inside that factory, and these are separate objects unless the providers
    // are scoped to share one.
    injectGetOpenTokPublicSession(instance, getOpenTokPublicSessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOpenTokManager(OpenTokVideoCallWorker instance,
      OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }

  public static void injectGetOpenTokPublicSession(OpenTokVideoCallWorker instance,
      GetOpenTokPublicSession getOpenTokPublicSession) {
    instance.getOpenTokPublicSession = getOpenTokPublicSession;
  }

  public static void injectViewModelFactory(OpenTokVideoCallWorker instance,
      OpenTokVideoCallWorkerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
