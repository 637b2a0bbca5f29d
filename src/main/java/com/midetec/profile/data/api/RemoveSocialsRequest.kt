/*
 * Carries one social id, serialized by Gson under the key social_id.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class RemoveSocialsRequest(
    @SerializedName("social_id")
    val socialId: String
)
