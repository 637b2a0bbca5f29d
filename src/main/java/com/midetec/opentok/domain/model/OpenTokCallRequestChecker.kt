/*
 * Detects call requests that arrive within a fixed interval of the previous request.
 */
package com.midetec.opentok.domain.model

object OpenTokCallRequestChecker {

    private const val THRESHOLD: Long = 1400
    private var timestamp: Long = 0

    /**
     * Example: calls at 5000 and then 6000 give true, since 1000 < 1400. The timestamp also
     * updates on doubles.
     */
    fun isDoubleCall(callTime: Long): Boolean {
        val isDouble = (callTime - timestamp) < THRESHOLD
        timestamp = callTime
        return isDouble
    }
}
