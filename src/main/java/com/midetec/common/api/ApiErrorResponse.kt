/*
 * Gson model for the backend error body; keys missing from the JSON stay null.
 */
package com.midetec.common.api

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ShowLogin")
    val showLogin: Boolean?
)
