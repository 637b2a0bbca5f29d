/*
 * String constants used as names and values for logged events: action names, numeric event codes,
 * service codes and data labels. The event and service codes are short digit strings, so constants
 * in different groups share values. For example, EVENT_PUSH_NOTIFICATION_RECEIVED and SERVICE_VOIP
 * are both "1", and only the field they are logged in tells them apart.
 */
package com.midetec.common.util

object LogEventConstants {
    // Action
    const val ACTION_GO_ONLINE = "Action Go Online"
    const val ACTION_GO_OFFLINE = "Action Go Offline"
    const val ACTION_GO_AWAY = "Action Go Away"

    const val EVENT_PUSH_NOTIFICATION_RECEIVED = "1"
    const val EVENT_CONNECTED_TO_SERVICE = "2"
    const val EVENT_DISCONNECTED_FROM_SERVICE = "3"
    const val EVENT_INCOMING_CALL = "4"
    const val EVENT_VOICE_CALL_SETUP = "5"

    const val SERVICE_VOIP = "1"
    const val SERVICE_VONAGE_VIDEO_CALLS = "2"

    // Data
    const val DATA_CALL_ACCEPTED = "Call Accepted"
    const val DATA_CALL_REJECTED = "Call Rejected"
    const val DATA_MISSING_PERMISSION = "Missing Call Permissions"
    const val DATA_VALNOREL_ACTIVATION_SUCCESS = "Valnorel Activation Success"
    const val DATA_VALNOREL_ACTIVATION_FAILED = "Valnorel Activation Failed"

    /**
     * Labels for the line test steps, from VoIP readiness through errors to the end of the test.
     */
    const val DATA_LINE_TEST_VOIP_READY = "Line Test VoIP Ready"
    const val DATA_LINE_TEST_ERROR_REQUEST_VOIP = "Line Test Error - Request VoIP"
    const val DATA_LINE_TEST_ERROR_LINE_TEST = "Line Test Error - Line Test"
    const val DATA_LINE_TEST_CALL_INCOMING = "Line Test Call Incoming"
    /**
     * The logged text reads "Completed" even though the constant name says ended.
     */
    const val DATA_LINE_TEST_ENDED = "Line Test Completed"
}
