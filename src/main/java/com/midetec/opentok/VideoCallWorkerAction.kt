/*
 * Commands the worker view model emits; its single case holds what joining an OpenTok session
 * needs.
 */
package com.midetec.opentok

sealed class VideoCallWorkerAction {
    data class ConnectToOpenTokRoom(
        val apiKey: String,
        val sessionId: String,
        val token: String,
        val username: String) : VideoCallWorkerAction()
}
