/*
 * Drives a screen where a user sets up VoIP calling, runs a test call on the line and saves a
 * per-call rate. On creation it loads the user's VoIP test status and the current price, fills the
 * rate field, and warns if system notifications are off. The setup, line-test and save handlers
 * each run as async coroutines that await use cases and report through three LiveData streams:
 * uiState for loading, voipScreenState for the setup stage and action for one-off UI events. The
 * voipTestStatus and voipPrice loaded in onCreate are read later by onSetupVoiceCallSelected and
 * onSaveRateSelected, so those calls depend on onCreate having finished.
 */
package com.midetec.valnorel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.notification.AreSystemNotificationsEnabled
import com.midetec.common.util.CurrencyMapper
import com.midetec.common.util.NumberFormatHelper
import com.midetec.common.view.UiState
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.HasMidetecProfile
import com.midetec.user.domain.usecase.LoginToPhone
import com.midetec.user.domain.usecase.SetUserDirty
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.domain.model.VoIPLineTestResult
import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.usecase.GetSipStatus
import com.midetec.valnorel.domain.usecase.GetVoIPLineTest
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.LogApiEvents
import com.midetec.valnorel.domain.usecase.RequestVoip
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.VoipLineTest

import kotlin.coroutines.CoroutineContext

/**
 * Observes the lifecycle so that onCreate runs on ON_CREATE, and implements VoipCallSetupListener
 * for the screen's button handlers.
 */
class VoipCallSetupViewModel(
    override val asyncContext: CoroutineContext,
    internal val voipLineTest: VoipLineTest,
    private val getSipStatus: GetSipStatus,
    internal val setUserDirty: SetUserDirty,
    internal val getVoIPLineTest: GetVoIPLineTest,
    internal val hasMidetecProfile: HasMidetecProfile,
    internal val getVoipCurrentPrice: GetVoipCurrentPrice,
    internal val setVoipPrice: SetVoipPrice,
    private val loginToPhone: LoginToPhone,
    internal val getSessionToken: GetSessionToken,
    internal val requestVoip: RequestVoip,
    internal val getUserAccount: GetUserAccount,
    internal val areSystemNotificationsEnabled: AreSystemNotificationsEnabled,
    internal val logApiEvents: LogApiEvents
) : ViewModel(),
    LifecycleObserver,
    CoroutineExecutor,
    VoipCallSetupListener {

    /**
     * Two-way text of the rate input; its changes drive isPriceButtonActive through
     * onPriceChanged.
     */
    val priceContent = ObservableField("")
    val isPriceButtonActive = ObservableBoolean(false)

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Internal so the setter is reachable outside the class, unlike the other private backing
     * fields.
     */
    internal val _voipScreenState = MutableLiveData<VoipCallSetupScreenState>()
    val voipScreenState: LiveData<VoipCallSetupScreenState> = _voipScreenState

    private val _action = MutableLiveData<VoipCallSetupAction>()
    val action: LiveData<VoipCallSetupAction> = _action

    private val _currencyCode = MutableLiveData<String>()
    val currencyCode: LiveData<String> = _currencyCode

    /**
     * Stay null until onCreate loads them; the handlers below fall back to defaults when they are
     * null.
     */
    private var voipPrice: VoIPPrice? = null
    private var voipTestStatus: UserAccount.VoipTestStatus? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        _uiState.postValue(UiState.Loading())
        _voipScreenState.value = VoipCallSetupScreenState.Initial
        // Registered before the loaded rate is written below, so that write can enable the save
        // button too.
        priceContent.addListener { onPriceChanged(it) }

        // If no account comes back, voipTestStatus stays null and setup later skips the VoIP
        // request.
        val user = await { getUserAccount() }.forcedValue
        user?.let {
            voipTestStatus = it.voIPStatus?.voipTestStatus
        }
        val price = await { getVoipCurrentPrice() }
        // A failed price load is ignored: the field stays empty and the rate limits fall back to
        // defaults.
        when (price) {
            is Result.Failure -> nothing()
            is Result.Success -> {
                voipPrice = price.value

                voipPrice?.currencyCode?.let {
                    _currencyCode.value = CurrencyMapper.map(it)
                }

                voipPrice?.flexibleRate?.let { rate ->
                    if (rate > 0.0) {
                        priceContent.set(NumberFormatHelper.priceNumberFormatted(rate))
                    }
                }
            }
        }

        // Posted as Loaded whether or not the price load succeeded.
        _uiState.postValue(UiState.Loaded)

        val notificationsEnabled = await { areSystemNotificationsEnabled() }
        if (!notificationsEnabled) {
            _action.postValue(VoipCallSetupAction.ShowNotificationsDisabledMessage)
        }
    }

    override fun onSetupVoiceCallSelected() = async {
        LogUtils.logError(TAG, "onSetupVoiceCallSelected")
        _voipScreenState.value = VoipCallSetupScreenState.Loading

        // Only NO_VOIP leads to a VoIP request; any other status, null included, goes straight to
        // SDK setup.
        when (voipTestStatus) {
            UserAccount.VoipTestStatus.NO_VOIP -> Unit
            else -> {
                _action.postValue(VoipCallSetupAction.InitialiseSdk)
                return@async
            }
        }

        val voip = await { requestVoip() }

        when (voip) {
            is Result.Success -> nothing()
            is Result.Failure -> {
                // The error text comes from the Unknown case and is passed to ShowError.
                val error = when (val apiError = voip.error) {
                    is ApiError.Unknown -> apiError.error
                }
                logEvents("Line Test Error - Request VoIP")
                _action.postValue(VoipCallSetupAction.ShowError(error))
                return@async
            }
        }

        _action.postValue(VoipCallSetupAction.InitialiseSdk)
    }

    override fun onSaveRateSelected() = async {
        // Text that does not parse as a number, such as "abc", ends the save without any message.
        val content = priceContent.get() ?: return@async

        val price = content.toDoubleOrNull() ?: return@async

        // Without a loaded price the allowed range is 0.0 to 10000.0; with minRate 1.0 and maxRate
        // 10.0, an entry of 12.5 shows the invalid-price message.
        val minRate = voipPrice?.minRate ?: 0.0
        val maxRate = voipPrice?.maxRate ?: 10000.0

        if (price < minRate || price > maxRate) {
            val convertedMinRate = NumberFormatHelper.largeBalanceFromString(minRate.toString())
            // A formatted minimum beginning with a dot, such as ".5", gets a leading zero to read
            // "0.5".
            val numberMinText = if (convertedMinRate.startsWith(".")) "0$convertedMinRate" else convertedMinRate

            val convertedMaxRate = NumberFormatHelper.largeBalanceFromString(maxRate.toString())

            _action.postValue(VoipCallSetupAction.ShowInvalidPriceSet(numberMinText, convertedMaxRate))
            return@async
        }

        // Sends the raw text, not the parsed double; a Success holding false is still shown as an
        // error.
        val updated = await { setVoipPrice(content) }

        when (updated) {
            is Result.Success -> {
                if (updated.value) {
                    _action.postValue(VoipCallSetupAction.ShowUpdatedMessage)
                } else {
                    _action.postValue(VoipCallSetupAction.ShowError())
                }
            }
            is Result.Failure -> _action.postValue(VoipCallSetupAction.ShowError())
        }
    }

    override fun onCallLineTestSelected() = async {
        LogUtils.logError(TAG, "onCallLineTestSelected")
        _voipScreenState.value = VoipCallSetupScreenState.Loading

        // Runs the line test and the dirty flag together; the dirty flag's result is dropped.
        val (lineTestResult, _) = awaitMultiple(
            { voipLineTest() },
            { setUserDirty() }
        )

        when (lineTestResult) {
            is Result.Success -> handleSipStatusSuccess()
            is Result.Failure -> {
                _voipScreenState.setValue(VoipCallSetupScreenState.RetryCall)
                logEvents("Line Test Error - Line Test")
            }
        }
    }

    private fun handleSipStatusSuccess() = async {
        val status = await { getSipStatus() }

        when (status) {
            is Result.Success -> {
                handleVoIPRegistered(status.value)
                logEvents("Line Test VoIP Ready")
            }
            is Result.Failure -> {
                _voipScreenState.value = VoipCallSetupScreenState.RetryCall
                logEvents("Line Test Error - Line Test")
            }
        }
    }

    /**
     * Only logs the registration flag; the screen state is not changed.
     */
    private fun handleVoIPRegistered(isRegisteredInSip: Boolean) = async {
        LogUtils.logError(TAG, "handleVoIPRegistered: $isRegisteredInSip")
    }

    /**
     * Called once SDK activation finishes, turning the outcome into ReadyToCall or SdkFailed.
     */
    fun onSdkActivationResult(success: Boolean) = async {
        _voipScreenState.value = if (success) {
            VoipCallSetupScreenState.ReadyToCall
        } else {
            VoipCallSetupScreenState.SdkFailed
        }
    }

    /**
     * Fire-and-forget: each call starts its own coroutine and the log result is never checked.
     */
    internal fun logEvents(eventData: String) = async {
        await { logApiEvents(ApiLogEvent("1", "5", eventData)) }
    }

    fun onTestLineCallEnded() = async {
        LogUtils.logError(TAG, "onTestLineCallEnded")
        _uiState.postValue(UiState.Loading())
        // Fetches the stored line test outcome once the test call has ended.
        val result = await { getVoIPLineTest() }

        when (result) {
            is Result.Success -> {
                updateLineTestStatus(result.value.status)
            }
            is Result.Failure -> {
                _voipScreenState.setValue(VoipCallSetupScreenState.RetryCall)
            }
        }

        // Loading ends and completion is logged whether or not the fetch succeeded.
        _uiState.postValue(UiState.Loaded)
        logEvents("Line Test Completed")
    }

    private fun updateLineTestStatus(status: VoIPLineTestResult.Status) = async {
        // Hands the status to the two-argument updateLineTestStatus, passing the coroutine
        // receiver.
        updateLineTestStatus(this, status)
    }

    internal fun onPriceChanged(price: String) {
        // Any non-empty text enables saving, even text that will not parse.
        isPriceButtonActive.set(price.isNotEmpty())
    }

    fun onNeedHelpVoiceCallSelected() = async {
        // With no session token the help screen is not shown.
        val token = await { getSessionToken() } ?: return@async
        _action.postValue(VoipCallSetupAction.ShowVoipCallsHelp(token))
    }

    fun onLineTestCallStarted() = async {
        logEvents("Line Test Call Incoming")
    }

    companion object {
        private const val TAG = "VoipCallSetupViewModel"
    }
}
