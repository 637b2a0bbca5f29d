/*
 * Supplies IsFileSizeWithinLimits objects to Dagger. Unlike most use cases here, it depends on a
 * GetMaxUploadSizeInMB rather than on UserModel directly. get() pulls one from the stored provider
 * and passes it to newInstance.
 */
package com.midetec.user.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFileSizeWithinLimits_Factory implements Factory<IsFileSizeWithinLimits> {
  private final Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider;

  public IsFileSizeWithinLimits_Factory(
      Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider) {
    this.getMaxUploadSizeInMBProvider = getMaxUploadSizeInMBProvider;
  }

  @Override
  public IsFileSizeWithinLimits get() {
    // Each call asks the provider for a GetMaxUploadSizeInMB and wraps it in a new
    // IsFileSizeWithinLimits.
    return newInstance(getMaxUploadSizeInMBProvider.get());
  }

  public static IsFileSizeWithinLimits_Factory create(
      Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider) {
    return new IsFileSizeWithinLimits_Factory(getMaxUploadSizeInMBProvider);
  }

  public static IsFileSizeWithinLimits newInstance(GetMaxUploadSizeInMB getMaxUploadSizeInMB) {
    return new IsFileSizeWithinLimits(getMaxUploadSizeInMB);
  }
}
