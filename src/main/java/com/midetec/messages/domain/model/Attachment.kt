/*
 * A picked media file, given by its absolute path and media kind.
 */
package com.midetec.messages.domain.model

data class Attachment(
        val path: String, //File absolute path
        val type: Type
) {
    enum class Type {
        PHOTO,
        VIDEO,
        AUDIO,
        OTHER
    }
}
