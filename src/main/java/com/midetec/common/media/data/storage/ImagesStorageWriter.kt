package com.midetec.common.media.data.storage

import com.midetec.common.io.FileManagerUtil
import com.midetec.common.media.FileConfig
import java.io.File

/**
 * Keeps photos in the Images folder of the app's directory on the device storage.
 */
class ImagesStorageWriter : ImagesStorage {

    override fun createImageFile(): File {
        val directory = FileManagerUtil.getImagesFileDirectory(FileConfig.fileDirectory)
        return File(directory, "photo_${System.currentTimeMillis()}.jpg").apply { createNewFile() }
    }
}
