/*
 * Closed set of messaging failures: a generic unknown error or an authentication failure.
 */
package com.midetec.messages.domain.model

sealed class MessagesError {
    object Unknown : MessagesError()
    object Authentication : MessagesError()
}
