/*
 * Fills the injectable members of a MediaViewerActivity after it has been created. The only member
 * set is the LocalLogout. injectMembers reads a value from the provider on each call and passes it
 * to DataBindingActivity_MembersInjector.injectLocalLogout, which performs the assignment.
 */
package com.midetec.common.media.view;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaViewerActivity_MembersInjector
    implements MembersInjector<MediaViewerActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  public MediaViewerActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static MembersInjector<MediaViewerActivity> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new MediaViewerActivity_MembersInjector(localLogoutProvider);
  }

  @Override
  public void injectMembers(MediaViewerActivity instance) {
    // The provider is read per injection, so two activities may receive different LocalLogout
    // objects.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
  }
}
