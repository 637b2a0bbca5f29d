/*
 * Enumerates three status actions: LOGIN, AWAY and GO_OFFLINE.
 */
package com.midetec.home.renderer

enum class VideoStatusAction {
    LOGIN,
    AWAY,
    GO_OFFLINE
}
