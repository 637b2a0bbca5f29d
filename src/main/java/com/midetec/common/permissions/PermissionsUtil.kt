package com.midetec.common.permissions

import android.Manifest
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

object PermissionsUtil {

    /**
     * Picking or taking photos and videos for messages, posts and the profile.
     */
    fun hasMessagingThreadPermissions(context: Context): Boolean =
        EasyPermissions.hasPermissions(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

    /**
     * Voice calls and audio recording.
     */
    fun hasValnorelPermissions(context: Context): Boolean =
        EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
}
