/*
 * One payment record: its account, date, optional period bounds, amounts held as strings, and
 * status.
 */
package com.midetec.earnings.domain.model

import org.threeten.bp.LocalDateTime

data class Payment(
    val account: Account,
    val date: String,
    val fromDate: LocalDateTime?,
    val toDate: LocalDateTime?,
    val gross: String,
    val netAmount: String,
    val bankFees: String,
    val platformFees: String,
    val status: Status
) {
    enum class Status {
        PROCESSING,
        SUBMITTED,
        UNKNOWN
    }

    sealed class Account {
        object All: Account()
        object Midetec: Account()
        object Soscient : Account()
        /**
         * Unlike the fixed object cases, Unknown carries a name string.
         */
        data class Unknown(val name: String): Account()
    }
}
