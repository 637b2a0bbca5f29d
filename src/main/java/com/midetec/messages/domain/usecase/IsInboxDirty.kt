/*
 * Reads the inbox dirty state through MessagesModel.isDirty and returns whatever the model
 * returns.
 */
package com.midetec.messages.domain.usecase

import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class IsInboxDirty @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke() = messagesModel.isDirty()
}
