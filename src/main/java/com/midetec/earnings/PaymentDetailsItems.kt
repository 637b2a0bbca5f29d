/*
 * Row types for the payment details list: a single summary header, or a label and value pair.
 */
package com.midetec.earnings

import com.midetec.earnings.domain.model.Payment

sealed class PaymentDetailsItems {
    data class Header(val date: String,
                      val total: String,
                      val state: Payment.Status) : PaymentDetailsItems()

    data class Content(val label: String,
                       val value: String) : PaymentDetailsItems()
}
