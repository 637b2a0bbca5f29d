/*
 * Drives a social-account step: Twitter callback credentials go through the use case inside the
 * executor's async block. The result becomes either a one-off Done action or an error UI state.
 * Skipping emits the same Done action without calling the use case.
 */
package com.midetec.login.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.view.UiState
import com.midetec.login.domain.usecase.SendTwitterCallback
import kotlin.coroutines.CoroutineContext

class CreatePageSocialsViewModel(
    override val asyncContext: CoroutineContext,
    private val sendTwitterCallback: SendTwitterCallback
) : ViewModel(), LifecycleObserver, CoroutineExecutor {
    /**
     * Private mutable backing field so only this class writes; observers read it through uiState.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = mutableUiState

    /**
     * Holds one-off navigation actions, kept apart from uiState so screen state and events don't
     * mix.
     */
    private val mutableAction = MutableLiveData<CreatePageSocialsAction>()
    val action: LiveData<CreatePageSocialsAction>
        get() = mutableAction

    fun onTwitterCallback(authToken: String, authSecret: String, userId: String, screenName: String) {
        async {
            // The use case call runs inside await, and its Result is inspected only after it
            // returns.
            val result = await {
                sendTwitterCallback(authToken, authSecret, userId, screenName)
            }
            when (result) {
                is Result.Success -> {
                    // postValue is used because this block may run off the main thread.
                    mutableAction.postValue(CreatePageSocialsAction.Done)
                }
                is Result.Failure -> {
                    handleError(result.error)
                }
            }
        }
    }

    private fun handleError(error: ApiError) {
        when (error) {
            is ApiError.Unknown -> {
                // Only ApiError.Unknown is mapped to an error state, using its error text as the
                // message.
                mutableUiState.postValue(UiState.Error(message = error.error))
            }
        }
    }

    fun onSkipSelected() {
        // Same action as a successful callback, so observers handle skip and success alike.
        mutableAction.postValue(CreatePageSocialsAction.Done)
    }

    companion object {
        private const val TAG = "CreatePageSocialsViewModel"
    }
}
