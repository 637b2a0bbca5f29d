/*
 * Resolves a named directory under external storage and its Images subfolder, creating whichever
 * is missing on each call.
 */
package com.midetec.common.io

import android.os.Environment
import java.io.File

object FileManagerUtil {

    /**
     * The result of mkdirs is not checked, so the File is returned whether or not the directory
     * now exists.
     */
    fun getRootFileDirectory(fileDirectory: String): File {
        val rootFileDirectory = File(Environment.getExternalStorageDirectory(), fileDirectory)
        if (!rootFileDirectory.exists()) {
            rootFileDirectory.mkdirs()
        }
        return rootFileDirectory
    }

    fun getImagesFileDirectory(fileDirectory: String): File {
        // Goes through getRootFileDirectory first, so the parent exists; for example, ".MideTec"
        // gives <external>/.MideTec/Images.
        val imagesFileDirectory = File(getRootFileDirectory(fileDirectory), "Images")
        if (!imagesFileDirectory.exists()) {
            imagesFileDirectory.mkdirs()
        }
        return imagesFileDirectory
    }
}
