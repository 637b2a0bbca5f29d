/*
 * Creates SettingsContentPriceViewModelFactory objects from a coroutine context plus paired get
 * and set use cases for the VoIP price and the webcam prices. The five providers are held until
 * get, which reads each one once and passes the results through newInstance to the factory's
 * constructor.
 */
package com.midetec.settings.di;

import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice;
import com.midetec.valnorel.domain.usecase.GetWebcamPrices;
import com.midetec.valnorel.domain.usecase.SetVoipPrice;
import com.midetec.valnorel.domain.usecase.SetWebcamPrices;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SettingsContentPriceViewModelFactory_Factory implements Factory<SettingsContentPriceViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Each of the five dependencies has a distinct type. Because of that, passing arguments in the
   * wrong order here or in newInstance fails to compile instead of wiring the wrong use case.
   */
  private final Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider;

  private final Provider<SetVoipPrice> setVoipPriceProvider;

  private final Provider<GetWebcamPrices> getWebcamPricesProvider;

  private final Provider<SetWebcamPrices> setWebcamPricesProvider;

  public SettingsContentPriceViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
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
  public SettingsContentPriceViewModelFactory get() {
    // Returns a new factory on each call, built from fresh provider reads in this order: context,
    // VoIP get, VoIP set, webcam get, webcam set.
    return newInstance(coroutineContextProvider.get(), getVoipCurrentPriceProvider.get(), setVoipPriceProvider.get(), getWebcamPricesProvider.get(), setWebcamPricesProvider.get());
  }

  /**
   * Has the same effect as the constructor; nothing is resolved until get is called.
   */
  public static SettingsContentPriceViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider,
      Provider<SetVoipPrice> setVoipPriceProvider,
      Provider<GetWebcamPrices> getWebcamPricesProvider,
      Provider<SetWebcamPrices> setWebcamPricesProvider) {
    return new SettingsContentPriceViewModelFactory_Factory(coroutineContextProvider, getVoipCurrentPriceProvider, setVoipPriceProvider, getWebcamPricesProvider, setWebcamPricesProvider);
  }

  /**
   * Forwards the five values unchanged, so code that already has them can build the same factory
   * without providers.
   */
  public static SettingsContentPriceViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetVoipCurrentPrice getVoipCurrentPrice, SetVoipPrice setVoipPrice,
      GetWebcamPrices getWebcamPrices, SetWebcamPrices setWebcamPrices) {
    return new SettingsContentPriceViewModelFactory(coroutineContext, getVoipCurrentPrice, setVoipPrice, getWebcamPrices, setWebcamPrices);
  }
}
