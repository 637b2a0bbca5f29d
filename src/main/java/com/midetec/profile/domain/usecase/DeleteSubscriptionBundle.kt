/*
 * Deletes the subscription bundle with the given id through ProfileModel and hands back its
 * ApiError-or-Unit result without change.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class DeleteSubscriptionBundle @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(bundleId: String): Result<ApiError, Unit> {
        return profileModel.deleteSubscriptionBundle(bundleId)
    }
}
