/*
 * Use case that returns the Intent from ImagesHandler.generateTakePhotoIntent, adding no logic of
 * its own.
 */
package com.midetec.common.media.domain.usecase

import android.content.Intent
import com.midetec.common.media.ImagesHandler
import javax.inject.Inject

class GetTakePhotoIntent @Inject constructor(private val imagesHandler: ImagesHandler) {
    operator fun invoke(): Intent = imagesHandler.generateTakePhotoIntent()
}
