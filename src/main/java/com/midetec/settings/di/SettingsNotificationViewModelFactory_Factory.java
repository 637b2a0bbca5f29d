/*
 * Produces SettingsNotificationViewModelFactory objects that combine a coroutine context, use
 * cases that read and update notification settings, and a ResourcesManager. get reads one value
 * from each of the four stored providers and passes them to newInstance, which invokes the
 * constructor. The constructor and create only store the providers.
 */
package com.midetec.settings.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.settings.domain.usecase.GetNotificationSettings;
import com.midetec.settings.domain.usecase.UpdateNotificationSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SettingsNotificationViewModelFactory_Factory implements Factory<SettingsNotificationViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetNotificationSettings> getNotificationSettingsProvider;

  private final Provider<UpdateNotificationSetting> updateNotificationSettingProvider;

  /**
   * ResourcesManager is supplied through a provider like the use cases, so it is also fetched
   * again on every get instead of being captured once here.
   */
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public SettingsNotificationViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetNotificationSettings> getNotificationSettingsProvider,
      Provider<UpdateNotificationSetting> updateNotificationSettingProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getNotificationSettingsProvider = getNotificationSettingsProvider;
    this.updateNotificationSettingProvider = updateNotificationSettingProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public SettingsNotificationViewModelFactory get() {
    // If any provider throws, the call ends before a factory is created, and no partially built
    // object is returned.
    return newInstance(coroutineContextProvider.get(), getNotificationSettingsProvider.get(), updateNotificationSettingProvider.get(), resourcesManagerProvider.get());
  }

  public static SettingsNotificationViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetNotificationSettings> getNotificationSettingsProvider,
      Provider<UpdateNotificationSetting> updateNotificationSettingProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new SettingsNotificationViewModelFactory_Factory(coroutineContextProvider, getNotificationSettingsProvider, updateNotificationSettingProvider, resourcesManagerProvider);
  }

  /**
   * No checks or transformations happen here; the four arguments reach the constructor in the same
   * order.
   */
  public static SettingsNotificationViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetNotificationSettings getNotificationSettings,
      UpdateNotificationSetting updateNotificationSetting, ResourcesManager resourcesManager) {
    return new SettingsNotificationViewModelFactory(coroutineContext, getNotificationSettings, updateNotificationSetting, resourcesManager);
  }
}
