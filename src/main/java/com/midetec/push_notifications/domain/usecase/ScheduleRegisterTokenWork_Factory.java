/*
 * Dagger factory for ScheduleRegisterTokenWork, which takes no dependencies. Both get and
 * newInstance return a newly constructed object on every call.
 */
package com.midetec.push_notifications.domain.usecase;

import dagger.internal.Factory;

public final class ScheduleRegisterTokenWork_Factory implements Factory<ScheduleRegisterTokenWork> {
  /**
   * Has no fields, so create hands out this single instance instead of making new factories.
   */
  private static final ScheduleRegisterTokenWork_Factory INSTANCE = new ScheduleRegisterTokenWork_Factory();

  @Override
  public ScheduleRegisterTokenWork get() {
    return new ScheduleRegisterTokenWork();
  }

  public static ScheduleRegisterTokenWork_Factory create() {
    return INSTANCE;
  }

  public static ScheduleRegisterTokenWork newInstance() {
    return new ScheduleRegisterTokenWork();
  }
}
