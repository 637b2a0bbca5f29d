/*
 * Request body whose properties Gson writes under the snake_case keys oauth_token,
 * oauth_token_secret, user_id and screen_name.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class TwitterCallbackRequest(
  @SerializedName("oauth_token") val authToken: String,
  @SerializedName("oauth_token_secret") val authSecret: String,
  @SerializedName("user_id") val userId: String,
  @SerializedName("screen_name") val screenName: String,
)
