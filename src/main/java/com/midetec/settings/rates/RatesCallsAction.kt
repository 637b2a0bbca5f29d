/*
 * Commands for the call rates screen; only the invalid-price case carries data.
 */
package com.midetec.settings.rates

sealed class RatesCallsAction {
    object CloseKeyboard : RatesCallsAction()
    object ShowUpdatedMessage : RatesCallsAction()
    data class ShowInvalidPriceSet(val min: String, val max: String) : RatesCallsAction()
}
