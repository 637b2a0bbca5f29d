/*
 * Supplies ViewModelProvider with SettingsViewModel and wires in use cases for logout, the
 * Firebase token update, user support details, the session token, away status, video call status
 * and Twitter credentials, plus ResourcesManager. Constructor injection fills these fields once,
 * and each create call then hands the same references to a new view model.
 */
package com.midetec.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.common.android.ResourcesManager
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.login.domain.usecase.Logout
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken
import com.midetec.settings.SettingsViewModel
import com.midetec.user.domain.usecase.GetUserSupportDetails
import com.midetec.user.domain.usecase.SetAwayStatus
import com.midetec.user.domain.usecase.UpdateVideoCallStatus

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Each constructor parameter maps one-to-one onto the SettingsViewModel argument of the same name,
 * except coroutineContext, which becomes asyncContext.
 */
class SettingsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val logout: Logout,
    private val updateFirebaseToken: UpdateFirebaseToken,
    private val getUserSupportDetails: GetUserSupportDetails,
    private val getSessionToken: GetSessionToken,
    private val setAwayStatus: SetAwayStatus,
    private val updateVideoCallStatus: UpdateVideoCallStatus,
    private val updateTwitterCredentials: UpdateTwitterCredentials,
    private val resourcesManager: ResourcesManager,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass plays no part here, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsViewModel(
            asyncContext = coroutineContext,
            logout = logout,
            updateFirebaseToken = updateFirebaseToken,
            getUserSupportDetails = getUserSupportDetails,
            getSessionToken = getSessionToken,
            setAwayStatus = setAwayStatus,
            updateVideoCallStatus = updateVideoCallStatus,
            updateTwitterCredentials = updateTwitterCredentials,
            resourcesManager = resourcesManager
        ) as T
    }
}
