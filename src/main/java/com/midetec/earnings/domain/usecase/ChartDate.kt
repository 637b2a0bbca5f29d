/*
 * One chart slot: a date-time and the amount summed into it.
 */
package com.midetec.earnings.domain.usecase

import org.threeten.bp.LocalDateTime

data class ChartDate(
    val date: LocalDateTime,
    val amount: Double
)
