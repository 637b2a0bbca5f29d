/*
 * Payment summary: pending and next amounts, an optional next date, frequency, per-account filter
 * labels and the payment list.
 */
package com.midetec.earnings.domain.model

import org.threeten.bp.LocalDateTime

data class Payments(
    val pending: String,
    val nextPayment: String,
    val nextPaymentDate: LocalDateTime?,
    val frequency: String,
    val accountFilter: Map<Payment.Account, String>,
    val items: List<Payment>
)
