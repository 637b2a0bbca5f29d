/*
 * Sets the getSessionToken field of a CallStatusPopup that already exists, instead of passing the
 * value through a constructor. injectMembers pulls one GetSessionToken from the stored provider
 * and hands it to the static injectGetSessionToken, which other code can also call with a value it
 * already has.
 */
package com.midetec.home;

import com.midetec.login.domain.usecase.GetSessionToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallStatusPopup_MembersInjector implements MembersInjector<CallStatusPopup> {
  private final Provider<GetSessionToken> getSessionTokenProvider;

  public CallStatusPopup_MembersInjector(Provider<GetSessionToken> getSessionTokenProvider) {
    this.getSessionTokenProvider = getSessionTokenProvider;
  }

  public static MembersInjector<CallStatusPopup> create(
      Provider<GetSessionToken> getSessionTokenProvider) {
    return new CallStatusPopup_MembersInjector(getSessionTokenProvider);
  }

  @Override
  public void injectMembers(CallStatusPopup instance) {
    injectGetSessionToken(instance, getSessionTokenProvider.get());
  }

  public static void injectGetSessionToken(CallStatusPopup instance,
      GetSessionToken getSessionToken) {
    // Writes the field directly, so the field must stay visible to this package, and any earlier
    // value is overwritten.
    instance.getSessionToken = getSessionToken;
  }
}
