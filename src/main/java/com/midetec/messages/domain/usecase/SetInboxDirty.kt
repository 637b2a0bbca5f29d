/*
 * Sets the inbox dirty state in MessagesModel to the given value and returns what updateDirtyState
 * returns.
 */
package com.midetec.messages.domain.usecase

import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class SetInboxDirty @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(isDirty: Boolean) = messagesModel.updateDirtyState(isDirty)
}
