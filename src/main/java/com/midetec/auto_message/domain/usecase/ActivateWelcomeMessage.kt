/*
 * Forwards an on/off flag to AutoMessagesModel.activateAutoMessage and returns its Result.
 */
package com.midetec.auto_message.domain.usecase

import com.midetec.auto_message.domain.model.AutoMessagesModel
import javax.inject.Inject

class ActivateWelcomeMessage @Inject constructor(
    private val model: AutoMessagesModel
) {

    operator fun invoke(isActive: Boolean) = model.activateAutoMessage(isActive)
}
