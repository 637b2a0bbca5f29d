/*
 * Sealed set of VoIP call setup actions, letting a when cover every case; some carry a message, a
 * key or min and max strings.
 */
package com.midetec.valnorel

sealed class VoipCallSetupAction {
    object ShowUpdatedMessage : VoipCallSetupAction()
    object InitialiseSdk : VoipCallSetupAction()
    object ShowNotificationsDisabledMessage : VoipCallSetupAction()
    data class ShowError(val message: String? = null) : VoipCallSetupAction()
    data class ShowVoipCallsHelp(val bckey: String) : VoipCallSetupAction()
    data class ShowInvalidPriceSet(val min: String, val max: String) : VoipCallSetupAction()
}
