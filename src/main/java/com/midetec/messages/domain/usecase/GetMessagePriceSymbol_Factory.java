/*
 * Makes GetMessagePriceSymbol objects whose only dependency is a UserModel, not a MessagesModel.
 * The UserModel is taken from the provider on each get call.
 */
package com.midetec.messages.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagePriceSymbol_Factory implements Factory<GetMessagePriceSymbol> {
  private final Provider<UserModel> userModelProvider;

  public GetMessagePriceSymbol_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  /**
   * Resolves the UserModel lazily, so a failure in that provider shows up here rather than when
   * the factory is built.
   */
  @Override
  public GetMessagePriceSymbol get() {
    return newInstance(userModelProvider.get());
  }

  public static GetMessagePriceSymbol_Factory create(Provider<UserModel> userModelProvider) {
    return new GetMessagePriceSymbol_Factory(userModelProvider);
  }

  public static GetMessagePriceSymbol newInstance(UserModel userModel) {
    return new GetMessagePriceSymbol(userModel);
  }
}
