package com.midetec.login.domain.usecase

import com.midetec.login.data.storage.VerificationEmailCode
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetVerificationCode @Inject constructor(private val sessionModel: SessionModel) {
    /**
     * Declared non-null, so callers need no null check on the code.
     */
    operator fun invoke(): VerificationEmailCode = sessionModel.getVerificationCode()
}
