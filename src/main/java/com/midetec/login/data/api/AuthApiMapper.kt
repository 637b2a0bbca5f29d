/*
 * Turns a server status code string into an ApiStatusCodeError.
 */
package com.midetec.login.data.api

import com.midetec.login.domain.model.ApiStatusCodeError

object AuthApiMapper {
  const val STATUS_CODE_EMAIL_DISABLED = 1
  const val STATUS_CODE_EMAIL_EXISTS = 2
  const val STATUS_CODE_EMAIL_NOT_VERIFIED = 3

  /**
   * The code is parsed as an integer, so "2" gives EMAIL_EXISTS. Null, "abc" or an unmatched
   * number such as "7" gives UNKNOWN.
   */
  fun mapStatusCode(statusCode: String?): ApiStatusCodeError = when (statusCode?.toIntOrNull()) {
    STATUS_CODE_EMAIL_DISABLED -> ApiStatusCodeError.EMAIL_DISABLED
    STATUS_CODE_EMAIL_EXISTS -> ApiStatusCodeError.EMAIL_EXISTS
    STATUS_CODE_EMAIL_NOT_VERIFIED -> ApiStatusCodeError.EMAIL_NOT_VERIFIED
    else -> ApiStatusCodeError.UNKNOWN
  }
}
