/*
 * Selects between taking a new photo and choosing one from the gallery.
 */
package com.midetec.common.media

enum class PhotoPickerType {
    PHOTO,
    GALLERY
}
