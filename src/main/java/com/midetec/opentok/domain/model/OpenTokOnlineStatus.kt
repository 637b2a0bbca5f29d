/*
 * Presence value carried by OpenTokUser: online, offline or busy.
 */
package com.midetec.opentok.domain.model

enum class OpenTokOnlineStatus {
    ONLINE, OFFLINE, BUSY
}
