/*
 * Use case that returns the path string ImagesHandler.handlePhotoCaptured gives for a captured
 * photo.
 */
package com.midetec.common.media.domain.usecase

import com.midetec.common.media.ImagesHandler
import javax.inject.Inject

class GetPathFromCamera @Inject constructor(private val imagesHandler: ImagesHandler) {
    operator fun invoke(): String = imagesHandler.handlePhotoCaptured()
}
