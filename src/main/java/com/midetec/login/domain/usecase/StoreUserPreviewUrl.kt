/*
 * Loads the user account through GetUserAccount and, when that succeeds, saves the account's
 * external URL as the preview URL in SessionModel.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.login.domain.model.SessionModel
import com.midetec.user.domain.usecase.GetUserAccount
import javax.inject.Inject

class StoreUserPreviewUrl @Inject constructor(
    private val getUserAccount: GetUserAccount,
    private val sessionModel: SessionModel
) {
    operator fun invoke() {
        // A failed account lookup or a null externalUrl leaves the stored preview URL as it was,
        // and no error reaches the caller.
        when (val userAccountResult = getUserAccount()) {
            is Result.Failure -> nothing()
            is Result.Success -> userAccountResult.value.externalUrl?.let {
                sessionModel.saveUserPreviewUrl(it)
            }
        }
    }
}
