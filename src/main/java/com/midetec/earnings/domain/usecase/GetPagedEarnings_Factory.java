/*
 * Assembles GetPagedEarnings use cases from four collaborators: the GetEarnings use case, a
 * message price symbol lookup, the AutoCompleteChartDates helper and a resources manager. The
 * constructor fixes the four providers. Each get call resolves them and passes the results to
 * newInstance in that order, and newInstance calls the GetPagedEarnings constructor. Holding
 * providers, not instances, means nothing is built until get runs, and each call can receive fresh
 * collaborators.
 */
package com.midetec.earnings.domain.usecase;

import com.midetec.common.android.ResourcesManager;
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedEarnings_Factory implements Factory<GetPagedEarnings> {
  private final Provider<GetEarnings> getEarningsProvider;

  private final Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider;

  private final Provider<AutoCompleteChartDates> autoCompleteChartDatesProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public GetPagedEarnings_Factory(Provider<GetEarnings> getEarningsProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<AutoCompleteChartDates> autoCompleteChartDatesProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.getEarningsProvider = getEarningsProvider;
    this.getMessagePriceSymbolProvider = getMessagePriceSymbolProvider;
    this.autoCompleteChartDatesProvider = autoCompleteChartDatesProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public GetPagedEarnings get() {
    // All four providers are resolved on every call. An exception from any of them propagates out
    // of get, and no GetPagedEarnings is created.
    return newInstance(getEarningsProvider.get(), getMessagePriceSymbolProvider.get(), autoCompleteChartDatesProvider.get(), resourcesManagerProvider.get());
  }

  public static GetPagedEarnings_Factory create(Provider<GetEarnings> getEarningsProvider,
      Provider<GetMessagePriceSymbol> getMessagePriceSymbolProvider,
      Provider<AutoCompleteChartDates> autoCompleteChartDatesProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new GetPagedEarnings_Factory(getEarningsProvider, getMessagePriceSymbolProvider, autoCompleteChartDatesProvider, resourcesManagerProvider);
  }

  /**
   * Lets callers that already hold all four collaborators build the use case without any
   * providers, skipping the factory entirely.
   */
  public static GetPagedEarnings newInstance(GetEarnings getEarnings,
      GetMessagePriceSymbol getMessagePriceSymbol,
      AutoCompleteChartDates autoCompleteChartDates, ResourcesManager resourcesManager) {
    return new GetPagedEarnings(getEarnings, getMessagePriceSymbol, autoCompleteChartDates, resourcesManager);
  }
}
