/*
 * Passes the bundle duration and percentage strings to ProfileModel to create a subscription
 * bundle, and returns its ApiError-or-Unit result unchanged.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class CreateSubscriptionBundle @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(bundleDuration: String, bundlePercentage: String): Result<ApiError, Unit> {
        return profileModel.createSubscriptionBundles(bundleDuration, bundlePercentage)
    }
}
