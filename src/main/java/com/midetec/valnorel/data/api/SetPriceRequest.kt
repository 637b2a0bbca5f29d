/*
 * Price-setting body; flexible_rate is sent as a string, while replies carry rates as Double.
 */
package com.midetec.valnorel.data.api

data class SetPriceRequest(
    val action: String,
    val flexible_rate: String
)
