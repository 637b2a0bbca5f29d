/*
 * Data holder pairing an integer status with a nullable message.
 */
package com.midetec.common.api

data class ApiStatusResponse(val status: Int, val message: String?)
