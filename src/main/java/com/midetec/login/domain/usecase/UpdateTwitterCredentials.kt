package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

/**
 * Updates the Twitter credentials through the session model
 */
class UpdateTwitterCredentials @Inject constructor(private val sessionModel: SessionModel) {
    /**
     * The return type follows SessionModel.updateTwitterCredentials, and no arguments are needed.
     */
    operator fun invoke() = sessionModel.updateTwitterCredentials()
}
