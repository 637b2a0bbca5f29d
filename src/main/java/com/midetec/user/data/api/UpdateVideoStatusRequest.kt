/*
 * Sends a required integer under lowercase status, while the reply reads a capitalized Status.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class UpdateVideoStatusRequest(
    @SerializedName("status")
    val status: Int
)
