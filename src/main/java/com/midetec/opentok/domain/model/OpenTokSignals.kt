/*
 * String constants for OpenTok signal types and payload keys, kept in one object so every use
 * shares the same text.
 */
package com.midetec.opentok.domain.model

object OpenTokSignals {

    /**
     * Signal type names are kept exactly as written; forceDisconnect starts lowercase, unlike the
     * others.
     */
    const val SIGNAL_OPENTOK_DETAILS = "UseTheseOpenTokDetails"
    const val SIGNAL_USER_IS_AWAY = "UserIsAway"
    const val SIGNAL_USER_STATUS_OFFLINE = "UpdateThisUserStatusAsOffline"
    const val SIGNAL_USER_STATUS_AVAILABLE = "UpdateThisUserStatusAsAvailable"
    const val SIGNAL_USER_STATUS_BUSY = "UpdateThisUserStatusAsBusy"
    const val SIGNAL_REQUEST_AUDIO = "RequestVideoCallAudio"
    const val SIGNAL_REQUEST_VIDEO = "RequestVideoCallVideo"
    const val SIGNAL_ACCEPT = "AcceptingVideoCall"
    const val SIGNAL_REJECT_BUSY = "RejectingVideoCallBusy"
    const val SIGNAL_REJECT = "RejectingVideoCall"
    const val SIGNAL_CALL_FORCE_DISCONNECT = "forceDisconnect"
    const val SIGNAL_CALL_ATTEMPT_ENDED = "CallAttemptEnded"
    const val SIGNAL_ERROR_CONNECTING = "ErrorConnecting"
    /**
     * Payload field keys are also kept as written; profileid is entirely lowercase.
     */
    const val PAYLOAD_CALL_TYPE = "callType"
    const val PAYLOAD_CALLER_PROFILE_NAME = "callerProfileName"
    const val PAYLOAD_PROFILE_ID = "profileid"
    const val PAYLOAD_REFERENCE = "reference"
}
