/*
 * Fills the dependencies of a ValnorelIncomingCallActivity that already exists. injectMembers
 * takes a LocalLogout and a LogApiEvents from the stored providers. It passes the first to the
 * shared DataBindingActivity injector and writes the second straight into the activity's field.
 */
package com.midetec.valnorel;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.valnorel.domain.usecase.LogApiEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets two fields on an existing ValnorelIncomingCallActivity. Each call resolves both providers
 * again rather than reusing earlier values.
 */
public final class ValnorelIncomingCallActivity_MembersInjector implements MembersInjector<ValnorelIncomingCallActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<LogApiEvents> logApiEventsProvider;

  public ValnorelIncomingCallActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.logApiEventsProvider = logApiEventsProvider;
  }

  public static MembersInjector<ValnorelIncomingCallActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<LogApiEvents> logApiEventsProvider) {
    return new ValnorelIncomingCallActivity_MembersInjector(localLogoutProvider, logApiEventsProvider);
  }

  @Override
  public void injectMembers(ValnorelIncomingCallActivity instance) {
    // The base-class injector runs before the subclass field is set, so the LocalLogout it
    // receives is handled there rather than here.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectLogApiEvents(instance, logApiEventsProvider.get());
  }

  /**
   * Being static, it lets a caller that already holds a LogApiEvents set the field without a
   * provider; the reference is stored as given, with no null check.
   */
  public static void injectLogApiEvents(ValnorelIncomingCallActivity instance,
      LogApiEvents logApiEvents) {
    instance.logApiEvents = logApiEvents;
  }
}
