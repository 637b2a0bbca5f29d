/*
 * Use case that returns the Intent ImagesHandler.generatePhotoGalleryIntent builds, with no logic
 * of its own.
 */
package com.midetec.common.media.domain.usecase

import android.content.Intent
import com.midetec.common.media.ImagesHandler
import javax.inject.Inject

class GetPhotoGalleryIntent @Inject constructor(private val imagesHandler: ImagesHandler) {
    operator fun invoke(): Intent = imagesHandler.generatePhotoGalleryIntent()
}
