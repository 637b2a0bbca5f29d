/*
 * Builds VoipCallSetupViewModel instances for ViewModelProvider. The injector fills the
 * constructor with a coroutine context and thirteen other dependencies. create passes all
 * fourteen, in constructor order, straight into a new view model.
 */
package com.midetec.valnorel.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.notification.AreSystemNotificationsEnabled
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.HasMidetecProfile
import com.midetec.user.domain.usecase.LoginToPhone
import com.midetec.user.domain.usecase.SetUserDirty
import com.midetec.valnorel.VoipCallSetupViewModel
import com.midetec.valnorel.domain.usecase.GetSipStatus
import com.midetec.valnorel.domain.usecase.GetVoIPLineTest
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.LogApiEvents
import com.midetec.valnorel.domain.usecase.RequestVoip
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.VoipLineTest
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Holds its dependencies only to hand them on, so every view model this factory creates shares the
 * same injected objects.
 */
class VoipCallSetupViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val voipLineTest: VoipLineTest,
    private val getSipStatus: GetSipStatus,
    private val setUserDirty: SetUserDirty,
    private val getVoIPLineTest: GetVoIPLineTest,
    private val hasMidetecProfile: HasMidetecProfile,
    private val getVoipCurrentPrice: GetVoipCurrentPrice,
    private val setVoipPrice: SetVoipPrice,
    private val loginToPhone: LoginToPhone,
    private val getSessionToken: GetSessionToken,
    private val requestVoip: RequestVoip,
    private val getUserAccount: GetUserAccount,
    private val areSystemNotificationsEnabled: AreSystemNotificationsEnabled,
    private val logApiEvents: LogApiEvents,
) : ViewModelProvider.Factory{

    /**
     * modelClass is never read, and each call returns a new VoipCallSetupViewModel through an
     * unchecked cast to T. The factory must therefore only be asked for that class. For any other
     * T, a ClassCastException surfaces where the caller uses the result, not inside this method.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VoipCallSetupViewModel(
            coroutineContext,
            voipLineTest,
            getSipStatus,
            setUserDirty,
            getVoIPLineTest,
            hasMidetecProfile,
            getVoipCurrentPrice,
            setVoipPrice,
            loginToPhone,
            getSessionToken,
            requestVoip,
            getUserAccount,
            areSystemNotificationsEnabled,
            logApiEvents
        ) as T
}
