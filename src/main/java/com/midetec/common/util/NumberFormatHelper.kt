/*
 * Formats numbers for display. Balances and prices get two decimals, and large counts are
 * shortened with a letter suffix. The balance and price methods use Locale.US, so they produce
 * comma grouping and dot decimals whatever the device locale. largeNumberFormatted uses the
 * default locale's symbols instead.
 */
package com.midetec.common.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

object NumberFormatHelper {

    /**
     * For example, "1234567.891" gives "1,234,567.89". Text that is not a number is returned as
     * given.
     */
    fun largeBalanceFromString(numberStr: String): String {
        return try {
            val num = numberStr.toDouble()
            // Zero is handled separately and always gives "0.00".
            if (num == 0.0) {
                "0.00"
            } else {
                val ds = DecimalFormatSymbols(Locale.US)
                DecimalFormat("#,##0.00", ds).format(num)
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            numberStr
        }
    }

    fun largeNumberFormatted(number: Int): String {
        // For example, 1,234 has a log base 1000 with floor 1, is divided down to 1.234 and
        // truncated to "1.2K". 2,500,000 gives index 2 and "2.5M". An Int tops out near 2.1
        // billion, so only K, M and G are reached.
        if (number < 1000) return number.toString()
        val format = DecimalFormat("###.#")
        format.roundingMode = RoundingMode.DOWN
        val value: Double = floor(ln(number.toDouble()) / ln(1000.0))
        val index = value.toInt()
        return try {
            "${format.format(number.toDouble() / 1000.0.pow(value))}${"KMGTPE"[index - 1]}"
        } catch (ex: Exception) {
            ex.printStackTrace()
            number.toString()
        }
    }

    fun priceNumberWithCurrency(number: Double, currencySymbol: String, currencyCode: String): String {
        // Zero returns a plain "0" with no symbol or decimals. Otherwise the given symbol is
        // prefixed, so "$" with 1234.5 gives "$1,234.50".
        if (number == 0.0) return "0"
        val ds = DecimalFormatSymbols(Locale.US)
        val format = DecimalFormat("#,##0.00", ds)
        try {
            // The pattern has no currency sign, so the currency set here does not show in the
            // output. An unknown code throws, the error is logged, and the format is left
            // unchanged.
            val currency = Currency.getInstance(currencyCode)
            if (currency != null) {
                format.currency = currency
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return currencySymbol + format.format(number)
    }

    fun priceNumberFormatted(number: Double): String {
        // 1234.5 gives "1,234.50".
        if (number == 0.0) return "0"
        val ds = DecimalFormatSymbols(Locale.US)
        return DecimalFormat("#,##0.00", ds).format(number)
    }

    fun simplePriceNumberFormatted(number: Double): String {
        // There is no grouping here, so 1234.5 gives "1234.50".
        return if (number == 0.0) "0" else String.format(Locale.US, "%.2f", number)
    }
}
