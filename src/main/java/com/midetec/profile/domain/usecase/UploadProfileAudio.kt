/*
 * Uploads a list of audio file paths for an operator through ProfileModel along with the chunk
 * configuration, and returns an UploadAudioResult or ApiError.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.data.api.UploadAudioResult
import com.midetec.profile.domain.model.AudioChunkConfiguration
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject

class UploadProfileAudio @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(
        operatorId: String,
        paths: List<String>,
        audioChunkConfiguration: AudioChunkConfiguration
    ): Result<ApiError, UploadAudioResult> {
        // Named arguments keep the three values tied to the right parameters even if the model's
        // parameter order changes.
        return profileModel.uploadAudio(
            operatorId = operatorId,
            paths = paths,
            audioChunkConfiguration = audioChunkConfiguration
        )
    }
}
