/*
 * Fetches the account through UserModel.getAccount and returns its subscriber and follower counts
 * as a Pair, with subscribers first and followers second.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetSubscribersFollowersCount @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Pair<Int, Int> {
        val result = userModel.getAccount()
        when (result) {
            is Result.Success -> {
                val account = result.value
                // A null count becomes 0, and so does every count on Failure, so callers can't
                // tell an error from zero.
                val subscribers = account.subscribersCount ?: 0
                val followers = account.followersCount ?: 0
                return Pair(subscribers, followers)
            }
            is Result.Failure -> return Pair(0, 0)
        }
    }
}
