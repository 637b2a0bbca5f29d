/*
 * Status codes, some nonstandard, used for synthetic error responses.
 */
package com.midetec.common.api

object HttpStatus {
    const val UNPROCESSABLE_ENTITY = 422
    const val NETWORK_TIMEOUT_ERROR = 598
    const val UNPARSABLE_STRING = 499
    const val OK = 1
}
