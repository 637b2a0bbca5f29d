/*
 * Turns a millisecond count into timer text without leading zeros on the first field, such as
 * 1:05:09 or 5:09.
 */
package com.midetec.common.time

object TimeUtils {

    fun milliSecondsToTimer(milliSeconds: Int): String {
        var timerString = ""
        var timerSeconds: String
        // For example, 3,909,000 ms gives hours 1, minutes 5 and seconds 9, so "1:05:09". 309,000
        // ms gives hours 0, so the text is "5:09". Hours are not capped, so 36,000,000 ms gives
        // "10:00:00".
        val hours = (milliSeconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliSeconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliSeconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

        if (hours > 0) {
            timerString = "$hours:"
        }

        // Seconds are always zero-padded. Minutes are padded only when hours are shown.
        timerSeconds = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }

        timerString = if (hours > 0 && minutes < 10) "${timerString}0$minutes:$timerSeconds" else "$timerString$minutes:$timerSeconds"
        return timerString
    }
}
