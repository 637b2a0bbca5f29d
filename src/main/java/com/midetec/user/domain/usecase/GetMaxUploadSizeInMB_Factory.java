/*
 * Creates GetMaxUploadSizeInMB objects for Dagger. get() fetches a UserModel from the held
 * provider and passes it to newInstance, which builds GetMaxUploadSizeInMB directly. The static
 * methods allow construction without a provider.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxUploadSizeInMB_Factory implements Factory<GetMaxUploadSizeInMB> {
  private final Provider<UserModel> userModelProvider;

  public GetMaxUploadSizeInMB_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetMaxUploadSizeInMB get() {
    return newInstance(userModelProvider.get());
  }

  public static GetMaxUploadSizeInMB_Factory create(Provider<UserModel> userModelProvider) {
    return new GetMaxUploadSizeInMB_Factory(userModelProvider);
  }

  /**
   * Other factories in this package, the ones for IsFileSizeWithinLimits and ShouldFileSplit,
   * depend on instances of this type.
   */
  public static GetMaxUploadSizeInMB newInstance(UserModel userModel) {
    return new GetMaxUploadSizeInMB(userModel);
  }
}
