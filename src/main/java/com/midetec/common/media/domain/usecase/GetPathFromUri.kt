/*
 * Use case that turns an image Uri into a path string through ImagesHandler.handleUriImage.
 */
package com.midetec.common.media.domain.usecase

import android.net.Uri
import com.midetec.common.media.ImagesHandler
import javax.inject.Inject

class GetPathFromUri @Inject constructor(private val imagesHandler: ImagesHandler) {
    operator fun invoke(uri: Uri): String = imagesHandler.handleUriImage(uri)
}
