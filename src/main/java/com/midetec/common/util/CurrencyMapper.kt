/*
 * Maps the codes USD, EUR and GBP to their symbols, $, € and £. The match is exact, so any other
 * code, including lowercase ones, is returned unchanged.
 */
package com.midetec.common.util

object CurrencyMapper {
    private const val USD = "USD"
    private const val EUR = "EUR"
    private const val GBP = "GBP"

    fun map(currencyCode: String): String {
        return when (currencyCode) {
            USD -> "$"
            EUR -> "\u20ac"
            GBP -> "\u00a3"
            else -> currencyCode
        }
    }
}
