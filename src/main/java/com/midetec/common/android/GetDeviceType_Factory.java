/*
 * Creates GetDeviceType objects from an Android Context. get() requests a Context from the
 * provider on every call, and newInstance passes it to the GetDeviceType constructor.
 */
package com.midetec.common.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceType_Factory implements Factory<GetDeviceType> {
  private final Provider<Context> contextProvider;

  public GetDeviceType_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceType get() {
    return newInstance(contextProvider.get());
  }

  public static GetDeviceType_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceType_Factory(contextProvider);
  }

  /**
   * Lets callers that already have a Context build the object directly.
   */
  public static GetDeviceType newInstance(Context context) {
    return new GetDeviceType(context);
  }
}
