package com.midetec.login.data.storage

/**
 * Email and code pair that storage keeps as Gson JSON.
 */
data class VerificationEmailCode(
  val email: String,
  val code: String,
)
