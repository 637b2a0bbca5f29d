/*
 * Gson writes this single-field request under the JSON key "e".
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("e")
    val e: String
)
