/*
 * Hands HomeViewModel the seventeen dependencies that Dagger injects into this factory: a
 * coroutine context, a resources manager and fifteen use cases. The factory keeps them only to
 * pass them on, and it builds nothing until create is called.
 */
package com.midetec.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.common.notification.AreSystemNotificationsEnabled
import com.midetec.earnings.domain.usecase.GetEarnings
import com.midetec.home.HomeViewModel
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.profile.domain.usecase.GetProfileStrength
import com.midetec.push_notifications.domain.usecase.GetFirebaseToken
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork
import com.midetec.user.domain.usecase.ActivateReferralCode
import com.midetec.user.domain.usecase.GetPhoneStatus
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.GetVideoCallStatus
import com.midetec.user.domain.usecase.LoginToPhone
import com.midetec.user.domain.usecase.SetAwayStatus
import com.midetec.user.domain.usecase.SetUserDirty
import com.midetec.user.domain.usecase.UpdateVideoCallStatus
import com.midetec.valnorel.domain.usecase.LogApiEvents
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Every constructor parameter is injected, so Dagger must be able to provide all seventeen types
 * wherever this factory is requested.
 */
class HomeViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getFirebaseToken: GetFirebaseToken,
    private val getUserAccount: GetUserAccount,
    private val getSessionToken: GetSessionToken,
    private val getEarnings: GetEarnings,
    private val getPhoneStatus: GetPhoneStatus,
    private val setAwayStatus: SetAwayStatus,
    private val loginToPhone: LoginToPhone,
    private val scheduleRegisterTokenWork: ScheduleRegisterTokenWork,
    private val activateReferralCode: ActivateReferralCode,
    private val setUserDirty: SetUserDirty,
    private val updateVideoCallStatus: UpdateVideoCallStatus,
    private val getVideoCallStatus: GetVideoCallStatus,
    private val getProfileStrength: GetProfileStrength,
    private val logApiEvents: LogApiEvents,
    private val areSystemNotificationsEnabled: AreSystemNotificationsEnabled,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass, builds a new HomeViewModel on each call and casts it unchecked to T.
     * ViewModelProvider keeps the result per owner and key, so this normally runs once per owner.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Arguments go positionally in the same order they are injected. Any change to
        // HomeViewModel's parameter order or types needs the matching change here.
        return HomeViewModel(
            coroutineContext,
            getFirebaseToken,
            getUserAccount,
            getSessionToken,
            getEarnings,
            getPhoneStatus,
            setAwayStatus,
            loginToPhone,
            scheduleRegisterTokenWork,
            activateReferralCode,
            setUserDirty,
            updateVideoCallStatus,
            getVideoCallStatus,
            getProfileStrength,
            logApiEvents,
            areSystemNotificationsEnabled,
            resourcesManager
        ) as T
    }
}
