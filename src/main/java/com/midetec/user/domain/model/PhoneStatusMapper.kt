/*
 * Drops the message from a PhoneStatus and maps each case to the PhoneStatusState of the same
 * name.
 */
package com.midetec.user.domain.model

object PhoneStatusMapper {
    fun map(status: PhoneStatus): PhoneStatusState =
        when (status) {
            is PhoneStatus.LoggedIn -> PhoneStatusState.LoggedIn
            is PhoneStatus.LoggedOut -> PhoneStatusState.LoggedOut
            is PhoneStatus.Away -> PhoneStatusState.Away
            is PhoneStatus.Busy -> PhoneStatusState.Busy
            is PhoneStatus.SetUp -> PhoneStatusState.SetUp
            // Object case, matched by equality, and a new subclass breaks this exhaustive when.
            PhoneStatus.Unknown -> PhoneStatusState.Unknown
        }
}
