/*
 * Returns the Twitter API credentials that SessionModel provides, or null when it provides none;
 * no error type is involved.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.data.storage.TwitterApiCredentials
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetTwitterCredentials @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(): TwitterApiCredentials? = sessionModel.getTwitterCredentials()
}
