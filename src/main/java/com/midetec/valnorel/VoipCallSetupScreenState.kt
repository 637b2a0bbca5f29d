/*
 * Closed set of screen states, so an exhaustive when over them needs no else branch.
 */
package com.midetec.valnorel

sealed class VoipCallSetupScreenState {
    object Initial : VoipCallSetupScreenState()

    object Loading : VoipCallSetupScreenState()

    object ReadyToCall : VoipCallSetupScreenState()

    /**
     * Only state carrying data; instances with the same flag are equal.
     */
    data class LineSuccess(val hasMidetecProfile: Boolean) : VoipCallSetupScreenState()

    object SdkFailed : VoipCallSetupScreenState()

    object RetryCall : VoipCallSetupScreenState()
}
