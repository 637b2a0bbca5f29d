/*
 * Produces VoipCallSetupViewModelFactory objects from fourteen dependencies: a CoroutineContext
 * and thirteen use-case objects. The constructor and create only store the providers. get resolves
 * all fourteen at call time and hands them to newInstance, which calls the
 * VoipCallSetupViewModelFactory constructor. Because that is a new expression, each get yields a
 * distinct factory object, even when the providers themselves hand back shared instances.
 */
package com.midetec.valnorel.di;

import com.midetec.common.notification.AreSystemNotificationsEnabled;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.HasMidetecProfile;
import com.midetec.user.domain.usecase.LoginToPhone;
import com.midetec.user.domain.usecase.SetUserDirty;
import com.midetec.valnorel.domain.usecase.GetSipStatus;
import com.midetec.valnorel.domain.usecase.GetVoIPLineTest;
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice;
import com.midetec.valnorel.domain.usecase.LogApiEvents;
import com.midetec.valnorel.domain.usecase.RequestVoip;
import com.midetec.valnorel.domain.usecase.SetVoipPrice;
import com.midetec.valnorel.domain.usecase.VoipLineTest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class VoipCallSetupViewModelFactory_Factory implements Factory<VoipCallSetupViewModelFactory> {
  /**
   * This is the only dependency that is not a use case; it is passed first, so it fills the first
   * constructor parameter of the view-model factory.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<VoipLineTest> voipLineTestProvider;

  private final Provider<GetSipStatus> getSipStatusProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  private final Provider<GetVoIPLineTest> getVoIPLineTestProvider;

  private final Provider<HasMidetecProfile> hasMidetecProfileProvider;

  private final Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider;

  private final Provider<SetVoipPrice> setVoipPriceProvider;

  private final Provider<LoginToPhone> loginToPhoneProvider;

  /**
   * GetSessionToken is the only dependency here taken from the login package; WebViewActivity
   * receives the same type through its own injector.
   */
  private final Provider<GetSessionToken> getSessionTokenProvider;

  private final Provider<RequestVoip> requestVoipProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider;

  private final Provider<LogApiEvents> logApiEventsProvider;

  /**
   * Each argument is stored in the field of the same type. All fourteen types differ, so the
   * compiler rejects any swap of two arguments.
   */
  public VoipCallSetupViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<VoipLineTest> voipLineTestProvider, Provider<GetSipStatus> getSipStatusProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetVoIPLineTest> getVoIPLineTestProvider,
      Provider<HasMidetecProfile> hasMidetecProfileProvider,
      Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider,
      Provider<SetVoipPrice> setVoipPriceProvider, Provider<LoginToPhone> loginToPhoneProvider,
      Provider<GetSessionToken> getSessionTokenProvider, Provider<RequestVoip> requestVoipProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.voipLineTestProvider = voipLineTestProvider;
    this.getSipStatusProvider = getSipStatusProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
    this.getVoIPLineTestProvider = getVoIPLineTestProvider;
    this.hasMidetecProfileProvider = hasMidetecProfileProvider;
    this.getVoipCurrentPriceProvider = getVoipCurrentPriceProvider;
    this.setVoipPriceProvider = setVoipPriceProvider;
    this.loginToPhoneProvider = loginToPhoneProvider;
    this.getSessionTokenProvider = getSessionTokenProvider;
    this.requestVoipProvider = requestVoipProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.areSystemNotificationsEnabledProvider = areSystemNotificationsEnabledProvider;
    this.logApiEventsProvider = logApiEventsProvider;
  }

  @Override
  public VoipCallSetupViewModelFactory get() {
    // The providers are read left to right in the exact parameter order of newInstance. Since
    // every parameter type is distinct, reordering them here would not compile. If any provider
    // throws, the remaining ones are not read and no factory is returned.
    return newInstance(coroutineContextProvider.get(), voipLineTestProvider.get(), getSipStatusProvider.get(), setUserDirtyProvider.get(), getVoIPLineTestProvider.get(), hasMidetecProfileProvider.get(), getVoipCurrentPriceProvider.get(), setVoipPriceProvider.get(), loginToPhoneProvider.get(), getSessionTokenProvider.get(), requestVoipProvider.get(), getUserAccountProvider.get(), areSystemNotificationsEnabledProvider.get(), logApiEventsProvider.get());
  }

  /**
   * Returns a new factory on each call and does nothing beyond the constructor, so no dependency
   * is resolved until get runs.
   */
  public static VoipCallSetupViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<VoipLineTest> voipLineTestProvider, Provider<GetSipStatus> getSipStatusProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetVoIPLineTest> getVoIPLineTestProvider,
      Provider<HasMidetecProfile> hasMidetecProfileProvider,
      Provider<GetVoipCurrentPrice> getVoipCurrentPriceProvider,
      Provider<SetVoipPrice> setVoipPriceProvider, Provider<LoginToPhone> loginToPhoneProvider,
      Provider<GetSessionToken> getSessionTokenProvider, Provider<RequestVoip> requestVoipProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    return new VoipCallSetupViewModelFactory_Factory(coroutineContextProvider, voipLineTestProvider, getSipStatusProvider, setUserDirtyProvider, getVoIPLineTestProvider, hasMidetecProfileProvider, getVoipCurrentPriceProvider, setVoipPriceProvider, loginToPhoneProvider, getSessionTokenProvider, requestVoipProvider, getUserAccountProvider, areSystemNotificationsEnabledProvider, logApiEventsProvider);
  }

  /**
   * Usable without providers when the caller already holds every dependency. The arguments go to
   * the constructor unchanged and in the same order.
   */
  public static VoipCallSetupViewModelFactory newInstance(CoroutineContext coroutineContext,
      VoipLineTest voipLineTest, GetSipStatus getSipStatus, SetUserDirty setUserDirty,
      GetVoIPLineTest getVoIPLineTest, HasMidetecProfile hasMidetecProfile,
      GetVoipCurrentPrice getVoipCurrentPrice, SetVoipPrice setVoipPrice, LoginToPhone loginToPhone,
      GetSessionToken getSessionToken, RequestVoip requestVoip, GetUserAccount getUserAccount,
      AreSystemNotificationsEnabled areSystemNotificationsEnabled, LogApiEvents logApiEvents) {
    return new VoipCallSetupViewModelFactory(coroutineContext, voipLineTest, getSipStatus, setUserDirty, getVoIPLineTest, hasMidetecProfile, getVoipCurrentPrice, setVoipPrice, loginToPhone, getSessionToken, requestVoip, getUserAccount, areSystemNotificationsEnabled, logApiEvents);
  }
}
