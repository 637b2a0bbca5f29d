/*
 * Gson body of a messaging action call; status stays null when the Status field is missing.
 */
package com.midetec.notifications.data.api

import com.google.gson.annotations.SerializedName

data class NotificationsActionResponse(
    @SerializedName("Status")
    val status: Int?
)
