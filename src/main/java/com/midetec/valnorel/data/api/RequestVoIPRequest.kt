/*
 * Request body whose one property name, phone_type, is also its JSON key.
 */
package com.midetec.valnorel.data.api

data class RequestVoIPRequest(
    val phone_type: Int
)
