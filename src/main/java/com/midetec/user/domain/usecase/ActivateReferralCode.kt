/*
 * Delegates referral-code activation to the injected UserModel and returns its result unchanged: a
 * failure carries Unit and a success carries UserAccount.Referrals.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class ActivateReferralCode @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Result<Unit, UserAccount.Referrals> {
        return userModel.activateReferralCode()
    }
}
