/*
 * Builds the subscription address by filling the --name-- placeholders of a fixed template in
 * order: platform suffix, application id, bckey, event list, external reference, token and
 * operator id. Values from callers are URL-encoded as UTF-8, while the constants go in unchanged.
 */
package com.midetec.push_notifications.data

import java.net.URLEncoder

internal object TokenRegistrationUrlMapper {
    private const val EVENTS_TO_SUBSCRIBE = "22-1,34-1,43-1,44-1,45-1,46-1,47-1,48-1,50-1"
    private const val APP_ID = 37
    private const val BASE_REGISTRATION_TOKEN_URL =
        "http://m--platform--.push.example/push-notification/subscribe/android?APPLICATION_ID=--appId--&FILTER=--bckey--,oid:--oid---1&EVENT_TYPE=--eventType--&LANGUAGE=EN&EXTERNAL_REF=--externalRef--&TOKEN=--token--"

    private val basePlatforms: Map<String, String> = mapOf(
        "dev" to ".dev",
        "livetest" to ".test",
        "live" to ""
    )

    private fun platformForRegistration(): String {
        // This resolves to the empty live suffix, so --platform-- is removed from the host.
        return basePlatforms["live"] ?: ""
    }

    /**
     * URLEncoder uses form encoding, so a space becomes + and characters such as : and / become
     * %-escapes.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    fun url(
        token: String,
        bckey: String,
        operatorId: String
    ): String {
        var result = BASE_REGISTRATION_TOKEN_URL

        // 1. PLATFORM
        if (result.contains("--platform--")) {
            val platform = platformForRegistration()
            result = result.replace("--platform--", platform)
        }
        // 2. APP_ID
        if (result.contains("--appId--")) {
            result = result.replace("--appId--", APP_ID.toString())
        }
        // 3. BCKEY
        if (result.contains("--bckey--")) {
            // bckey is used twice: here inside FILTER with a -1 suffix, and again as EXTERNAL_REF.
            // For example, bckey "A B" and operatorId "7" give FILTER=A+B-1,oid:7-1, because the
            // template already puts -1 after --oid--.
            result = result.replace("--bckey--", "${encode(bckey)}-1")
        }
        // 4. EVENTS_TO_SUBSCRIBE
        if (result.contains("--eventType--")) {
            result = result.replace("--eventType--", EVENTS_TO_SUBSCRIBE)
        }
        // 5. External REF
        if (result.contains("--externalRef--")) {
            result = result.replace("--externalRef--", encode(bckey))
        }
        // 6. TOKEN
        if (result.contains("--token--")) {
            result = result.replace("--token--", encode(token))
        }
        // 7. OID
        if (result.contains("--oid--")) {
            result = result.replace("--oid--", encode(operatorId))
        }

        return result
    }
}
