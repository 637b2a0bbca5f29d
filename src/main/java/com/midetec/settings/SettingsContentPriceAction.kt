/*
 * Defines the outcomes the price view model reports to its screen: a saved price, a rejected price
 * range or an error.
 */
package com.midetec.settings

sealed class SettingsContentPriceAction {
    object ShowUpdatedMessage: SettingsContentPriceAction()
    data class ShowInvalidPriceSet(val min: String, val max: String): SettingsContentPriceAction()
    data class ShowError(val message: String? = null): SettingsContentPriceAction()
}
