/*
 * Builds UpdateNotificationSetting use cases around an Android Context, fetched from the provider
 * on each get call and passed into newInstance, so the factory holds only the provider and no
 * Context.
 */
package com.midetec.settings.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationSetting_Factory implements Factory<UpdateNotificationSetting> {
  private final Provider<Context> contextProvider;

  public UpdateNotificationSetting_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateNotificationSetting get() {
    // A new use case object is constructed on every call.
    return newInstance(contextProvider.get());
  }

  public static UpdateNotificationSetting_Factory create(Provider<Context> contextProvider) {
    return new UpdateNotificationSetting_Factory(contextProvider);
  }

  public static UpdateNotificationSetting newInstance(Context context) {
    return new UpdateNotificationSetting(context);
  }
}
