/*
 * Supplies EarningsViewModelFactory objects from six providers: a coroutine context, three
 * earnings use cases, a message price symbol lookup and a resources manager. The constructor sets
 * the provider fields once, and each get call resolves all six before handing them to newInstance.
 * newInstance calls the EarningsViewModelFactory constructor directly, so callers with ready-made
 * values can skip the providers.
 */
package com.midetec.earnings.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.earnings.domain.usecase.GetEarnings;
import com.midetec.earnings.domain.usecase.GetPagedEarnings;
import com.midetec.earnings.domain.usecase.GetPayments;
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EarningsViewModelFactory_Factory implements Factory<EarningsViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetPagedEarnings> getPagedEarningsProvider;

  private final Provider<GetEarnings> getEarningsProvider;

  private final Provider<GetPayments> getPaymentsProvider;

  private final Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public EarningsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedEarnings> getPagedEarningsProvider,
      Provider<GetEarnings> getEarningsProvider, Provider<GetPayments> getPaymentsProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getPagedEarningsProvider = getPagedEarningsProvider;
    this.getEarningsProvider = getEarningsProvider;
    this.getPaymentsProvider = getPaymentsProvider;
    this.getMessagePriceSymbolProvider = getMessagePriceSymbolProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public EarningsViewModelFactory get() {
    // All six providers are resolved on every call, in the order of newInstance's parameters. A
    // provider that does not cache gives a fresh dependency each time. An exception from any
    // provider ends the call before the factory is built.
    return newInstance(coroutineContextProvider.get(), getPagedEarningsProvider.get(), getEarningsProvider.get(), getPaymentsProvider.get(), getMessagePriceSymbolProvider.get(), resourcesManagerProvider.get());
  }

  public static EarningsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedEarnings> getPagedEarningsProvider,
      Provider<GetEarnings> getEarningsProvider, Provider<GetPayments> getPaymentsProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    // Like the constructor, create only stores the providers and resolves none of them, so nothing
    // is built until get runs.
    return new EarningsViewModelFactory_Factory(coroutineContextProvider, getPagedEarningsProvider, getEarningsProvider, getPaymentsProvider, getMessagePriceSymbolProvider, resourcesManagerProvider);
  }

  public static EarningsViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetPagedEarnings getPagedEarnings, GetEarnings getEarnings, GetPayments getPayments,
      GetMessagePriceSymbol getMessagePriceSymbol, ResourcesManager resourcesManager) {
    return new EarningsViewModelFactory(coroutineContext, getPagedEarnings, getEarnings, getPayments, getMessagePriceSymbol, resourcesManager);
  }
}
