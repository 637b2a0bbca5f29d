package com.midetec.login.data.storage

/**
 * Credentials kept by storage as Gson JSON; all three properties accept null.
 */
data class TwitterApiCredentials(
  val apiKey: String?,
  val apiSecret: String?,
  val apiError: String?,
)
