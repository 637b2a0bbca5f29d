/*
 * Turns navigation-screen events into Action values that the hosting screen observes through the
 * action LiveData. The logout, live cam and fanstream handlers run their use cases through the
 * CoroutineExecutor helpers and post an Action only when the result is usable. On the lifecycle
 * ON_CREATE event, two flags are checked and the screen is told whether to enable the Valnorel
 * SDK. The OpenTok path fetches a public session, stores it in videoPublicRoom and emits its
 * connection details. videoPublicRoom also serves as the already-connected marker, which
 * disconnectFromPublicSession clears.
 */
package com.midetec.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.login.domain.usecase.Logout
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.model.OpenTokPublicSession
import com.midetec.opentok.domain.usecase.GetOpenTokCredentials
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import com.midetec.valnorel.domain.usecase.IsSipEnabled
import com.midetec.valnorel.domain.usecase.IsUserTakingCalls
import kotlin.coroutines.CoroutineContext

class NavigationActivityViewModel(
    override val asyncContext: CoroutineContext,
    private val logout: Logout,
    private val getSessionToken: GetSessionToken,
    private val isSipEnabled: IsSipEnabled,
    private val isUserTakingCalls: IsUserTakingCalls,
    private val getOpenTokCredentials: GetOpenTokCredentials,
    private val getOpenTokPublicSession: GetOpenTokPublicSession,
    private val openTokManager: OpenTokManager,
    private val resourcesManager: ResourcesManager
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    sealed class Action {
        object ShowLoginScreen : Action()
        data class ShowBroadcast(val extras: MessagesThreadExtras): Action()
        data class ShowLiveCam(val bckey: String) : Action()
        data class ShowFanstream(val bckey: String) : Action()
        data class EnableValnorelSDK(val enable: Boolean) : Action()
        data class ConnectToOpenTokRoom(val apiKey: String, val sessionId: String, val token: String, val username:String) : Action()
    }

    /**
     * Backing store for action. LiveData keeps only its latest value, so if two posts happen
     * before the main thread delivers them, observers may see only the second.
     */
    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action>
        get() = _action

    /**
     * Non-null while a public session is held. startOpenTokConnection checks it to avoid a second
     * fetch, and disconnectFromPublicSession resets it so a later start fetches again.
     */
    private val videoPublicRoom = MutableLiveData<OpenTokPublicSession>()

    private companion object {
        const val TAG = "NavigationActivityViewModel"
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            startValnorelConnection()
        }
    }

    fun startValnorelConnection() {
        async {
            val (sipEnabled, userTakingCalls) = awaitMultiple(
                { isSipEnabled() },
                { isUserTakingCalls() }
            )

            // Both flags must be true. For example, SIP enabled but not taking calls yields
            // EnableValnorelSDK(false), so the screen is told to turn the SDK off.
            _action.postValue(Action.EnableValnorelSDK(sipEnabled && userTakingCalls))
        }
    }

    fun startOpenTokConnection() {
        async {
            LogUtils.logError(TAG, "startOpenTokConnection")
            // CHECK IF WE ARE ALREADY IN A SESSION
            if (videoPublicRoom.value != null) {
                // A session is already held, so there is no new fetch and no new
                // ConnectToOpenTokRoom action.
                return@async
            }
            val openTokPublicSessionResult = await { getOpenTokPublicSession() }
            LogUtils.logError(TAG,"openTokPublicSessionResult: ${openTokPublicSessionResult.javaClass.simpleName}")

            // A failed fetch is dropped silently and leaves videoPublicRoom null, so a later call
            // tries again.
            when (openTokPublicSessionResult) {
                is Result.Success -> connectToPublicSession(openTokPublicSessionResult.value)
                is Result.Failure -> nothing()
            }
        }
    }

    fun disconnectFromPublicSession() {
        async {
            videoPublicRoom.value = null
            openTokManager.disconnectFromPublicRoom()
        }
    }

    /**
     * Stores the session before emitting, so any later start call sees it as connected.
     */
    private fun connectToPublicSession(openTokSession: OpenTokPublicSession) {
        videoPublicRoom.value = openTokSession
        _action.setValue(
            Action.ConnectToOpenTokRoom(
                openTokSession.apiKey,
                openTokSession.id,
                openTokSession.token,
                openTokSession.username
            )
        )
    }

    fun logoutSelected() {
        async {
            LogUtils.logError("NavActivityVM","logoutSelected")
            // Only a successful logout moves to the login screen. On failure, nothing is emitted
            // and the user stays where they are.
            when (val result = await { logout() }) {
                is Result.Success -> {
                    _action.postValue(Action.ShowLoginScreen)
                }
                is Result.Failure -> nothing()
            }
        }
    }

    fun onBroadcastSelected() {
        // Posted directly without a coroutine. The partner id from resources is widened to Long
        // for MessagesThreadExtras.
        _action.postValue(
            Action.ShowBroadcast(MessagesThreadExtras(
                targetId = -10L,
                name = resourcesManager.getString(R.string.bulk_message),
                type = MessagesThreadType.BROADCAST,
                partnerId = resourcesManager.getPartnerId().toLong())
            )
        )
    }

    fun onLiveCamSelected() {
        async {
            // A null session token ends the coroutine without posting, so the live cam screen is
            // not opened. onShowFanstream follows the same rule.
            val sessionToken = await { getSessionToken() } ?: return@async
            _action.postValue(Action.ShowLiveCam(sessionToken))
        }
    }

    fun onShowFanstream() {
        async {
            val sessionToken = await { getSessionToken() } ?: return@async
            _action.postValue(Action.ShowFanstream(sessionToken))
        }
    }
}
