package com.midetec.notifications.data.api

fun String.containsAllowedLinks(): Boolean {
    NotificationsApiMapper.ALLOWED_LINKS.forEach {
        if (this.contains(it)) {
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
