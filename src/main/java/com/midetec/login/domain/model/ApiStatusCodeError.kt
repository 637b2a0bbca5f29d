/*
 * Error codes a login can fail with, where UNKNOWN covers unmatched cases.
 */
package com.midetec.login.domain.model

enum class ApiStatusCodeError {
    EMAIL_DISABLED,
    EMAIL_EXISTS,
    EMAIL_NOT_VERIFIED,
    UNKNOWN
}
