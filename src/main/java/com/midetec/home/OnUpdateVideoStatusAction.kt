/*
 * Performs one video status change chosen at construction: after posting loading and resetting the
 * screen refresher, it maps the action to a numeric status, awaits the view model update, then on
 * success notifies the session center.
 */
package com.midetec.home

import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.home.renderer.VideoStatusAction
import com.midetec.opentok.domain.OpenTokNotificationCenter
import kotlinx.coroutines.CoroutineScope

internal class OnUpdateVideoStatusAction(
    private val action: VideoStatusAction,
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LogUtils.logError("HomeViewModel", "onUpdateVideoStatus $action")
        viewModel.mutableUiState.postValue(UiState.Loading(true))
        HomeScreenRefresher.reset()

        // 0 = offline, 1 = available
        val status = when (action) {
            // GO_OFFLINE and AWAY both send 0; only GO_OFFLINE triggers a disconnect notification
            // below.
            VideoStatusAction.GO_OFFLINE,
            VideoStatusAction.AWAY -> 0
            VideoStatusAction.LOGIN -> 1
        }

        val success =
            with(viewModel) { scope.await { viewModel.updateVideoCallStatus(status) } }
        if (success) {
            viewModel.onVideoStatusSuccess()
            when (action) {
                VideoStatusAction.GO_OFFLINE -> OpenTokNotificationCenter.notifyDisconnectFromPublicSession()
                VideoStatusAction.LOGIN -> OpenTokNotificationCenter.notifyConnectToPublicSession()
                else -> nothing()
            }
        } else {
            // On failure no session notification is sent; an error state replaces the loading
            // state.
            viewModel.mutableUiState.postValue(UiState.Error())
        }
    }
}
