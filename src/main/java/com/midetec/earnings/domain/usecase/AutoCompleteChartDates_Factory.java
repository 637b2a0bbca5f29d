/*
 * Creates AutoCompleteChartDates, which needs no dependencies, so one stateless factory instance
 * serves every caller.
 */
package com.midetec.earnings.domain.usecase;

import dagger.internal.Factory;

public final class AutoCompleteChartDates_Factory implements Factory<AutoCompleteChartDates> {
  private static final AutoCompleteChartDates_Factory INSTANCE = new AutoCompleteChartDates_Factory();

  @Override
  public AutoCompleteChartDates get() {
    return newInstance();
  }

  public static AutoCompleteChartDates_Factory create() {
    // Returns the shared instance, while get still builds a new AutoCompleteChartDates on each
    // call.
    return INSTANCE;
  }

  public static AutoCompleteChartDates newInstance() {
    return new AutoCompleteChartDates();
  }
}
