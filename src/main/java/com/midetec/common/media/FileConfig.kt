/*
 * Exposes the fixed storage directory name ".MideTec" as a read-only property.
 */
package com.midetec.common.media

object FileConfig {
    private const val DEVICE_STORAGE_DIRECTORY = ".MideTec"

    val fileDirectory: String
        get() = DEVICE_STORAGE_DIRECTORY
}
