/*
 * Builds a DeleteAccountViewModelFactory from a coroutine context and two account-deletion use
 * cases supplied by Dagger providers. create wraps the three providers, get pulls one value from
 * each and passes them to newInstance, and newInstance calls the constructor. Code that already
 * holds the three values can call newInstance and skip the providers.
 */
package com.midetec.settings.di;

import com.midetec.settings.domain.usecase.DeleteAccount;
import com.midetec.settings.domain.usecase.GetDeleteAccountReasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DeleteAccountViewModelFactory_Factory implements Factory<DeleteAccountViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetDeleteAccountReasons> getDeleteAccountReasonsProvider;

  private final Provider<DeleteAccount> deleteAccountProvider;

  public DeleteAccountViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetDeleteAccountReasons> getDeleteAccountReasonsProvider,
      Provider<DeleteAccount> deleteAccountProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getDeleteAccountReasonsProvider = getDeleteAccountReasonsProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  @Override
  public DeleteAccountViewModelFactory get() {
    // The providers are queried in constructor-argument order on every call, so each get produces
    // a new factory object.
    return newInstance(coroutineContextProvider.get(), getDeleteAccountReasonsProvider.get(), deleteAccountProvider.get());
  }

  public static DeleteAccountViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetDeleteAccountReasons> getDeleteAccountReasonsProvider,
      Provider<DeleteAccount> deleteAccountProvider) {
    return new DeleteAccountViewModelFactory_Factory(coroutineContextProvider, getDeleteAccountReasonsProvider, deleteAccountProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, with no null checks here.
   */
  public static DeleteAccountViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetDeleteAccountReasons getDeleteAccountReasons, DeleteAccount deleteAccount) {
    return new DeleteAccountViewModelFactory(coroutineContext, getDeleteAccountReasons, deleteAccount);
  }
}
