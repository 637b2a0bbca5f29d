/*
 * Holds one subscription bundle and builds its label, where the total is the monthly price times
 * the months, less the percentage discount.
 */
package com.midetec.profile.domain.model

import com.midetec.common.util.NumberFormatHelper
import org.threeten.bp.LocalDateTime

data class SubscriptionBundle(
    val id: Long,
    val operatorId: Long,
    val month: Int,
    val discount: Int,
    val createdOn: LocalDateTime
) {
    fun toDescription(pricePerMonth: Double, symbol: String): String {
        val price = pricePerMonth * month
        // For example, 10.0 per month over 3 months at 20% gives 30.0 - 6.0 = 24.0.
        val priceAfterDiscount = price - ((discount * price) / 100)
        return "$month MTHS @ $discount% DISCOUNT (TOTAL $symbol${NumberFormatHelper.priceNumberFormatted(priceAfterDiscount)})"
    }
}
