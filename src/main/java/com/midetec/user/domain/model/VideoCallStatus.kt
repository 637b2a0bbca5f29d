/*
 * Two-state video call availability, Offline or Online, carrying no data.
 */
package com.midetec.user.domain.model

sealed class VideoCallStatus {
    object Offline: VideoCallStatus()
    object Online: VideoCallStatus()
}
