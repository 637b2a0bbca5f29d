/*
 * Converts epoch times to LocalDateTime in the device's current default time zone.
 */
package com.midetec.common.kotlin

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The receiver is in seconds and is turned into milliseconds first; for example, 60 becomes 60000
 * ms, one minute past the epoch.
 */
fun Long.unixToLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(this)),
        DateTimeUtils.toZoneId(TimeZone.getDefault())
    )
}

/**
 * The receiver is already in milliseconds.
 */
fun Long.timestampToLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        DateTimeUtils.toZoneId(TimeZone.getDefault())
    )
}
