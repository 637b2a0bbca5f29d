/*
 * Builds a HomeViewModelFactory from seventeen dependencies: a coroutine context, a
 * ResourcesManager and fifteen other dependencies. The constructor and create only store one
 * provider per dependency. get resolves every provider and hands the values to newInstance, which
 * calls the HomeViewModelFactory constructor with them in the same positional order. Because
 * providers are kept instead of values, creating this factory builds nothing; each dependency is
 * obtained only when get runs, and again on every later call.
 */
package com.midetec.home.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.common.notification.AreSystemNotificationsEnabled;
import com.midetec.earnings.domain.usecase.GetEarnings;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.profile.domain.usecase.GetProfileStrength;
import com.midetec.push_notifications.domain.usecase.GetFirebaseToken;
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork;
import com.midetec.user.domain.usecase.ActivateReferralCode;
import com.midetec.user.domain.usecase.GetPhoneStatus;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.GetVideoCallStatus;
import com.midetec.user.domain.usecase.LoginToPhone;
import com.midetec.user.domain.usecase.SetAwayStatus;
import com.midetec.user.domain.usecase.SetUserDirty;
import com.midetec.user.domain.usecase.UpdateVideoCallStatus;
import com.midetec.valnorel.domain.usecase.LogApiEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A Dagger Factory class used to create new instances of {@link HomeViewModelFactory}.
 */
public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  /**
   * The coroutine context is the first argument of the built factory. Like every other field here,
   * it is a provider, so it is consulted on each get.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Each of the following fields holds the provider for one constructor argument of
   * HomeViewModelFactory, in the position given by its declaration order.
   */
  private final Provider<GetFirebaseToken> getFirebaseTokenProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<GetSessionToken> getSessionTokenProvider;

  private final Provider<GetEarnings> getEarningsProvider;

  private final Provider<GetPhoneStatus> getPhoneStatusProvider;

  private final Provider<SetAwayStatus> setAwayStatusProvider;

  private final Provider<LoginToPhone> loginToPhoneProvider;

  private final Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider;

  private final Provider<ActivateReferralCode> activateReferralCodeProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  private final Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider;

  private final Provider<GetVideoCallStatus> getVideoCallStatusProvider;

  private final Provider<GetProfileStrength> getProfileStrengthProvider;

  private final Provider<LogApiEvents> logApiEventsProvider;

  private final Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider;

  /**
   * This is the last constructor argument. The provider fields follow the same order as the
   * constructor parameters, which makes it easy to check the positional calls in get and
   * newInstance against each other.
   */
  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Stores the seventeen providers without calling any of them, so no dependency is resolved or
   * built here.
   */
  public HomeViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetFirebaseToken> getFirebaseTokenProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetSessionToken> getSessionTokenProvider,
      Provider<GetEarnings> getEarningsProvider,
      Provider<GetPhoneStatus> getPhoneStatusProvider,
      Provider<SetAwayStatus> setAwayStatusProvider,
      Provider<LoginToPhone> loginToPhoneProvider,
      Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider,
      Provider<ActivateReferralCode> activateReferralCodeProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider,
      Provider<GetVideoCallStatus> getVideoCallStatusProvider,
      Provider<GetProfileStrength> getProfileStrengthProvider,
      Provider<LogApiEvents> logApiEventsProvider,
      Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    // These are plain assignments with no null check; a null provider would only show up as a
    // NullPointerException when get calls it.
    this.coroutineContextProvider = coroutineContextProvider;
    this.getFirebaseTokenProvider = getFirebaseTokenProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.getSessionTokenProvider = getSessionTokenProvider;
    this.getEarningsProvider = getEarningsProvider;
    this.getPhoneStatusProvider = getPhoneStatusProvider;
    this.setAwayStatusProvider = setAwayStatusProvider;
    this.loginToPhoneProvider = loginToPhoneProvider;
    this.scheduleRegisterTokenWorkProvider = scheduleRegisterTokenWorkProvider;
    this.activateReferralCodeProvider = activateReferralCodeProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
    this.updateVideoCallStatusProvider = updateVideoCallStatusProvider;
    this.getVideoCallStatusProvider = getVideoCallStatusProvider;
    this.getProfileStrengthProvider = getProfileStrengthProvider;
    this.logApiEventsProvider = logApiEventsProvider;
    this.areSystemNotificationsEnabledProvider = areSystemNotificationsEnabledProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Each call resolves all seventeen providers, from coroutineContextProvider through
    // resourcesManagerProvider, because Java evaluates arguments left to right. A provider that
    // throws stops the build before newInstance runs, and two calls give two separate
    // HomeViewModelFactory objects.
    return newInstance(coroutineContextProvider.get(), getFirebaseTokenProvider.get(), getUserAccountProvider.get(), getSessionTokenProvider.get(), getEarningsProvider.get(), getPhoneStatusProvider.get(), setAwayStatusProvider.get(), loginToPhoneProvider.get(), scheduleRegisterTokenWorkProvider.get(), activateReferralCodeProvider.get(), setUserDirtyProvider.get(), updateVideoCallStatusProvider.get(), getVideoCallStatusProvider.get(), getProfileStrengthProvider.get(), logApiEventsProvider.get(), areSystemNotificationsEnabledProvider.get(), resourcesManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same seventeen parameters in the
   * same order.
   */
  public static HomeViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetFirebaseToken> getFirebaseTokenProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetSessionToken> getSessionTokenProvider,
      Provider<GetEarnings> getEarningsProvider,
      Provider<GetPhoneStatus> getPhoneStatusProvider,
      Provider<SetAwayStatus> setAwayStatusProvider,
      Provider<LoginToPhone> loginToPhoneProvider,
      Provider<ScheduleRegisterTokenWork> scheduleRegisterTokenWorkProvider,
      Provider<ActivateReferralCode> activateReferralCodeProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<UpdateVideoCallStatus> updateVideoCallStatusProvider,
      Provider<GetVideoCallStatus> getVideoCallStatusProvider,
      Provider<GetProfileStrength> getProfileStrengthProvider,
      Provider<LogApiEvents> logApiEventsProvider,
      Provider<AreSystemNotificationsEnabled> areSystemNotificationsEnabledProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new HomeViewModelFactory_Factory(coroutineContextProvider, getFirebaseTokenProvider, getUserAccountProvider, getSessionTokenProvider, getEarningsProvider, getPhoneStatusProvider, setAwayStatusProvider, loginToPhoneProvider, scheduleRegisterTokenWorkProvider, activateReferralCodeProvider, setUserDirtyProvider, updateVideoCallStatusProvider, getVideoCallStatusProvider, getProfileStrengthProvider, logApiEventsProvider, areSystemNotificationsEnabledProvider, resourcesManagerProvider);
  }

  /**
   * Lets callers build the factory from values that are already built, without any provider. The
   * seventeen parameter types all differ, so an argument passed in the wrong slot fails to compile
   * instead of silently wiring a wrong dependency.
   */
  public static HomeViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetFirebaseToken getFirebaseToken, GetUserAccount getUserAccount,
      GetSessionToken getSessionToken, GetEarnings getEarnings, GetPhoneStatus getPhoneStatus,
      SetAwayStatus setAwayStatus, LoginToPhone loginToPhone,
      ScheduleRegisterTokenWork scheduleRegisterTokenWork, ActivateReferralCode activateReferralCode,
      SetUserDirty setUserDirty, UpdateVideoCallStatus updateVideoCallStatus,
      GetVideoCallStatus getVideoCallStatus, GetProfileStrength getProfileStrength,
      LogApiEvents logApiEvents, AreSystemNotificationsEnabled areSystemNotificationsEnabled,
      ResourcesManager resourcesManager) {
    // Arguments pass through untouched and in declaration order. Adding or removing a constructor
    // parameter means changing the fields, the constructor, create, get and this method together.
    return new HomeViewModelFactory(coroutineContext, getFirebaseToken, getUserAccount, getSessionToken, getEarnings, getPhoneStatus, setAwayStatus, loginToPhone, scheduleRegisterTokenWork, activateReferralCode, setUserDirty, updateVideoCallStatus, getVideoCallStatus, getProfileStrength, logApiEvents, areSystemNotificationsEnabled, resourcesManager);
  }
}
