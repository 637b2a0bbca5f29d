/*
 * Tells whether SIP calling can be used for the stored account.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.user.domain.model.UserModel

import javax.inject.Inject

class IsSipEnabled @Inject constructor(
    private val userModel: UserModel
) {

    operator fun invoke(): Boolean {
        val storedAccount = userModel.getStoredAccount() ?: return false
        // Both the phone flag and a non-null SIP account are required; either one alone gives
        // false.
        return storedAccount.isPhoneEnabled && storedAccount.sipAccount != null
    }
}
