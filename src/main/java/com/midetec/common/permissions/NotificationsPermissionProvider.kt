package com.midetec.common.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Call and message alerts are notifications; from Android 13 on they need the user's runtime
 * permission, which is asked for here when it is missing.
 */
object NotificationsPermissionProvider {

    private const val NOTIFICATIONS_PERMISSION_REQUEST_ID = 33

    fun configure(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), NOTIFICATIONS_PERMISSION_REQUEST_ID)
        }
    }
}
