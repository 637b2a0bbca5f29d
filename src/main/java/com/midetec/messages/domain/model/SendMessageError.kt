/*
 * Names the failure cases for sending; only Unknown carries an optional error string.
 */
package com.midetec.messages.domain.model

sealed class SendMessageError {

    object Authentication : SendMessageError()

    object EncryptionFailed : SendMessageError()

    data class Unknown(val error: String? = null) : SendMessageError()
}
