/*
 * Holds PATERN, a shared mutable LongArray of five entries, each set to 1000.
 */
package com.midetec.common.util

object VibratorUtils {
    val PATERN = arrayOf(
        1000L,
        1000L,
        1000L,
        1000L,
        1000L
    ).toLongArray()
}
