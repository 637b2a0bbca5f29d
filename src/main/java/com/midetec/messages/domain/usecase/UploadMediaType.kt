/*
 * Lists the three media kinds that pick the upload call in UploadMediaMessage.
 */
package com.midetec.messages.domain.usecase

enum class UploadMediaType {
    VIDEO, PHOTO, AUDIO
}
