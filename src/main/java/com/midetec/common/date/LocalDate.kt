/*
 * Converts LocalDate and LocalDateTime to java.util.Date and to epoch timestamps. LocalDate values
 * are fixed to midnight UTC, and LocalDateTime values use the system zone.
 */
package com.midetec.common.date

import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

val LocalDate.timestampInMs: Long
    get() = this.toDate().time

/**
 * Integer division drops the milliseconds, so 1999 ms becomes 1.
 */
val LocalDate.unixTimestamp: Long
    get() = this.timestampInMs / 1000

fun LocalDate.toDate(): Date =
    Date(this.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())

fun LocalDateTime.toDate(): Date =
    Date(this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

fun LocalDate.toTimestampInMs() =
    this.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

/**
 * Joins this date with the current hour and minute; seconds and nanos are zero.
 */
fun LocalDate.toDateTime(): LocalDateTime {
    val localTime = LocalTime.now()

    return LocalDateTime.of(year, monthValue, dayOfMonth,
        localTime.hour, localTime.minute, 0)
}
