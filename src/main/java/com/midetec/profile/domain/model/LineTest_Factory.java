/*
 * Supplies LineTest objects through one shared factory: create() always returns that same factory,
 * while get() builds a fresh LineTest on each call.
 */
package com.midetec.profile.domain.model;

import dagger.internal.Factory;

public final class LineTest_Factory implements Factory<LineTest> {
  private static final LineTest_Factory INSTANCE = new LineTest_Factory();

  @Override
  public LineTest get() {
    return newInstance();
  }

  public static LineTest_Factory create() {
    return INSTANCE;
  }

  public static LineTest newInstance() {
    return new LineTest();
  }
}
