package com.midetec.common.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.midetec.R

/**
 * A screen that lets the user add media asks first where it comes from: a new capture or a file
 * already on the device. The chosen way runs; dismissing the chooser runs neither.
 */
interface WithMediaOptions {

  fun showPhotoOptions(context: Context, onCamera: () -> Unit, onGallery: () -> Unit) =
    showMediaOptions(context, R.string.media_option_camera, onCamera, R.string.media_option_gallery, onGallery)

  fun showPhotoOptions(fragment: Fragment, onCamera: () -> Unit, onGallery: () -> Unit) =
    showPhotoOptions(fragment.requireContext(), onCamera, onGallery)

  fun showVideoOptions(context: Context, onCamera: () -> Unit, onGallery: () -> Unit) =
    showMediaOptions(context, R.string.media_option_camera, onCamera, R.string.media_option_gallery, onGallery)

  fun showVideoOptions(fragment: Fragment, onCamera: () -> Unit, onGallery: () -> Unit) =
    showVideoOptions(fragment.requireContext(), onCamera, onGallery)

  fun showAudioOptions(context: Context, onRecord: () -> Unit, onFiles: () -> Unit) =
    showMediaOptions(context, R.string.media_option_record, onRecord, R.string.media_option_files, onFiles)

  fun showAudioOptions(fragment: Fragment, onRecord: () -> Unit, onFiles: () -> Unit) =
    showAudioOptions(fragment.requireContext(), onRecord, onFiles)

  /**
   * The app's page in the system settings, where a permission refused for good can be granted.
   */
  fun launchSettingsIntent(context: Context, packageName: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  private fun showMediaOptions(
    context: Context,
    captureLabel: Int,
    onCapture: () -> Unit,
    pickLabel: Int,
    onPick: () -> Unit
  ) {
    AlertDialog.Builder(context)
      .setItems(arrayOf(context.getString(captureLabel), context.getString(pickLabel))) { _, which ->
        if (which == 0) onCapture() else onPick()
      }
      .show()
  }
}
