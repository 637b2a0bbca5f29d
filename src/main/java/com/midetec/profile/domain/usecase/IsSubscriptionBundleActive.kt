/*
 * Reports whether a subscription is active. A cached price above zero answers true without a
 * fetch; otherwise the fetched bundles decide.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.profile.data.api.SubscriptionError
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject

class IsSubscriptionBundleActive @Inject constructor(
    private val model: ProfileModel
) {
    operator fun invoke(): Result<SubscriptionError, Boolean> {
        val cachedPrice = model.getCachedSubscriptionPrice()
        return if (cachedPrice > 0.0) {
            Result.Success(true)
        } else {
            // A failed fetch is returned as it is, and a successful one gives true only when
            // subscriptionRate is above 0.0.
            when (val subscriptionBundle = model.getSubscriptionBundles()) {
                is Result.Failure -> subscriptionBundle
                is Result.Success -> Result.Success(subscriptionBundle.value.subscriptionRate > 0.0)
            }
        }
    }
}
