/*
 * Stores the pending-verification flag through SessionModel; IsPendingVerification reads it back
 * via isPendingVerification.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class SaveIsPendingVerification @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(isPending: Boolean) = sessionModel.saveIsPendingVerification(isPending)
}
