/*
 * Immutable value holding an upload's part count, total file size and identifier.
 */
package com.midetec.profile.domain.model

data class AudioChunkConfiguration(
    val totalParts: Int,
    val totalFileSize: Long,
    val uploadIdentifier: String,
)
