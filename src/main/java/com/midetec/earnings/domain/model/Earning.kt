/*
 * Defines the earnings domain model: one earning record plus nested enums and value types for
 * status, service type, filters and date ranges.
 */
package com.midetec.earnings.domain.model

import org.threeten.bp.LocalDateTime

/**
 * Money fields such as earning, amount and fees are held as strings. The account field reuses the
 * Payment.Account type.
 */
data class Earning(
    val id: String,
    val date: String,
    val account: Payment.Account,
    val earning: String,
    val amount: String?,
    val fees: String?,
    val paymentCode: String?,
    val appliedRate: Double?,
    val status: Status,
    val description: String,
    val descriptionCustomer: String?,
    val descriptionService: String?
) {
    enum class Status {
        PROCESSING, PAID, UNKNOWN
    }

    enum class Type{
        ALL, EXCLUSIVE_WEBCAM, PRIVATE_WEBCAM, GROUP_WEBCAM, VIEW_MODE, VOICE_CHAT,
        BULK_MESSAGE, PRIVATE_MESSAGE, SUBSCRIPTION, TIPS, COLLAB, UNKNOWN
    }

    data class Item(val value:String, val currencyCode: String)

    data class ServiceFilter(val id: String, val value: String)

    /**
     * The preset ranges are singleton objects, and only CustomRange carries explicit start and end
     * values.
     */
    sealed class DateRange {
        object Today: DateRange()
        object Yesterday: DateRange()
        object Last7Days: DateRange()
        object Last30Days: DateRange()
        object ThisMonth: DateRange()
        object LastMonth: DateRange()
        data class CustomRange(val start: LocalDateTime, val end: LocalDateTime): DateRange()
    }
}
