/*
 * Decides whether the file at path must be split by comparing its size with the upload limit, and
 * logs both values.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.log.LogUtils
import com.midetec.common.util.FileHelper
import javax.inject.Inject

class ShouldFileSplit @Inject constructor(
    private val getMaxUploadSizeInMB: GetMaxUploadSizeInMB
) {
    operator fun invoke(path: String): Boolean {
        // Falls back to 20 when UserModel gives no limit.
        val maxSize = getMaxUploadSizeInMB()  ?: MAX_SIZE
        // A size that can't be read counts as needing a split.
        val fileSize = FileHelper.getFileSize(path) ?: return true
        LogUtils.logError("ShouldFileSplit", "fileSize: $fileSize for path: $path with maxSize $maxSize")
        // Equal sizes split too: with limit 20 and size 20, the result is true.
        return fileSize >= maxSize
    }
    companion object {
        private const val MAX_SIZE = 20
    }
}
