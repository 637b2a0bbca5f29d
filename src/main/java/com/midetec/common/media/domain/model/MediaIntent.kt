/*
 * Pairs an optional Intent with a request code that tells camera from gallery.
 */
package com.midetec.common.media.domain.model

import android.content.Intent

data class MediaIntent(val intent: Intent?, val requestCode: Int) {
    companion object {
        const val REQUEST_PHOTO = 1
        const val REQUEST_GALLERY = 2
    }
}
