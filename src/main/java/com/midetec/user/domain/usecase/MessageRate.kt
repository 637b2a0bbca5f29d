/*
 * Holds the min and max message rate that GetMessageRateRange reads from account validations.
 */
package com.midetec.user.domain.usecase

data class MessageRate(
    val min: Double,
    val max: Double
)
