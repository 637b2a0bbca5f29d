/*
 * Failures when sending a post, and Unknown optionally carries an error message.
 */
package com.midetec.posts.data.api

sealed class SendPostError {
    object EncryptionFailed : SendPostError()
    data class Unknown(val error: String? = null) : SendPostError()
}
