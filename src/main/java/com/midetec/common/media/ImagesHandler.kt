package com.midetec.common.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.midetec.common.log.LogUtils
import com.midetec.common.media.data.storage.ImagesStorage
import java.io.File

/**
 * Builds the intents that take or pick a photo, and turns what comes back into a file path that
 * can be uploaded.
 */
class ImagesHandler(
    private val context: Context,
    private val imagesStorage: ImagesStorage
) {

    private var capturedPhoto: File? = null
    private var copiedFiles = 0

    /**
     * The camera writes the photo into a new file of [imagesStorage]; [handlePhotoCaptured] gives
     * its path once the camera returns.
     */
    fun generateTakePhotoIntent(): Intent {
        val photo = imagesStorage.createImageFile()
        capturedPhoto = photo
        val photoUri = FileProvider.getUriForFile(context, "${context.packageName}$AUTHORITY_SUFFIX", photo)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    fun generatePhotoGalleryIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }

    fun handlePhotoCaptured(): String = capturedPhoto?.absolutePath ?: ""

    /**
     * A file Uri gives its own path; picked content is copied into the app's cache first, under
     * the extension of its type. "" when the content cannot be read.
     */
    fun handleUriImage(uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: DEFAULT_EXTENSION
        return try {
            FileMediaUtils.copy(context, uri, (copiedFiles++).toString(), extension) ?: ""
        } catch (e: Exception) {
            LogUtils.logError(TAG, "handleUriImage failed for $uri: $e")
            ""
        }
    }

    companion object {
        private const val TAG = "ImagesHandler"
        private const val AUTHORITY_SUFFIX = ".fileprovider"
        private const val DEFAULT_EXTENSION = "jpg"
    }
}
