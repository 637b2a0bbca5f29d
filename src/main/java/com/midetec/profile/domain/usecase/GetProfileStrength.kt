/*
 * Fetches the ProfileStrength from ProfileModel and passes its success or ApiError result straight
 * through to the caller.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import com.midetec.profile.domain.model.ProfileStrength
import javax.inject.Inject

class GetProfileStrength @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(): Result<ApiError, ProfileStrength> = profileModel.getProfileStrength()
}
