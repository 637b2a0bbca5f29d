/*
 * Deletes the user's account by forwarding the selected reasons and free-text reason to UserModel.
 */
package com.midetec.settings.domain.usecase

import com.midetec.user.domain.model.AccountCancelationReasons
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class DeleteAccount @Inject constructor(
    private val userModel: UserModel
) {

    /**
     * Returns UserModel's Boolean result unchanged.
     */
    operator fun invoke(
        reasons: List<AccountCancelationReasons.Item>,
        otherReason: String,
    ): Boolean = userModel.deleteAccount(reasons, otherReason)
}
