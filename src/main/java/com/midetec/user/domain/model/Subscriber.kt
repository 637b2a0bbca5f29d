/*
 * Describes one subscriber and their subscription; most plan details, including price, currency,
 * renewal date and start and end times, are nullable, while status is always set.
 */
package com.midetec.user.domain.model

import org.threeten.bp.LocalDateTime

data class Subscriber(
    val id: Long,
    val memberId: Long,
    val profileName: String,
    val subscriptionName: String?,
    val isRecurring: Boolean,
    val renewalDate: String?,
    val price: Double?,
    val currencyCode: String?,
    val currencySymbol: String?,
    val status: Status,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?
) {
    enum class Status {
        ACTIVE,
        CANCELLED,
        EXPIRED,
        UNKNOWN
    }
}
