package com.midetec.common.media.data.storage

import java.io.File

/**
 * Where photos taken with the camera are kept.
 */
interface ImagesStorage {
    /**
     * A new, empty file with a unique name for the next photo.
     */
    fun createImageFile(): File
}
