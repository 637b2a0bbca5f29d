/*
 * Contract for a listener that exposes a symbol as a read-only string.
 */
package com.midetec.messages

interface PriceSymbolListener {
    val symbol: String
}
