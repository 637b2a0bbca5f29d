package com.midetec.common.kotlin

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.midetec.common.date.DateFormatHelper
import org.threeten.bp.LocalDateTime
import java.util.Locale

fun spanned(html: String): Spanned =
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toHtml(): Spanned = spanned(this)

fun String?.isNotEmptyOrNull(): Boolean = !this.isNullOrEmpty()

/**
 * Keeps the leading digits and dots, e.g. "1.3.6-debug" gives "1.3.6".
 */
fun String.sanitizeVersionName(): String =
    trim().takeWhile { it.isDigit() || it == '.' }.trimEnd('.')

/**
 * Dates the API sends as text, e.g. "2021-03-01 10:15:00"; null when the text does not parse.
 */
fun String.toApiDate(): LocalDateTime? =
    DateFormatHelper.toDateOrNull(this, DateFormatHelper.Pattern.ApiResponse)

/**
 * Removes every part that starts with [start] and ends with [end], both markers included.
 */
fun removeBetweenStrings(text: String, start: String, end: String): String {
    var result = text
    var startIndex = result.indexOf(start)
    while (startIndex >= 0) {
        val endIndex = result.indexOf(end, startIndex + start.length)
        if (endIndex < 0) break
        result = result.removeRange(startIndex, endIndex + end.length)
        startIndex = result.indexOf(start)
    }
    return result
}

/**
 * "on a call" gives "On A Call"; the other letters stay as they are.
 */
fun capWordsFirstLetter(text: String): String =
    text.split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

fun String.hasCapLetter(): Boolean = any { it.isUpperCase() }

fun String.hasSpecialCharacterOrNumbers(): Boolean = any { !it.isLetter() && !it.isWhitespace() }
