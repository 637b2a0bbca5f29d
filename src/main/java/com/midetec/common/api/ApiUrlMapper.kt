/*
 * Builds absolute URLs by putting a base URL from a small environment table in front of a path.
 */
package com.midetec.common.api

object ApiUrlMapper {
    private const val DEV_URL = "https://dev.backend.example"
    private const val LT_URL = "https://test.backend.example"
    private const val LIVE_URL = "https://www.backend.example"

    private val BASE_URLS: Map<String, String> = mapOf(
        "dev" to DEV_URL,
        "livetest" to LT_URL,
        "live" to LIVE_URL
    )

    /**
     * Always looks up the live entry, and the path is appended as given with no slash added.
     */
    fun toFullUrl(path: String) =
        (BASE_URLS["live"] ?: LIVE_URL) + path
}
