/*
 * Turns a line test status into the VoIP setup screen state: success shows the line-success screen
 * and then marks the user dirty, while the listed non-success statuses show retry.
 */
package com.midetec.valnorel

import com.midetec.common.log.LogUtils
import com.midetec.valnorel.domain.model.VoIPLineTestResult
import kotlinx.coroutines.CoroutineScope

suspend fun VoipCallSetupViewModel.updateLineTestStatus(scope: CoroutineScope, status: VoIPLineTestResult.Status) {
    LogUtils.logError("VoipCallSetupViewModel", "updateLineTestStatus: $status")
    // Fetched before branching, so it runs even for statuses that lead to retry.
    val hasSosProfile = scope.await { hasMidetecProfile() }

    when (status) {
        VoIPLineTestResult.Status.SUCCESS -> {
            _voipScreenState.value = VoipCallSetupScreenState.LineSuccess(hasSosProfile)

            scope.await {
                setUserDirty()
            }
        }

        // Pending and requested also count as retry; any status not listed leaves the state
        // unchanged.
        VoIPLineTestResult.Status.PENDING,
        VoIPLineTestResult.Status.FAILED,
        VoIPLineTestResult.Status.REJECTED,
        VoIPLineTestResult.Status.SIP_SERVER,
        VoIPLineTestResult.Status.NO_VOIP,
        VoIPLineTestResult.Status.REQUESTED,
        VoIPLineTestResult.Status.UNKNOWN -> _voipScreenState.value = VoipCallSetupScreenState.RetryCall

        else -> Unit
    }
}
