/*
 * Two upload outcomes: a Double progress value, or completion with a file path.
 */
package com.midetec.profile.data.api

sealed class UploadAudioResult {
    data class Progress(val value: Double) : UploadAudioResult()
    data class Complete(val filePath: String) : UploadAudioResult()
}
