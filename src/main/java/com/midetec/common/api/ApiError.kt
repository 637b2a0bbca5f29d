/*
 * Typed error result whose only case, Unknown, carries an optional message.
 */
package com.midetec.common.api

sealed class ApiError {
    data class Unknown(val error: String? = null) : ApiError()
}
