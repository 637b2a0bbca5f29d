/*
 * Fetches auto-message data through AutoMessagesModel.getAutoMessage and returns its Result
 * unchanged.
 */
package com.midetec.auto_message.domain.usecase

import com.midetec.auto_message.domain.model.AutoMessagesModel
import javax.inject.Inject

class GetWelcomeMessage @Inject constructor(private val model: AutoMessagesModel) {

    operator fun invoke() = model.getAutoMessage()
}
