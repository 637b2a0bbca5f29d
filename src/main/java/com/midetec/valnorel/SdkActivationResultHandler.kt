/*
 * Sets the VoIP setup screen to ReadyToCall or SdkFailed from the activation flag, then sends a
 * matching event through the view model.
 */
package com.midetec.valnorel

import com.midetec.common.log.LogUtils

// Updates the screen state and logs the outcome of the SDK activation.
class SdkActivationResultHandler(
    private val viewModel: VoipCallSetupViewModel,
    private val success: Boolean,
) {
    suspend operator fun invoke() {
        // This logs at error level on success as well as on failure.
        LogUtils.logError("VoipCallSetupViewModel", "onSdkActivationResult $success")
        if (success) {
            viewModel._voipScreenState.value = VoipCallSetupScreenState.ReadyToCall
        } else {
            viewModel._voipScreenState.value = VoipCallSetupScreenState.SdkFailed
        }
        val eventMessage = if (success) {
            "Valnorel Activation Success"
        } else {
            "Valnorel Activation Failed"
        }
        // The screen state is already set when this event is logged.
        viewModel.logEvents(eventMessage)
    }
}
