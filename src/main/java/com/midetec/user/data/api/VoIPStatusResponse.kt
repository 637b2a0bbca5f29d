/*
 * Gson-mapped response with nullable integers read from the "Status" and "VoipTestStatus" keys.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class VoIPStatusResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("VoipTestStatus")
    val voipTestStatus: Int?,
)
