/*
 * Builds SettingsNotificationViewModel for ViewModelProvider from the injected coroutine context,
 * the use cases that read and update notification settings, and the ResourcesManager. The factory
 * keeps these references and shares them with every view model it produces.
 */
package com.midetec.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.common.android.ResourcesManager
import com.midetec.settings.SettingsNotificationViewModel
import com.midetec.settings.domain.usecase.GetNotificationSettings
import com.midetec.settings.domain.usecase.UpdateNotificationSetting

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class SettingsNotificationViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getNotificationSettings: GetNotificationSettings,
    private val updateNotificationSetting: UpdateNotificationSetting,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and the result is always a fresh SettingsNotificationViewModel
     * returned through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsNotificationViewModel(
            asyncContext = coroutineContext,
            getNotificationSettings = getNotificationSettings,
            updateNotificationSetting = updateNotificationSetting,
            resourcesManager = resourcesManager
        ) as T
    }
}
