/*
 * Selects the viewer branch; the constant names are what travels in parcels.
 */
package com.midetec.common.media.view

enum class MediaViewerType {
    PHOTO,
    VIDEO,
    AUDIO
}
