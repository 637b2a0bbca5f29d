/*
 * Holds the state of the account settings screen. When the lifecycle reaches ON_CREATE it loads
 * the user account and turns it into a SettingsAccountItem. It also runs Twitter linking and
 * unlinking and a mark-dirty call. Work runs through CoroutineExecutor's async/await on
 * asyncContext. Each operation first posts Loading to uiState, then Loaded on success or an Error
 * for unknown API failures. Other outcomes go to the separate action and settingsAccountItem
 * streams.
 */
package com.midetec.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.domain.usecase.DeleteTwitterCredentials
import com.midetec.login.domain.usecase.SendTwitterCallback
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetStoredUserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty
import kotlin.coroutines.CoroutineContext

class SettingsAccountViewModel(
    override val asyncContext: CoroutineContext,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val getUserAccount: GetUserAccount,
    private val setUserDirty: SetUserDirty,
    private val sendTwitterCallback: SendTwitterCallback,
    private val deleteTwitterCredentials: DeleteTwitterCredentials
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * Carries the outcome of a finished operation: Done after a successful Twitter callback and
     * TwitterDeleted after credentials are removed.
     */
    private val _action = MutableLiveData<SettingsAccountAction>()
    val action: LiveData<SettingsAccountAction>
        get() = _action

    private val _settingsAccountItem = MutableLiveData<SettingsAccountItem>()
    val settingsAccountItem: LiveData<SettingsAccountItem>
        get() = _settingsAccountItem

    /**
     * Runs only if this object is added as an observer of a lifecycle, since ON_CREATE is what
     * triggers it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            _uiState.postValue(UiState.Loading())
            // Falls back to the stored account when the remote one is unavailable
            val account = await { getUserAccount().forcedValue }
                ?: await { getStoredUserAccount() }
                ?: return@async

            // If neither source returns an account, the block has already returned, so no Loaded
            // state or item is published.
            _uiState.postValue(UiState.Loaded)
            // Sets the value directly rather than posting it, unlike the uiState updates. The
            // account name fills both of the first two fields. For the URL, "a/b?hash=x" becomes
            // "a/b", a URL without "?hash" stays whole, and a null URL becomes "". A null
            // proofIdStatus becomes Unknown.
            _settingsAccountItem.value = SettingsAccountItem(
                account.name,
                account.name,
                account.externalUrl?.substringBefore("?hash") ?: "",
                account.email,
                account.mainPhoto,
                account.isIdVerified,
                account.proofIdStatus ?: UserAccount.ProofIdStatus.Unknown,
                account.matiUrl,
                account.proofIdMessage
            )
        }
    }

    fun onTwitterCallback(
        authToken: String,
        authSecret: String,
        userId: String,
        screenName: String
    ) {
        async {
            _uiState.postValue(UiState.Loading())
            val result =
                await {
                    sendTwitterCallback(
                        authToken,
                        authSecret,
                        userId,
                        screenName
                    )
                }
            // Success publishes Done, and failure goes through the shared error mapping.
            when (result) {
                is Result.Success -> {
                    _uiState.postValue(UiState.Loaded)
                    _action.postValue(SettingsAccountAction.Done)
                }
                is Result.Failure -> handleError(result.error)
            }
        }
    }

    fun onTwitterDelete() {
        async {
            _uiState.postValue(UiState.Loading())
            val result =
                await {
                    deleteTwitterCredentials()
                }
            LogUtils.logError(TAG, "result $result")
            when (result) {
                is Result.Success -> {
                    _uiState.postValue(UiState.Loaded)
                    _action.postValue(SettingsAccountAction.TwitterDeleted)
                }
                is Result.Failure -> handleError(result.error)
            }
        }
    }

    /**
     * Only ApiError.Unknown produces an Error state with its message. Other error subtypes post
     * nothing, so uiState stays at the Loading already posted.
     */
    private fun handleError(error: ApiError) {
        if (error is ApiError.Unknown) {
            _uiState.postValue(UiState.Error(message = error.error))
        }
    }

    /**
     * Fire-and-forget: the result of setUserDirty is discarded, and no ui state or action is
     * posted.
     */
    fun onVerificationStarted() {
        async {
            await { setUserDirty() }
        }
    }

    companion object {
        private const val TAG = "SettingsAccountViewModel"
    }
}
