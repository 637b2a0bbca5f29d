/*
 * Uploads the image at the path through ProfileModel's uploadPhoto with the flag set to true,
 * which is the one difference from UploadProfilePhoto.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class UploadHeaderPhoto @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(path: String): Result<ApiError, Unit> {
        return profileModel.uploadPhoto(true, path)
    }
}
