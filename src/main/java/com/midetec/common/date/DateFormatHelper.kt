/*
 * Formats and parses dates through SimpleDateFormat instances that are held by the Pattern objects
 * and shared by every call. LocalDate and LocalDateTime values are first converted to
 * java.util.Date by the toDate extensions, and parsed Dates are turned back with toLocalDateTime.
 */
package com.midetec.common.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

const val MONTH_NON_ZERO_BASED = 1

object DateFormatHelper {
    /**
     * Each object creates its formatter once, when it is first accessed, and reuses it afterwards.
     */
    sealed class Pattern(internal val value: SimpleDateFormat) {
        /**
         * Short and Long use the default locale's medium and long date styles.
         */
        object Short : Pattern(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM) as SimpleDateFormat)
        object Long : Pattern(SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG) as SimpleDateFormat)
        /**
         * The unquoted Z writes the zone offset, for example +0100.
         */
        object Iso8601 : Pattern(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()))
        object CompleteDate : Pattern(SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()))
        object FullDateNoYear : Pattern(SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()))
        object PostDate : Pattern(SimpleDateFormat("dd MMM, h:mm a", Locale.getDefault()))
        object DefaultDate : Pattern(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()))
        /**
         * The quoted 'Z' is literal text, so the output has no offset and shows the formatter's
         * time zone, which is the default one.
         */
        object ApiParameter : Pattern(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()))
        object ApiResponse : Pattern(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()))
        object ApiIso8601 : Pattern(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()))
    }

    fun format(date: Date, pattern: Pattern): String = pattern.value.format(date)
    /**
     * The date is taken as midnight UTC and then shown in the formatter's time zone.
     */
    fun format(date: LocalDate, pattern: Pattern): String = pattern.value.format(date.toDate())
    fun format(date: LocalDateTime, pattern: Pattern): String = pattern.value.format(date.toDate())
    /**
     * Any exception is printed and turned into null.
     */
    fun toStringOrNull(date: LocalDateTime, pattern: Pattern): String? = try {
        pattern.value.format(date.toDate())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * An empty string returns null before parsing, and any failure to parse also returns null.
     */
    fun toDateOrNull(dateString: String, pattern: Pattern): LocalDateTime? {
        if (dateString.isEmpty()) return null

        return try {
            pattern.value.parse(dateString)?.toLocalDateTime()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads millis as epoch milliseconds in the device zone, so 0 in UTC+1 gives 1970-01-01T01:00.
     */
    fun LocalDateTimeFrom(millis: Long): LocalDateTime =
        LocalDateTime.ofInstant(
            Instant.ofEpochMilli(millis),
            DateTimeUtils.toZoneId(TimeZone.getDefault())
        )
}
