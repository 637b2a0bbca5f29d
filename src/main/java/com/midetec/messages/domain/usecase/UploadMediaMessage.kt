/*
 * Uploads one media file for a message, choosing the MessagesModel upload call by UploadMediaType.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesModel
import com.midetec.messages.domain.model.UploadMessageError
import javax.inject.Inject

class UploadMediaMessage @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(targetId: Long?, partnerId: Long, path: String, mediaType: UploadMediaType, isAutoMessage: Boolean): Result<UploadMessageError, Long> {
        // The when covers every value of the enum, so adding a new type forces a new branch here.
        return when (mediaType) {
            UploadMediaType.PHOTO -> messagesModel.uploadPhoto(targetId, partnerId, path, isAutoMessage)
            UploadMediaType.VIDEO -> messagesModel.uploadVideo(targetId, partnerId, path, isAutoMessage)
            // Audio takes no isAutoMessage argument, so that flag is dropped. targetId may be null
            // for all three types and is passed on as given.
            UploadMediaType.AUDIO -> messagesModel.uploadAudio(targetId, partnerId, path)
        }
    }
}
