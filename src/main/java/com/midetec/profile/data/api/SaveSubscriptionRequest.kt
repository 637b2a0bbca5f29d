/*
 * Request body holding the subscription price to save as one Double.
 */
package com.midetec.profile.data.api

data class SaveSubscriptionRequest(
    val subscription_price: Double
)
