/*
 * Sealed set of phone states: every case except Unknown carries an optional message, and
 * PhoneStatusMapper maps them onto the parcelable PhoneStatusState enum.
 */
package com.midetec.user.domain.model

sealed class PhoneStatus {
    data class LoggedOut(
        val message: String?,
    ) : PhoneStatus()

    data class LoggedIn(
        val message: String?,
    ) : PhoneStatus()

    data class Busy(
        val message: String?,
    ) : PhoneStatus()

    data class Away(
        val message: String?,
    ) : PhoneStatus()

    data class SetUp(
        val message: String?,
    ) : PhoneStatus()

    object Unknown : PhoneStatus()
}
