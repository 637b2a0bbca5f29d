/*
 * Registers the push token with the current user's account. register asks for the Firebase token
 * and the user account through awaitMultiple; it logs an error if the account lookup fails and
 * does nothing if only the token lookup fails. When both succeed, useToken starts another async
 * block that registers the token under the account id and then records the outcome through
 * updateFirebaseToken.
 */
package com.midetec.push_notifications

import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.push_notifications.domain.usecase.GetFirebaseToken
import com.midetec.push_notifications.domain.usecase.RegisterToken
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class TokenRegistrationWorkerPresenter @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val getFirebaseToken: GetFirebaseToken,
    private val getUserAccount: GetUserAccount,
    private val registerToken: RegisterToken,
    private val updateFirebaseToken: UpdateFirebaseToken
) : CoroutineExecutor {

    companion object {
        private const val TAG = "TokenRegistrationWPresenter"
    }

    fun register() {
        async {
            val (firebaseToken, userAccount) =
                awaitMultiple({ getFirebaseToken() }, { getUserAccount() })

            // The account result is checked first, so its error is logged even when the token
            // lookup also failed.
            when (userAccount) {
                is Result.Failure -> LogUtils.logError(TAG, "UserAccount is NULL")
                is Result.Success -> {
                    val userAccountValue = userAccount.value
                    when (firebaseToken) {
                        is Result.Success -> useToken(firebaseToken.value.token, userAccountValue)
                        is Result.Failure -> nothing()
                    }
                }
            }
        }
    }

    private fun useToken(token: String, userAccount: UserAccount) {
        async {
            // The account id is sent as its string form.
            val registerTokenResult = await { registerToken(token, userAccount.id.toString()) }

            // Every registration attempt that reaches this point records either true or false.
            when (registerTokenResult) {
                is Result.Failure -> updateFirebaseToken(false)
                is Result.Success -> updateFirebaseToken(true)
            }
        }
    }
}
