/*
 * Errors of thread actions, where Unknown, a singleton object, is the only case.
 */
package com.midetec.messages.domain.model

sealed class MessagingThreadActionError {

    object Unknown : MessagingThreadActionError()

}
