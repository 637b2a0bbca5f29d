/*
 * One-off collab request outcomes: a price error with bounds, or acceptance.
 */
package com.midetec.messages

sealed class CollabRequestAction {
    data class PriceError(val min: Double, val max: Double) : CollabRequestAction()

    object CollabAccepted : CollabRequestAction()
}
