/*
 * Loads the operator's subscription bundles through ProfileModel; unlike the profile use cases
 * here, a failure comes back as SubscriptionError rather than ApiError.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.profile.data.api.SubscriptionError
import com.midetec.profile.domain.model.OperatorSubscriptions
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject

class GetSubscriptionBundle @Inject constructor(
    private val model: ProfileModel
) {
    operator fun invoke(): Result<SubscriptionError, OperatorSubscriptions> {
        return model.getSubscriptionBundles()
    }
}
