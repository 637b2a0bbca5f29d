/*
 * Maps Enabled, Host, Username and Pin keys; every field is nullable, so a missing key leaves
 * null.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class Sip(
    @SerializedName("Enabled") val isEnabled: Boolean?,
    @SerializedName("Host") val host: String?,
    @SerializedName("Username") val username: String?,
    @SerializedName("Pin") val pin: String?,
)
