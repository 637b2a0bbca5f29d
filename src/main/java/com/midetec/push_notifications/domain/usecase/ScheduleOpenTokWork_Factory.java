/*
 * Dagger factory for ScheduleOpenTokWork, which needs no dependencies. get and newInstance both
 * construct a fresh object each time.
 */
package com.midetec.push_notifications.domain.usecase;

import dagger.internal.Factory;

public final class ScheduleOpenTokWork_Factory implements Factory<ScheduleOpenTokWork> {
  /**
   * Holds no state, so this one shared factory serves every create call.
   */
  private static final ScheduleOpenTokWork_Factory INSTANCE = new ScheduleOpenTokWork_Factory();

  @Override
  public ScheduleOpenTokWork get() {
    return new ScheduleOpenTokWork();
  }

  public static ScheduleOpenTokWork_Factory create() {
    return INSTANCE;
  }

  public static ScheduleOpenTokWork newInstance() {
    return new ScheduleOpenTokWork();
  }
}
