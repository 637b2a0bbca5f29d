/*
 * One chart point: its date as formatted text, plus an amount.
 */
package com.midetec.earnings.domain.usecase

data class ChartItem(
    val date: String,
    val amount: Double
)
