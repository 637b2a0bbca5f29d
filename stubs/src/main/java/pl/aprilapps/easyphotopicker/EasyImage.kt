// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker, not served here): opens the device's gallery or camera
// and hands back the picked file.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * The gallery is ACTION_GET_CONTENT, and its pick is copied into the cache. The camera is ACTION_IMAGE_CAPTURE or
 * ACTION_VIDEO_CAPTURE into a file made in the cache and shared through a FileProvider, which the app's manifest
 * declares with the authority "<package>.easyimage.fileprovider" and a cache-path for "EasyImage/". The app builds
 * it with both flags false, the only behaviour written here.
 */
class EasyImage private constructor(private val context: Context) {

    class Builder(private val context: Context) {
        fun setCopyImagesToPublicGalleryFolder(@Suppress("UNUSED_PARAMETER") copy: Boolean) = this

        fun allowMultiple(@Suppress("UNUSED_PARAMETER") allow: Boolean) = this

        fun build() = EasyImage(context)
    }

    private var cameraFile: File? = null

    fun openGallery(activity: Activity) = activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY)

    fun openGallery(fragment: Fragment) = fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY)

    fun openCameraForImage(activity: Activity) =
        activity.startActivityForResult(cameraIntent(MediaStore.ACTION_IMAGE_CAPTURE, "jpg"), REQUEST_CAMERA_IMAGE)

    fun openCameraForImage(fragment: Fragment) =
        fragment.startActivityForResult(cameraIntent(MediaStore.ACTION_IMAGE_CAPTURE, "jpg"), REQUEST_CAMERA_IMAGE)

    fun openCameraForVideo(fragment: Fragment) =
        fragment.startActivityForResult(cameraIntent(MediaStore.ACTION_VIDEO_CAPTURE, "mp4"), REQUEST_CAMERA_VIDEO)

    /** Reports the result of a request this picker started; other request codes are left alone. */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        callbacks: DefaultCallback
    ) {
        val source = when (requestCode) {
            REQUEST_GALLERY -> MediaSource.GALLERY
            REQUEST_CAMERA_IMAGE -> MediaSource.CAMERA_IMAGE
            REQUEST_CAMERA_VIDEO -> MediaSource.CAMERA_VIDEO
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            if (source != MediaSource.GALLERY) cameraFile?.delete()
            callbacks.onCanceled(source)
            return
        }
        try {
            val file = if (source == MediaSource.GALLERY) {
                copyToCache(activity, data?.data ?: throw IllegalStateException("The gallery returned no image"))
            } else {
                cameraFile?.takeIf { it.length() > 0 } ?: throw IllegalStateException("The camera saved no file")
            }
            callbacks.onMediaFilesPicked(arrayOf(MediaFile(file)), source)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
        }
    }

    private fun galleryIntent() =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    private fun cameraIntent(action: String, extension: String): Intent {
        val file = newFile(extension)
        cameraFile = file
        val uri = FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)
        return Intent(action)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    private fun copyToCache(activity: Activity, uri: Uri): File {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
        val file = newFile(extension ?: "jpg")
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    private fun newFile(extension: String): File {
        val folder = File(context.cacheDir, FOLDER).apply { mkdirs() }
        return File.createTempFile("ei_", ".$extension", folder)
    }

    private companion object {
        const val REQUEST_GALLERY = 34961
        const val REQUEST_CAMERA_IMAGE = 34962
        const val REQUEST_CAMERA_VIDEO = 34963
        const val FOLDER = "EasyImage"
        const val AUTHORITY_SUFFIX = ".easyimage.fileprovider"
    }
}
