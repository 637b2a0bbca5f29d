/*
 * Hands the price to ProfileModel to save and returns the model's ApiError-or-Unit result without
 * change.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class SaveSubscriptionPrice @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(price: Double): Result<ApiError, Unit> {
        return profileModel.saveSubscriptionPrice(price)
    }
}
