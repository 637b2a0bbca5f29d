/*
 * Builds a user-facing text that lists denied runtime permissions, one readable name per line, for
 * showing in a message.
 */
package com.midetec.common.permissions

import android.content.Context
import com.midetec.R

object PermissionsMapper {

    /**
     * An empty list gives an empty string, and every line, including the last, ends with a
     * newline.
     */
    fun toDeniedPermissionsMessage(context: Context, deniedPermissions: List<String>): String {
        val denied = StringBuilder()
        for (permission in deniedPermissions) {
            val name = mapPermissionName(context, permission)
            denied.run {
                // This is a substring check on the whole text built so far, so a repeated raw
                // name, or two permissions mapping to the same string, yields one line.
                if (!contains(name)) {
                    append("$name\n")
                }
            }
        }
        return denied.toString()
    }

    /**
     * Camera and read-storage permissions map to string resources, and any other permission name
     * is returned unchanged.
     */
    private fun mapPermissionName(context: Context, rawName: String): String {
        return when (rawName) {
            android.Manifest.permission.CAMERA -> context.getString(R.string.permission_camera)
            android.Manifest.permission.READ_EXTERNAL_STORAGE -> context.getString(R.string.permission_storage)
            else -> rawName
        }
    }
}
