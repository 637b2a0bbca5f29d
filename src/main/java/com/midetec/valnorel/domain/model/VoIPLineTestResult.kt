package com.midetec.valnorel.domain.model

/**
 * Where the line test of the voice calls stands; UNKNOWN when the reply had no status or one the
 * app does not know.
 */
data class VoIPLineTestResult(val status: Status) {

    enum class Status {
        NO_VOIP,
        REQUESTED,
        PENDING,
        SUCCESS,
        FAILED,
        REJECTED,
        SIP_SERVER,
        UNKNOWN
    }
}
