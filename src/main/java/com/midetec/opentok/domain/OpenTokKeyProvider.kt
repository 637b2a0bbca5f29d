/*
 * Keeps an API key for each environment name, and getApiKey always looks up the "live" entry,
 * falling back to the same live constant.
 */
package com.midetec.opentok.domain

object OpenTokKeyProvider {
    private const val API_KEY_DEV = "YOUR_OPENTOK_API_KEY_DEV"
    private const val API_KEY_TEST = "YOUR_OPENTOK_API_KEY_TEST"
    private const val API_KEY_LIVE = "YOUR_OPENTOK_API_KEY_LIVE"

    private val BASE_KEYS = mapOf(
        "dev" to API_KEY_DEV,
        "livetest" to API_KEY_TEST,
        "live" to API_KEY_LIVE
    )

    fun getApiKey(): String {
        return BASE_KEYS["live"] ?: API_KEY_LIVE
    }
}
