/*
 * Builds RatesCallsViewModelFactory objects from five providers: a CoroutineContext and the
 * GetVoipCurrentPrice, SetVoipPrice, GetWebcamPrices and SetWebcamPrices use cases. Each provider
 * sits in its own final field; get resolves all five in field order and passes them to
 * newInstance, the single call site of the RatesCallsViewModelFactory constructor.
 */
package com.midetec.settings.rates.di;

import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice;
import com.midetec.valnorel.domain.usecase.GetWebcamPrices;
import com.midetec.valnorel.domain.usecase.SetVoipPrice;
import com.midetec.valnorel.domain.usecase.SetWebcamPrices;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RatesCallsViewModelFactory_Factory implements Factory<RatesCallsViewModelFactory> {
  /**
   * The provider is kept rather than its value, so a fresh lookup happens on each get.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider;

  private final Provider<SetVoipPrice> setVoipPriceProvider;

  private final Provider<GetWebcamPrices> getWebcamPricesProvider;

  private final Provider<SetWebcamPrices> setWebcamPricesProvider;

  public RatesCallsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider,
      Provider<SetVoipPrice> setVoipPriceProvider,
      Provider<GetWebcamPrices> getWebcamPricesProvider,
      Provider<SetWebcamPrices> setWebcamPricesProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getVoipCurrentPriceProvider = getVoipCurrentPriceProvider;
    this.setVoipPriceProvider = setVoipPriceProvider;
    this.getWebcamPricesProvider = getWebcamPricesProvider;
    this.setWebcamPricesProvider = setWebcamPricesProvider;
  }

  @Override
  public RatesCallsViewModelFactory get() {
    // The order is coroutine context, GetVoipCurrentPrice, SetVoipPrice, GetWebcamPrices,
    // SetWebcamPrices, matching newInstance's parameters one for one.
    return newInstance(coroutineContextProvider.get(), getVoipCurrentPriceProvider.get(), setVoipPriceProvider.get(), getWebcamPricesProvider.get(), setWebcamPricesProvider.get());
  }

  /**
   * Static counterpart to the constructor with the identical parameter list.
   */
  public static RatesCallsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider,
      Provider<SetVoipPrice> setVoipPriceProvider,
      Provider<GetWebcamPrices> getWebcamPricesProvider,
      Provider<SetWebcamPrices> setWebcamPricesProvider) {
    return new RatesCallsViewModelFactory_Factory(coroutineContextProvider, getVoipCurrentPriceProvider, setVoipPriceProvider, getWebcamPricesProvider, setWebcamPricesProvider);
  }

  /**
   * Each argument has its own type, so a misordered call fails to compile rather than wiring the
   * wrong use case.
   */
  public static RatesCallsViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetVoipCurrentPrice getVoipCurrentPrice, SetVoipPrice setVoipPrice,
      GetWebcamPrices getWebcamPrices, SetWebcamPrices setWebcamPrices) {
    return new RatesCallsViewModelFactory(coroutineContext, getVoipCurrentPrice, setVoipPrice, getWebcamPrices, setWebcamPrices);
  }
}
