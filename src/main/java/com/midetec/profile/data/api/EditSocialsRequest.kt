/*
 * Holds the social id, username and follower count as strings, written by Gson under snake_case
 * keys.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class EditSocialsRequest(
    @SerializedName("social_id")
    val socialId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("followers")
    val followers: String,
)
