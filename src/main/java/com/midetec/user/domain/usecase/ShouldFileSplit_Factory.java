/*
 * Provides ShouldFileSplit objects to Dagger. Like IsFileSizeWithinLimits, it is built from a
 * GetMaxUploadSizeInMB instead of a UserModel. get() pulls one from the stored provider and passes
 * it to newInstance.
 */
package com.midetec.user.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldFileSplit_Factory implements Factory<ShouldFileSplit> {
  private final Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider;

  public ShouldFileSplit_Factory(Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider) {
    this.getMaxUploadSizeInMBProvider = getMaxUploadSizeInMBProvider;
  }

  @Override
  public ShouldFileSplit get() {
    // Each call obtains a GetMaxUploadSizeInMB from the provider and wraps it in a new
    // ShouldFileSplit.
    return newInstance(getMaxUploadSizeInMBProvider.get());
  }

  public static ShouldFileSplit_Factory create(
      Provider<GetMaxUploadSizeInMB> getMaxUploadSizeInMBProvider) {
    return new ShouldFileSplit_Factory(getMaxUploadSizeInMBProvider);
  }

  public static ShouldFileSplit newInstance(GetMaxUploadSizeInMB getMaxUploadSizeInMB) {
    return new ShouldFileSplit(getMaxUploadSizeInMB);
  }
}
