/*
 * Copies content behind a Uri into the app cache directory using an 8 KiB buffer and reports the
 * copied file's absolute path.
 */
package com.midetec.common.media

import android.content.Context
import android.net.Uri
import com.midetec.common.android.getFileName
import com.midetec.common.log.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.extension

object FileMediaUtils {

    private const val BUFFER_SIZE = 8 * 1024

    /**
     * Returns null when the resolver gives no descriptor; otherwise it writes
     * cacheDir/video<index>.<extension>, replacing any earlier file with the same index and
     * extension.
     */
    @Throws(IOException::class)
    fun copy(context: Context, fileUri: Uri, index: String, extension: String): String? {
        var path: String? = null
        context.contentResolver.openFileDescriptor(fileUri, "r",
            null)?.use { parcelFileDescriptor ->
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            // The display name is only logged; the output file name does not use it.
            val tempName = context.contentResolver.getFileName(fileUri)
            LogUtils.logError("FileMediaUtils", "tempName: $tempName")
            val outputFile = File(context.cacheDir, "video$index.$extension")
            val outputStream = FileOutputStream(outputFile)
            // The nested use blocks close both streams even if the copy throws.
            inputStream.use { outputStream.use { copy(inputStream, outputStream) } }
            path = outputFile.absolutePath
        }
        return path
    }

    @Throws(IOException::class)
    private fun copy(inputStream: InputStream, outputStream: OutputStream): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(BUFFER_SIZE)
        var bytes = inputStream.read(buffer)
        // read returns -1 at end of stream, and this loop also stops if a read returns 0.
        while (bytes > 0) {
            outputStream.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = inputStream.read(buffer)
        }
        return bytesCopied
    }

    /**
     * Gives the text after the last dot in the file name, or an empty string if there is none.
     */
    fun getExtension(file: File) = file.extension
}
