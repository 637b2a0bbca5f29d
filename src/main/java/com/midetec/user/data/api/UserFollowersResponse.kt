/*
 * Gson model for a followers reply: a status code, a total count, a partner id and a list of
 * follower entries, each with a profile name and member id.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class UserFollowersResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Data") val followers: List<UserResponse>? = emptyList(),
    @SerializedName("Count") val count: Int?,
    @SerializedName("PartnerId") val partnerId: Long?
) {
    data class UserResponse(
        @SerializedName("profilename") val profileName: String?,
        @SerializedName("mem_id") val id: Long?
    )
}
