/*
 * Forwards a social entry's id, username, follower count text and the EditProfileAction to
 * ProfileModel, which applies them according to that action; its ApiError-or-Unit result is
 * returned as it is.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.EditProfileAction
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class UpdateProfileSocials @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(
        socialId: String,
        username: String,
        followers: String,
        action: EditProfileAction
    ): Result<ApiError, Unit> {
        return profileModel.editProfileSocials(socialId, username, followers, action)
    }
}
