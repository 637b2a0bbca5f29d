/*
 * Parses Status and Message keys; either stays null when the reply omits it.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message")
    val message : String?
)
