/*
 * Sends the new bio text to ProfileModel and returns its ApiError-or-Unit result as it is.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class UpdateProfileBio @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(bio: String): Result<ApiError, Unit> {
        return profileModel.updateBio(bio)
    }
}
