/*
 * Reports the pending-verification flag from SessionModel; SaveIsPendingVerification writes it
 * through saveIsPendingVerification.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class IsPendingVerification @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(): Boolean = sessionModel.isPendingVerification()
}
