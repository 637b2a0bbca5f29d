/*
 * Injects two dependencies into a WebViewActivity that already exists. LocalLogout goes through
 * the shared DataBindingActivity injector, and GetSessionToken is written to the activity's own
 * field. Both providers are resolved again on each injectMembers call.
 */
package com.midetec.web;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<GetSessionToken> getSessionTokenProvider;

  public WebViewActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<GetSessionToken> getSessionTokenProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.getSessionTokenProvider = getSessionTokenProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<GetSessionToken> getSessionTokenProvider) {
    return new WebViewActivity_MembersInjector(localLogoutProvider, getSessionTokenProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // As in the other activity injectors, the base-class dependency is set first and the
    // WebViewActivity-specific one after it.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectGetSessionToken(instance, getSessionTokenProvider.get());
  }

  /**
   * A static setter for a caller that already has a GetSessionToken; it stores the reference
   * unchanged, null included.
   */
  public static void injectGetSessionToken(WebViewActivity instance,
      GetSessionToken getSessionToken) {
    instance.getSessionToken = getSessionToken;
  }
}
