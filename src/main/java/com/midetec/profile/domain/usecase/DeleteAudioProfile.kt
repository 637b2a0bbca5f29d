/*
 * Asks ProfileModel to delete the audio for the given operator id and returns its ApiError-or-Unit
 * result as it is.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class DeleteAudioProfile @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(operatorId: String): Result<ApiError, Unit> {
        return profileModel.deleteAudio(operatorId)
    }
}
