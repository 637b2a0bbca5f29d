/*
 * Maps the result of GetPhoneStatus to a yes or no answer on whether the user can currently
 * receive calls, so callers only need a Boolean.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.usecase.GetPhoneStatus

import javax.inject.Inject

class IsUserTakingCalls @Inject constructor(private val getPhoneStatus: GetPhoneStatus) {

    /**
     * A failed status lookup counts as not taking calls, so an error never makes the user look
     * available; on success the status type decides, with LoggedOut, SetUp and Unknown also giving
     * false.
     */
    operator fun invoke(): Boolean =
        when (val result = getPhoneStatus()) {
            is Result.Success -> handleSuccess(result.value)
            is Result.Failure -> false
        }

    // Logged in, away and busy users still take calls
    private fun handleSuccess(phoneStatus: PhoneStatus) =
        when (phoneStatus) {
            is PhoneStatus.LoggedIn -> true
            is PhoneStatus.Away -> true
            is PhoneStatus.Busy -> true
            is PhoneStatus.LoggedOut -> false
            is PhoneStatus.SetUp -> false
            PhoneStatus.Unknown -> false
        }
}
