/*
 * Holds the target id that Gson serializes under the key target_id.
 */
package com.midetec.opentok.data.api

import com.google.gson.annotations.SerializedName

data class CreatePrivateSessionRequest(
    @SerializedName("target_id")
    val targetId: Int
)
