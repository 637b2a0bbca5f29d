/*
 * Creates StoreUserPreviewUrl use cases that combine a GetUserAccount from the user package with a
 * SessionModel, both resolved from their providers whenever get() is called.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;
import com.midetec.user.domain.usecase.GetUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUserPreviewUrl_Factory implements Factory<StoreUserPreviewUrl> {
  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<SessionModel> sessionModelProvider;

  public StoreUserPreviewUrl_Factory(Provider<GetUserAccount> getUserAccountProvider,
      Provider<SessionModel> sessionModelProvider) {
    this.getUserAccountProvider = getUserAccountProvider;
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public StoreUserPreviewUrl get() {
    // Arguments are evaluated left to right, so GetUserAccount is resolved before SessionModel,
    // matching the constructor's parameter order. Swapping them would not compile because the
    // types differ.
    return newInstance(getUserAccountProvider.get(), sessionModelProvider.get());
  }

  /**
   * Only pairs the two providers; neither is queried until get().
   */
  public static StoreUserPreviewUrl_Factory create(
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<SessionModel> sessionModelProvider) {
    return new StoreUserPreviewUrl_Factory(getUserAccountProvider, sessionModelProvider);
  }

  public static StoreUserPreviewUrl newInstance(GetUserAccount getUserAccount,
      SessionModel sessionModel) {
    return new StoreUserPreviewUrl(getUserAccount, sessionModel);
  }
}
