/*
 * Day-boundary and same-day helpers for LocalDateTime; timestamps go through toDate, so they use
 * the system zone.
 */
package com.midetec.common.date

import org.threeten.bp.LocalDateTime

fun LocalDateTime.getTimestampInMs(): Long = this.toDate().time

/**
 * Only the hour, minute and second are reset; nanoseconds stay.
 */
fun LocalDateTime.atStartOfDay(): LocalDateTime =
    this.withHour(0).withMinute(0).withSecond(0)

fun LocalDateTime.atEndOfDay(): LocalDateTime =
    this.withHour(23).withMinute(59).withSecond(59)

fun LocalDateTime.isSameDay(date: LocalDateTime) =
    date.dayOfYear == this.dayOfYear && date.year == this.year
