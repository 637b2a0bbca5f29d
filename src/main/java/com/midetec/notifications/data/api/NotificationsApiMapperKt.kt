/*
 * Host and substring checks on notification links and content, both driven by
 * NotificationsApiMapper's constants.
 */
package com.midetec.notifications.data.api

import android.net.Uri

fun String.containsAllowedLinks(): Boolean {
    val host = Uri.parse(this).host ?: return false
    NotificationsApiMapper.ALLOWED_LINKS.forEach {
        // Hosts zoom.us and a.zoom.us pass, but myzoom.us does not; a string with no host after
        // Uri.parse returns false.
        if (host == it || host.endsWith(".$it")) {
            return true
        }
    }
    return false
}

fun String.isMideTecZoomLink(): Boolean {
    NotificationsApiMapper.ALLOWED_LINKS.forEach {
        if (this.contains(NotificationsApiMapper.ZOOM_LINK)) {
            return true
        }
    }
    return false
}
