/*
 * Removes the social entry with the given id through ProfileModel and returns its ApiError-or-Unit
 * result unchanged.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class RemoveProfileSocials @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(socialId: String): Result<ApiError, Unit> {
        return profileModel.removeProfileSocial(socialId)
    }
}
