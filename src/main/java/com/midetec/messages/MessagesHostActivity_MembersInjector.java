/*
 * Injects only the localLogout use case into an existing MessagesHostActivity, per Dagger's
 * MembersInjector contract. No setter is declared here, and the write goes through
 * DataBindingActivity_MembersInjector's static setter, which this class reuses for the activity.
 */
package com.midetec.messages;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MessagesHostActivity_MembersInjector implements MembersInjector<MessagesHostActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public MessagesHostActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<MessagesHostActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new MessagesHostActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(MessagesHostActivity instance) {
    // The provider is queried once per injectMembers call, not when the injector is created.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
