/*
 * Converts the rate replies into domain models and translates webcam service ids to FlexiRateType
 * values and back. Reading matches bare service ids, while writing produces ids carrying the
 * flexible_rate_ prefix, so the two directions use different key formats.
 */
package com.midetec.valnorel.data.api

import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.model.WebcamPrices

object VoipApiMapper {

    /**
     * Returns null only when the flexible rate is missing. The currency code and the min and max
     * limits pass through even when they are null.
     */
    fun map(response: GetPriceResponse?): VoIPPrice? {
        val flexibleRate = response?.rates?.flexibleRate
        val currencyCode = response?.rates?.currencyCode
        val minRate = response?.minRate
        val maxRate = response?.maxRate

        if (flexibleRate == null) {
            return null
        }

        return VoIPPrice(
            flexibleRate = flexibleRate,
            currencyCode = currencyCode,
            minRate = minRate,
            maxRate = maxRate,
        )
    }

    /**
     * A null reply gives null, but missing rate or service maps inside a reply become empty.
     */
    fun mapWebcam(response: GetWebcamPricesResponse?): WebcamPrices? {
        if (response == null) return null

        return WebcamPrices(
            flexiRates = mapFlexiRates(response),
            webcamServices = response.webcamServices.orEmpty(),
            minFlexiRate = response.minFlexirate,
            maxFlexiRate = response.maxFlexirate,
        )
    }

    private fun mapFlexiRates(response: GetWebcamPricesResponse): Map<WebcamPrices.FlexiRateType, String> {
        return response.flexiRates?.mapKeys { mapFlexiRateType(it.key) }.orEmpty()
    }

    /**
     * Ids outside the known set are kept as Unknown(key) instead of being dropped, so no rate is
     * lost.
     */
    private fun mapFlexiRateType(key: String): WebcamPrices.FlexiRateType {
        return when (key) {
            SERVICE_ID_PRIVATE_WEBCAM -> WebcamPrices.FlexiRateType.Private
            SERVICE_ID_GROUP_WEBCAM -> WebcamPrices.FlexiRateType.Group
            SERVICE_ID_EXCLUSIVE_WEBCAM -> WebcamPrices.FlexiRateType.Exclusive
            SERVICE_ID_SPY_WEBCAM -> WebcamPrices.FlexiRateType.Spy
            else -> WebcamPrices.FlexiRateType.Unknown(key)
        }
    }

    /**
     * For example, Spy gives "flexible_rate_2058" and Unknown("99") gives "flexible_rate_99".
     */
    fun mapFromFlexiRateTypeWithPrefix(type: WebcamPrices.FlexiRateType): String {
        return when (type) {
            WebcamPrices.FlexiRateType.Exclusive -> FLEXI_PREFIX + SERVICE_ID_EXCLUSIVE_WEBCAM
            WebcamPrices.FlexiRateType.Private -> FLEXI_PREFIX + SERVICE_ID_PRIVATE_WEBCAM
            WebcamPrices.FlexiRateType.Group -> FLEXI_PREFIX + SERVICE_ID_GROUP_WEBCAM
            WebcamPrices.FlexiRateType.Spy -> FLEXI_PREFIX + SERVICE_ID_SPY_WEBCAM
            is WebcamPrices.FlexiRateType.Unknown -> FLEXI_PREFIX + type.id
        }
    }

    private const val SERVICE_ID_SPY_WEBCAM = "2058"
    private const val SERVICE_ID_EXCLUSIVE_WEBCAM = "2057"
    private const val SERVICE_ID_PRIVATE_WEBCAM = "10012"
    private const val SERVICE_ID_GROUP_WEBCAM = "2013"
    private const val FLEXI_PREFIX = "flexible_rate_"
}
