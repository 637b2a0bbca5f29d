/*
 * Produces CheckLineTest objects from a LineTest provider kept since construction; get() pulls a
 * LineTest and wraps it via newInstance, making a new CheckLineTest on every call.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.LineTest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLineTest_Factory implements Factory<CheckLineTest> {
  private final Provider<LineTest> lineTestProvider;

  public CheckLineTest_Factory(Provider<LineTest> lineTestProvider) {
    this.lineTestProvider = lineTestProvider;
  }

  @Override
  public CheckLineTest get() {
    return newInstance(lineTestProvider.get());
  }

  public static CheckLineTest_Factory create(Provider<LineTest> lineTestProvider) {
    return new CheckLineTest_Factory(lineTestProvider);
  }

  /**
   * Lets callers build one directly from a LineTest without going through a provider.
   */
  public static CheckLineTest newInstance(LineTest lineTest) {
    return new CheckLineTest(lineTest);
  }
}
