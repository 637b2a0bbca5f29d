/*
 * Holds earning rows and the one-off actions the view model posts.
 */
package com.midetec.earnings

data class EarningsViewModelContent(
    val items: List<EarningItems>
) {
    sealed class Action {
        data class ShowPaymentDetail(val extras: PaymentDetailsActivity.Extras): Action()
        data class ShowError(val message: String? = null): Action()
    }
}
