/*
 * Process-wide spinner positions for account and type, reset to zero.
 */
package com.midetec.earnings

object SpinnerStatus {
    var currentAccountSelection: Int = 0
    var currentTypeSelection: Int = 0

    fun reset() {
        currentAccountSelection = 0
        currentTypeSelection = 0
    }
}
