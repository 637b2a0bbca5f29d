/*
 * Names the actions a messaging thread can take: delete, undo delete and mark unread.
 */
package com.midetec.messages.domain.model

enum class MessagingThreadAction {

    DELETE,
    UNDO_DELETE,
    MARK_UNREAD

}
