/*
 * Supplies SettingsAccountViewModelFactory instances wired with a coroutine context, two
 * user-account lookups, a use case that marks the user dirty, and two Twitter credential use
 * cases. The six providers are stored at construction and read only when get runs, so building
 * this object resolves no dependency. get then hands one value from each provider to newInstance,
 * which forwards them unchanged to the factory's constructor.
 */
package com.midetec.settings.di;

import com.midetec.login.domain.usecase.DeleteTwitterCredentials;
import com.midetec.login.domain.usecase.SendTwitterCallback;
import com.midetec.user.domain.usecase.GetStoredUserAccount;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SettingsAccountViewModelFactory_Factory implements Factory<SettingsAccountViewModelFactory> {
  /**
   * Every field is final and assigned once in the constructor, so the set of providers cannot
   * change after construction or create.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  private final Provider<SendTwitterCallback> sendTwitterCallbackProvider;

  private final Provider<DeleteTwitterCredentials> deleteTwitterCredentialsProvider;

  public SettingsAccountViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<SendTwitterCallback> sendTwitterCallbackProvider,
      Provider<DeleteTwitterCredentials> deleteTwitterCredentialsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getStoredUserAccountProvider = getStoredUserAccountProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
    this.sendTwitterCallbackProvider = sendTwitterCallbackProvider;
    this.deleteTwitterCredentialsProvider = deleteTwitterCredentialsProvider;
  }

  @Override
  public SettingsAccountViewModelFactory get() {
    // The six providers are read in parameter order on each call, and a new factory is built each
    // time. A provider that throws stops the call before the constructor runs, so no factory is
    // returned.
    return newInstance(coroutineContextProvider.get(), getStoredUserAccountProvider.get(), getUserAccountProvider.get(), setUserDirtyProvider.get(), sendTwitterCallbackProvider.get(), deleteTwitterCredentialsProvider.get());
  }

  /**
   * Has the same effect as calling the constructor: it stores the six providers and resolves none
   * of them.
   */
  public static SettingsAccountViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<SendTwitterCallback> sendTwitterCallbackProvider,
      Provider<DeleteTwitterCredentials> deleteTwitterCredentialsProvider) {
    return new SettingsAccountViewModelFactory_Factory(coroutineContextProvider, getStoredUserAccountProvider, getUserAccountProvider, setUserDirtyProvider, sendTwitterCallbackProvider, deleteTwitterCredentialsProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the six values can build the
   * factory exactly as get does.
   */
  public static SettingsAccountViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetStoredUserAccount getStoredUserAccount, GetUserAccount getUserAccount,
      SetUserDirty setUserDirty, SendTwitterCallback sendTwitterCallback,
      DeleteTwitterCredentials deleteTwitterCredentials) {
    return new SettingsAccountViewModelFactory(coroutineContext, getStoredUserAccount, getUserAccount, setUserDirty, sendTwitterCallback, deleteTwitterCredentials);
  }
}
