/*
 * Holds webcam pricing: flexible rates keyed by rate type, service values keyed by string, and
 * optional minimum and maximum flexible rates.
 */
package com.midetec.valnorel.domain.model

data class WebcamPrices(
    val flexiRates: Map<FlexiRateType, String>,
    val webcamServices: Map<String, String>,
    val minFlexiRate: Double?,
    val maxFlexiRate: Double?
) {
    sealed class FlexiRateType {
        object Exclusive : FlexiRateType()
        object Private : FlexiRateType()
        object Group : FlexiRateType()
        object Spy : FlexiRateType()
        /**
         * Carries the raw id of a rate type outside the four named ones. As a data class, two
         * Unknowns with the same id are equal and share one flexiRates key.
         */
        data class Unknown(val id: String) : FlexiRateType()
    }
}
