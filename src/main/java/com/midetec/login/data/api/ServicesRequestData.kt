/*
 * Pairs an action string with service_ids, which is held as one String.
 */
package com.midetec.login.data.api

data class ServicesRequestData(
    val action: String,
    val service_ids: String
)
