/*
 * Supplies GetUserPreviewUrl objects, each wired to a SessionModel fetched from the held provider
 * at the time get() is called.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPreviewUrl_Factory implements Factory<GetUserPreviewUrl> {
  private final Provider<SessionModel> sessionModelProvider;

  public GetUserPreviewUrl_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public GetUserPreviewUrl get() {
    // Delegates to newInstance, so injected and direct construction go through the same single
    // constructor call.
    return newInstance(sessionModelProvider.get());
  }

  public static GetUserPreviewUrl_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new GetUserPreviewUrl_Factory(sessionModelProvider);
  }

  public static GetUserPreviewUrl newInstance(SessionModel sessionModel) {
    return new GetUserPreviewUrl(sessionModel);
  }
}
