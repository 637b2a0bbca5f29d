/*
 * Requests one page of followers from UserModel.getFollowers, passing page and limit through
 * unchanged; a failure carries UserFollowersError and a success carries UserFollowers.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserFollowers
import com.midetec.user.domain.model.UserFollowersError
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetUserFollowers @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(page: Int, limit: Int): Result<UserFollowersError, UserFollowers> {
        return userModel.getFollowers(page, limit)
    }
}
