package com.midetec.common.media.data.model

import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * What the picker returned: the files, and whether they come from the camera or the gallery.
 */
class EasyImageResult(
    val imageFiles: Array<out MediaFile>,
    val source: MediaSource
)
