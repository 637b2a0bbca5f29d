/*
 * Models upload failure with a single Unknown case carrying no detail.
 */
package com.midetec.messages.domain.model

sealed class UploadMessageError {
    object Unknown : UploadMessageError()
}
