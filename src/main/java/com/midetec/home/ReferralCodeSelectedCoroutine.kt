/*
 * Handles a selected referral item: a referral with a link is shared, otherwise a code is
 * activated through the given scope and the outcome is posted as UI state and a one-off action.
 */
package com.midetec.home

import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.domain.model.HomeScreenRefresher

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.onReferralCodeSelectedCoroutine(
    scope: CoroutineScope,
    referral: HomeItem.Referral
) {
    LogUtils.logError("HomeViewModel", "onActivateReferralCode: ${referral.toJson()}")

    HomeScreenRefresher.reset()

    // A referral that already has a link is shared instead of activated
    if (referral.url.isNotEmptyOrNull()) {
        mutableAction.postValue(HomeViewModelContent.Action.ShareReferralLink(referral.url!!))
        return
    }

    // Loading is posted only on the activation path, so sharing a link leaves the UI state
    // unchanged.
    mutableUiState.postValue(UiState.Loading())

    // scope.await suspends until the activation call returns a Result, and each branch below maps
    // it to UI state.
    when (val result = scope.await { referralCodeSelectedResult() }) {
        is Result.Success -> {
            LogUtils.logError("HomeViewModel", "NEW referral: ${result.value.toJson()}")

            mutableUiState.postValue(UiState.Loaded)
            mutableAction.postValue(HomeViewModelContent.Action.ShowReferralSuccessMessage)

            // On success the refresher is reset a second time, the user is marked dirty and
            // onResume is called again.
            HomeScreenRefresher.reset()
            setUserDirty()
            onResume()
        }
        is Result.Failure -> {
            mutableUiState.postValue(UiState.Error())
        }
    }
}
