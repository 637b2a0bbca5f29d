/*
 * Reasons a login or registration call fails: an API message, a status code with its message, an
 * unverified account carrying its code, or an encryption failure.
 */
package com.midetec.login.domain.model

sealed class LoginError {
    object Unknown : LoginError()
    object EncryptionFailed : LoginError()
    data class Api(val message: String?) : LoginError()
    data class AccountNotVerified(val verificationCode: String) : LoginError()
    data class ApiStatusCode(val code: ApiStatusCodeError, val message: String?) : LoginError()
}
