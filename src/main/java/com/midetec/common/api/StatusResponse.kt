/*
 * Integer flags: 1 means success and 0 means failure.
 */
package com.midetec.common.api

object StatusResponse {
    const val OK = 1
    const val FAIL = 0
}
