/*
 * Enumerates four media kinds: video, photo, GIF and an UNKNOWN value.
 */
package com.midetec.messages.domain.model

enum class MessageMediaType {
    VIDEO, PHOTO, GIF, UNKNOWN
}
