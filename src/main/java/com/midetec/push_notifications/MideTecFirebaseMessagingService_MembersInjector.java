/*
 * Fills five fields of an already-built MideTecFirebaseMessagingService with dependencies taken
 * from Dagger Provider objects: a token updater, an OpenTok work scheduler, an OpenTokManager, a
 * public-session lookup and an API event logger. The constructor and create only store the five
 * providers. injectMembers later asks each provider once and passes the value to a static setter
 * that writes the matching field directly. The static setters can also be called on their own to
 * set a single field without going through a provider.
 */
package com.midetec.push_notifications;

import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;
import com.midetec.push_notifications.domain.usecase.ScheduleOpenTokWork;
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken;
import com.midetec.valnorel.domain.usecase.LogApiEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the five providers, so one injector can fill any number of service
 * instances.
 */
public final class MideTecFirebaseMessagingService_MembersInjector implements MembersInjector<MideTecFirebaseMessagingService> {
  private final Provider<UpdateFirebaseToken> updateFirebaseTokenProvider;

  private final Provider<ScheduleOpenTokWork> scheduleOpenTokWorkProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider;

  private final Provider<LogApiEvents> logApiEventsProvider;

  public MideTecFirebaseMessagingService_MembersInjector(
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<ScheduleOpenTokWork> scheduleOpenTokWorkProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    this.updateFirebaseTokenProvider = updateFirebaseTokenProvider;
    this.scheduleOpenTokWorkProvider = scheduleOpenTokWorkProvider;
    this.openTokManagerProvider = openTokManagerProvider;
    this.getOpenTokPublicSessionProvider = getOpenTokPublicSessionProvider;
    this.logApiEventsProvider = logApiEventsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<MideTecFirebaseMessagingService> create(
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<ScheduleOpenTokWork> scheduleOpenTokWorkProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    return new MideTecFirebaseMessagingService_MembersInjector(
        updateFirebaseTokenProvider,
        scheduleOpenTokWorkProvider,
        openTokManagerProvider,
        getOpenTokPublicSessionProvider,
        logApiEventsProvider);
  }

  /**
   * Each provider is queried at the moment of injection. Whether it hands back a new object or a
   * shared one depends on how that provider is bound. Fields are written in this fixed order, so
   * if a provider throws, the fields before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(MideTecFirebaseMessagingService instance) {
    injectUpdateFirebaseToken(instance, updateFirebaseTokenProvider.get());
    injectScheduleOpenTokWork(instance, scheduleOpenTokWorkProvider.get());
    injectOpenTokManager(instance, openTokManagerProvider.get());
    injectGetOpenTokPublicSession(instance, getOpenTokPublicSessionProvider.get());
    injectLogApiEvents(instance, logApiEventsProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument is stored as is. The write compiles only
   * because the field is visible inside this package.
   */
  public static void injectUpdateFirebaseToken(MideTecFirebaseMessagingService instance,
      UpdateFirebaseToken updateFirebaseToken) {
    instance.updateFirebaseToken = updateFirebaseToken;
  }

  public static void injectScheduleOpenTokWork(MideTecFirebaseMessagingService instance,
      ScheduleOpenTokWork scheduleOpenTokWork) {
    instance.scheduleOpenTokWork = scheduleOpenTokWork;
  }

  public static void injectOpenTokManager(MideTecFirebaseMessagingService instance,
      OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }

  public static void injectGetOpenTokPublicSession(MideTecFirebaseMessagingService instance,
      GetOpenTokPublicSession getOpenTokPublicSession) {
    instance.getOpenTokPublicSession = getOpenTokPublicSession;
  }

  public static void injectLogApiEvents(MideTecFirebaseMessagingService instance,
      LogApiEvents logApiEvents) {
    instance.logApiEvents = logApiEvents;
  }
}
