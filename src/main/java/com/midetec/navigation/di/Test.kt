/*
 * Hands an activity result to EasyImage, configured for single selection without copying into the
 * public gallery. The result goes to a callback that prints picker errors to the stack trace and
 * takes no action on cancellation or on picked files.
 */
package com.midetec.navigation.di

import android.app.Activity
import android.content.Intent
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class Test {
    fun gu(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity must be non-null; the !! throws a NullPointerException before any result is
        // handled.
        val easyImage =
            EasyImage.Builder(activity!!).setCopyImagesToPublicGalleryFolder(false).allowMultiple(false).build()

        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                override fun onCanceled(source: MediaSource) {}

                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource
                ) {
                }
            }
        )
    }
}
