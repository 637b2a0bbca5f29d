/*
 * The one failure case logout can report.
 */
package com.midetec.login.domain.model

sealed class LogoutError {
    object Unknown : LogoutError()
}
