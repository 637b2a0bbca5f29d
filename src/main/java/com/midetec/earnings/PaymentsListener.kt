/*
 * Callbacks for picking a statement entry or an account.
 */
package com.midetec.earnings

import com.midetec.earnings.domain.model.Payment

interface PaymentsListener {
    fun onPaymentSelected(payment: EarningItems.StatementItem)
    fun onAccountSelected(account: Payment.Account)
}
