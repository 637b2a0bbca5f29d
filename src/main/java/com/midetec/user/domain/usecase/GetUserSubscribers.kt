/*
 * Requests one page of subscribers of the given SubscribersType from UserModel.getSubscribers,
 * passing type, page and limit through unchanged and returning UserSubscribersError on failure or
 * UserSubscribers on success.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.home.SubscribersType
import com.midetec.user.domain.model.UserModel
import com.midetec.user.domain.model.UserSubscribers
import com.midetec.user.domain.model.UserSubscribersError
import javax.inject.Inject

class GetUserSubscribers @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(
        type: SubscribersType,
        page: Int,
        limit: Int
    ): Result<UserSubscribersError, UserSubscribers> {
        return userModel.getSubscribers(type, page, limit)
    }
}
