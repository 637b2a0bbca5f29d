/*
 * Uploads a local media file for a post, choosing the PostsModel upload method by media type. It
 * returns the model's UploadMessageError, or a Long on success.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.UploadMessageError
import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class UploadMediaPost @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(path: String, mediaType: UploadMediaType): Result<UploadMessageError, Long> {
        // The when has no else branch, so each UploadMediaType value must have its own upload
        // call.
        return when(mediaType) {
            UploadMediaType.AUDIO -> postsModel.uploadAudio(path)
            UploadMediaType.PHOTO -> postsModel.uploadPhoto(path)
            UploadMediaType.VIDEO -> postsModel.uploadVideo(path)
        }
    }

}
