/*
 * Reads the VerificationEmailCode through SessionModel and returns it unchanged, adding no checks
 * or conversion of its own.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.data.storage.VerificationEmailCode
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetVerificationCode @Inject constructor(private val sessionModel: SessionModel) {
    /**
     * Null when no code is stored.
     */
    operator fun invoke(): VerificationEmailCode? = sessionModel.getVerificationCode()
}
