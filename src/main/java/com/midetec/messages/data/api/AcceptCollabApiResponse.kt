/*
 * Gson model of the accept-collaboration reply, with a nullable status code and error text.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class AcceptCollabApiResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String?,
)
