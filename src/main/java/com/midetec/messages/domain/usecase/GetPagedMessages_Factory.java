/*
 * Chains one use case into another. Each GetPagedMessages is built around a GetMessages obtained
 * from the stored provider when get runs.
 */
package com.midetec.messages.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedMessages_Factory implements Factory<GetPagedMessages> {
  private final Provider<GetMessages> getMessagesProvider;

  public GetPagedMessages_Factory(Provider<GetMessages> getMessagesProvider) {
    this.getMessagesProvider = getMessagesProvider;
  }

  /**
   * Resolving GetMessages here may in turn pull its own dependencies, depending on how that
   * provider was bound.
   */
  @Override
  public GetPagedMessages get() {
    return newInstance(getMessagesProvider.get());
  }

  public static GetPagedMessages_Factory create(
      Provider<GetMessages> getMessagesProvider) {
    return new GetPagedMessages_Factory(getMessagesProvider);
  }

  public static GetPagedMessages newInstance(GetMessages getMessages) {
    return new GetPagedMessages(getMessages);
  }
}
