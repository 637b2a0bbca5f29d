/*
 * Drives a settings screen: when an observed lifecycle reaches ON_CREATE it loads the user's
 * support details, builds the settings list and publishes it through items, then refreshes Twitter
 * credentials. Taps from the row and bottom-info renderers become one-shot Action values. These
 * are sent through a channel that the screen collects as the action flow in order to navigate.
 * uiState carries loading state and is set only around logout. Use-case calls go through the
 * async/await helpers of CoroutineExecutor, while channel sends run in viewModelScope. onCreate
 * runs only if this object is added as an observer to a lifecycle.
 */
package com.midetec.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.login.domain.usecase.Logout
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken
import com.midetec.settings.renderer.SettingsBottomInfoListener
import com.midetec.settings.renderer.SettingsRowListener
import com.midetec.user.domain.usecase.GetUserSupportDetails
import com.midetec.user.domain.usecase.SetAwayStatus
import com.midetec.user.domain.usecase.UpdateVideoCallStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    override val asyncContext: CoroutineContext,
    private val logout: Logout,
    private val updateFirebaseToken: UpdateFirebaseToken,
    private val getUserSupportDetails: GetUserSupportDetails,
    private val getSessionToken: GetSessionToken,
    private val setAwayStatus: SetAwayStatus,
    private val updateVideoCallStatus: UpdateVideoCallStatus,
    private val updateTwitterCredentials: UpdateTwitterCredentials,
    private val resourcesManager: ResourcesManager
) : ViewModel(),
    LifecycleObserver,
    CoroutineExecutor, SettingsBottomInfoListener, SettingsRowListener {

    private val _uiState = MutableLiveData<UiState>()
    /**
     * A default Channel has no buffer, so send suspends until the screen collects. That is why
     * every send is launched in viewModelScope instead of being awaited inline, and pending sends
     * are cancelled when the ViewModel is cleared.
     */
    private val _action = Channel<Action>()
    private val _items = MutableLiveData<List<Item>>()

    val uiState: LiveData<UiState> = _uiState
    /**
     * receiveAsFlow hands each action to a single collector exactly once, unlike LiveData, which
     * replays its last value to new observers.
     */
    val action: Flow<Action> = _action.receiveAsFlow()
    val items: LiveData<List<Item>> = _items

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            val details = await {
                getUserSupportDetails()
            }
            // postValue delivers the list on the main thread from whatever thread the async block
            // runs on.
            _items.postValue(
                mutableListOf<Item>().apply {
                    // When details is null the profile header is left out and the list starts with
                    // a Divider. The list then holds 7 dividers, 6 rows and the bottom info, which
                    // is 14 items, or 15 with the profile.
                    if (details != null) {
                        add(Item.Profile(
                            name = details.name,
                            email = details.email,
                            imageUrl = details.photoUrl
                        ))
                    }
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.settings_account),
                            type = Item.Row.Type.ACCOUNT,
                            iconRes = R.drawable.settings_user_icon
                        )
                    )
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.settings_rates),
                            type = Item.Row.Type.RATES,
                            iconRes = R.drawable.icon_money
                        )
                    )
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.settings_services),
                            type = Item.Row.Type.SERVICES,
                            iconRes = R.drawable.icon_services
                        )
                    )
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.title_notifications),
                            type = Item.Row.Type.NOTIFICATIONS,
                            iconRes = R.drawable.icon_feather_bell
                        )
                    )
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.video_tutorials),
                            type = Item.Row.Type.VIDEO_TUTORIALS,
                            iconRes = R.drawable.icon_tutorials
                        )
                    )
                    add(Item.Divider)
                    add(
                        Item.Row(
                            title = resourcesManager.getString(R.string.welcome_message),
                            type = Item.Row.Type.WELCOME_MESSAGE,
                            iconRes = R.drawable.icon_welcome_messages
                        )
                    )
                    add(Item.Divider)
                    add(Item.BottomInfo)
                }
            )
            // Runs after the list is posted, so rendering does not wait on it. Its result is not
            // used.
            await {
                updateTwitterCredentials()
            }
        }
    }

    fun logoutSelected() {
        async {
            LogUtils.logError("SettingsFragmentViewModel", "logoutSelected")
            // Loading stays shown for the whole sequence until Loaded is posted at the end,
            // whichever branch is taken.
            _uiState.postValue(UiState.Loading(true))

            // Clears away status and video-call status before logging out. Their results are not
            // inspected, so logout is attempted whatever they return.
            awaitMultiple({
                setAwayStatus(false, true)
            }, {
                updateVideoCallStatus(0)
            })

            // On Failure the error is only logged and no action is sent, so the user stays on this
            // screen with loading cleared.
            when (val result = await { logout() }) {
                is Result.Success -> {
                    // Launched separately so the login navigation is not held back by the Firebase
                    // token update below.
                    viewModelScope.launch {
                        _action.send(Action.ShowLoginScreen)
                    }
                    // Runs only when logout succeeded.
                    await {
                        updateFirebaseToken(false)
                    }
                }
                is Result.Failure -> LogUtils.logError(TAG, "logout failed")
            }
            _uiState.postValue(UiState.Loaded)
        }
    }

    override fun onContactSupportSelected() {
        LogUtils.logError(TAG, "onContactSupportSelected")
        viewModelScope.launch {
            _action.send(Action.ContactSupport)
        }
    }

    /**
     * Does not log out; it only asks the screen to confirm. The confirmed path goes through
     * logoutSelected.
     */
    override fun onLogoutSelected() {
        LogUtils.logError("SettingsViewModel", "onLogoutSelected")
        viewModelScope.launch {
            _action.send(Action.ShowLogoutConfirmation)
        }
    }

    override fun onVoiceCallsHelpSelected() {
        // Opens the FAQs with the current session token
        async {
            val backKey = await {
                getSessionToken()
            } ?: return@async
            viewModelScope.launch {
                _action.send(Action.ShowFaqs(bckey = backKey))
            }
        }
    }

    /**
     * Maps each row type to one action. EDIT_PROFILE does nothing. VIDEO_CALLS and VOICE_CALLS
     * share ShowMediaCall and differ only in its flag.
     */
    override fun onRowSelected(type: Item.Row.Type) {
        when (type) {
            Item.Row.Type.EDIT_PROFILE -> nothing()
            Item.Row.Type.VIDEO_CALLS -> viewModelScope.launch {
                _action.send(Action.ShowMediaCall(true))
            }
            Item.Row.Type.VOICE_CALLS -> viewModelScope.launch {
                _action.send(Action.ShowMediaCall(false))
            }
            Item.Row.Type.RATES -> viewModelScope.launch {
                _action.send(Action.ShowRatesScreen)
            }
            Item.Row.Type.NOTIFICATIONS -> viewModelScope.launch {
                _action.send(Action.ShowNotifications)
            }
            Item.Row.Type.ABOUT -> viewModelScope.launch {
                _action.send(Action.ShowAboutScreen)
            }
            Item.Row.Type.SERVICES -> viewModelScope.launch {
                _action.send(Action.ShowServicesScreen)
            }
            // Follows the same token lookup as onVoiceCallsHelpSelected, so a null token also
            // drops this tap.
            Item.Row.Type.VIDEO_TUTORIALS -> async {
                val backKey = await {
                    getSessionToken()
                } ?: return@async
                viewModelScope.launch {
                    _action.send(Action.ShowVideoTutorials(bckey = backKey))
                }
            }
            Item.Row.Type.ACCOUNT -> viewModelScope.launch {
                _action.send(Action.ShowAccountScreen)
            }
            Item.Row.Type.WELCOME_MESSAGE -> viewModelScope.launch {
                _action.send(Action.ShowWelcomeMessage)
            }
        }
    }

    /**
     * Every entry the settings list can display; items holds these in display order.
     */
    sealed class Item {
        data class Profile(
            val name: String,
            val email: String,
            val imageUrl: String?
        ) : Item()

        data class Row(
            val title: String,
            val type: Type,
            val iconRes: Int
        ) : Item() {
            /**
             * onCreate builds rows only for ACCOUNT, RATES, SERVICES, NOTIFICATIONS,
             * VIDEO_TUTORIALS and WELCOME_MESSAGE, while onRowSelected has a branch for every
             * value.
             */
            enum class Type {
                EDIT_PROFILE,
                ACCOUNT,
                VIDEO_CALLS,
                VOICE_CALLS,
                RATES,
                NOTIFICATIONS,
                ABOUT,
                VIDEO_TUTORIALS,
                SERVICES,
                WELCOME_MESSAGE
            }
        }

        /**
         * Carry no data, so a single shared instance of each is reused wherever it appears in the
         * list.
         */
        object BottomInfo : Item()
        object Divider : Item()
    }

    /**
     * One-shot navigation and UI commands emitted through action; each is consumed once by the
     * collecting screen.
     */
    sealed class Action {
        object ShowLoginScreen : Action()
        object ContactSupport : Action()
        object ShowLogoutConfirmation : Action()
        /**
         * True when sent for VIDEO_CALLS, false for VOICE_CALLS.
         */
        data class ShowMediaCall(val isVideoCall: Boolean) : Action()
        object ShowRatesScreen : Action()
        object ShowAboutScreen : Action()
        object ShowServicesScreen: Action()
        object ShowNotifications : Action()
        /**
         * bckey holds the value returned by getSessionToken, which is known to be non-null when
         * the action is created.
         */
        data class ShowVideoTutorials(val bckey: String) : Action()
        data class ShowFaqs(val bckey: String) : Action()
        object ShowAccountScreen : Action()
        object ShowWelcomeMessage : Action()
    }

    private companion object {
        /**
         * Log tag used by most calls here; two logging calls pass their own string literal
         * instead.
         */
        const val TAG = "SettingsViewModel"
    }
}
