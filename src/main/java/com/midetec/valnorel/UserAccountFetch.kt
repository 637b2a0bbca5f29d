/*
 * Gives callers a suspendable handle on the view model's user-account lookup.
 */
package com.midetec.valnorel

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserAccountError

// Fetches the user account on create.
class UserAccountFetch(private val viewModel: VoipCallSetupViewModel) {
    /**
     * The Result holds either a UserAccountError or the UserAccount.
     */
    suspend operator fun invoke(): Result<UserAccountError, UserAccount> =
        viewModel.getUserAccount.invoke()
}
