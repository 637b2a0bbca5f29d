/*
 * Performs one call status change chosen at construction: it posts a loading state, resets the
 * screen refresher, awaits the matching view model request in the given scope, then hands success
 * or failure back to the view model.
 */
package com.midetec.home

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.home.renderer.CallStatusAction
import com.midetec.user.domain.model.PhoneStatus
import kotlinx.coroutines.CoroutineScope

internal class OnUpdateCallStatusAction(
    private val action: CallStatusAction,
    private val viewModel: HomeViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LogUtils.logError("HomeViewModel", "onUpdateCallStatus $action")

        viewModel.mutableUiState.postValue(UiState.Loading(true))
        HomeScreenRefresher.reset()

        // The when is used as an expression, so it must cover every CallStatusAction; a new value
        // needs a branch here.
        val result: Result<ApiError, Unit> = when (action) {
            CallStatusAction.LOGIN_PHONE -> {
                val loginResult = with(viewModel) { scope.await { viewModel.loginToPhone() } }
                // The flag is set after the login request returns, whatever its result, and before
                // that result is handled.
                viewModel.isInitialisingValnorel = true
                loginResult
            }

            CallStatusAction.SET_AWAY -> with(viewModel) { scope.await { viewModel.setAwayStatus(true, false) } }
            CallStatusAction.GO_OFFLINE -> {
                LogUtils.logError("HomeViewModel", "current phone status ${viewModel.phoneStatus?.toJson()}")
                // Phone-out is used unless the current status is already away
                val usePhoneOut = viewModel.phoneStatus !is PhoneStatus.Away
                // For example, with the status already Away this calls setAwayStatus(false,
                // false); with any other or null status it calls setAwayStatus(false, true).
                with(viewModel) { scope.await { viewModel.setAwayStatus(false, usePhoneOut) } }
            }
        }

        when (result) {
            is Result.Success -> viewModel.onCallStatusSuccess(action)
            is Result.Failure -> viewModel.onCallStatusError(result.error)
        }

    }
}
