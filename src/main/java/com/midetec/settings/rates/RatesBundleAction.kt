/*
 * Closed set of one-off commands for the rates bundle screen, each subtype carrying only the data
 * its popup or message needs.
 */
package com.midetec.settings.rates

import com.midetec.user.domain.model.UserAccount

sealed class RatesBundleAction {
    object CloseKeyboard : RatesBundleAction()
    /**
     * Only this variant also carries the proof-id status alongside the url and message.
     */
    data class ShowVerifyIdPopup(val matiUrl: String?, val status: UserAccount.ProofIdStatus, val message: String?) : RatesBundleAction()
    data class ShowPendingVerifyIdPopup(val message: String?) : RatesBundleAction()
    data class ShowRejectedVerifyIdPopup(val matiUrl: String?, val message: String?) : RatesBundleAction()
    data class ShowDeleteBundleConfirmation(val bundleId: String) : RatesBundleAction()
    object ShowUpdatedMessage : RatesBundleAction()
    data class ShowInvalidPriceSet(val min: String, val max: String) : RatesBundleAction()
}
