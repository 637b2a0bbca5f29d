/*
 * Uploads the image at the path through ProfileModel's uploadPhoto with the flag set to false,
 * whereas UploadHeaderPhoto passes true.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class UploadProfilePhoto @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(path: String): Result<ApiError, Unit> {
        return profileModel.uploadPhoto(false, path)
    }
}
