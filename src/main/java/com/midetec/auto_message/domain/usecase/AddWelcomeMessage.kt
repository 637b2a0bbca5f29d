/*
 * Calls editAutoMessage on AutoMessagesModel with the text and the Long attachment ids, and
 * returns its Result.
 */
package com.midetec.auto_message.domain.usecase

import com.midetec.auto_message.domain.model.AutoMessagesModel
import javax.inject.Inject

class AddWelcomeMessage @Inject constructor(
    private val model: AutoMessagesModel
) {

    operator fun invoke(message: String, attachments: List<Long>) =
        model.editAutoMessage(message, attachments)
}
