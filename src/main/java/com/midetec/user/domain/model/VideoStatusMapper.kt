/*
 * Translates video call status into phone status: Offline becomes LoggedOut and Online becomes
 * LoggedIn.
 */
package com.midetec.user.domain.model

object VideoStatusMapper {

    fun map(status: VideoCallStatus) = when(status) {
        is VideoCallStatus.Offline -> PhoneStatusState.LoggedOut
        is VideoCallStatus.Online -> PhoneStatusState.LoggedIn
    }
}
