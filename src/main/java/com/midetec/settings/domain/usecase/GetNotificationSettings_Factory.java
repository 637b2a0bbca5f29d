/*
 * Creates GetNotificationSettings objects around an Android Context from a provider; get resolves
 * the Context when it is called, not when the factory is built, and forwards it to newInstance.
 */
package com.midetec.settings.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationSettings_Factory implements Factory<GetNotificationSettings> {
  private final Provider<Context> contextProvider;

  public GetNotificationSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNotificationSettings get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Creating the factory this way and calling the public constructor have the same result.
   */
  public static GetNotificationSettings_Factory create(Provider<Context> contextProvider) {
    return new GetNotificationSettings_Factory(contextProvider);
  }

  public static GetNotificationSettings newInstance(Context context) {
    return new GetNotificationSettings(context);
  }
}
