/*
 * Fetches ProfileInfo from ProfileModel and returns the result, success or ApiError, exactly as
 * the model produced it.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject

class GetProfileInfo @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(): Result<ApiError, ProfileInfo> = profileModel.getProfileInfo()
}
