/*
 * Holds a flexible VoIP rate, with an optional currency and optional lower and upper bounds.
 */
package com.midetec.valnorel.domain.model

data class VoIPPrice(
    val flexibleRate: Double,
    val currencyCode: String?,
    val minRate: Double?,
    val maxRate: Double?
)
