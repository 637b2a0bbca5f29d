/*
 * Three possible presence states for OpenTok: offline, online or busy.
 */
package com.midetec.opentok.domain

enum class OpenTokOnlineState {

    OFFLINE,
    ONLINE,
    BUSY
}
